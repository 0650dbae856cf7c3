/*
 * When run, queues a CoinCreditTask on the wallet's executor, so the credit happens later on that
 * executor.
 */
package app.menu2;

/**
* Add coins to user.
**/
public final class CoinGrantDispatcher implements Runnable {

	public final PreferenceCoinWallet wallet;

	public final int amount;

	@Override
  public final void run() {
    wallet.executor.execute(new CoinCreditTask(wallet, amount));
  }

	public CoinGrantDispatcher(PreferenceCoinWallet wallet, int amount) {
    this.wallet = wallet;
    this.amount = amount;
  }
}
