/*
 * Adds a fixed amount to a wallet's coin balance, saves it and announces the change; it is a
 * Runnable queued on the wallet's executor.
 */
package app.menu2;

import com.badlogic.gdx.Gdx;
import events.CoinBalanceChanged;

public final class CoinCreditTask implements Runnable {
	
	public final PreferenceCoinWallet wallet;

	public final int amount;

	@Override
	public final void run() {
    {
      try {
        // The balance is saved and flushed before the event is posted, and the event carries old
        // and new values, e.g. 50 plus 1000 posts (50, 1050).
        int oldValue = wallet.coinBalance;
        wallet.coinBalance += amount;
        wallet.preferences.putInteger("coin_balance", wallet.coinBalance);
        wallet.preferences.flush();
        wallet.eventBus.post(new CoinBalanceChanged(oldValue, wallet.coinBalance));
      } catch (RuntimeException e) {
        // A runtime failure is logged; an exception after the addition leaves the in-memory
        // balance changed.
        Gdx.app.error("CoinCreditTask", "Unable to credit " + amount + " coins", e);
      }
    }
  }

	public CoinCreditTask(PreferenceCoinWallet wallet, int amount) {
    this.wallet = wallet;
    this.amount = amount;
  }
}
