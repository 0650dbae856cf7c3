/*
 * Handles a tap on the earn-coins share entry. It logs a UI event through the wallet's tracker,
 * then starts a share through the wallet's sharer, passing a new WalletAction built from the same
 * wallet as the last argument.
 */
package app.menu2;

import app.wallet.WalletAction;

public final class EarnCoinShareAction implements Runnable {

  public final PreferenceCoinWallet wallet;

  // The variant argument is not used by this action
  public EarnCoinShareAction(PreferenceCoinWallet wallet, int variant) {
    this.wallet = wallet;
  }

  @Override
  public final void run() {
    wallet.tracker.logEvent("ui_events", "earn_coin_share_clicked");
    // The last argument carries the wallet back in, so whatever the sharer does with it acts on
    // this same wallet.
    wallet.sharer.share(
        0L,
        null,
        null,
        new WalletAction(wallet, 5, 1));

  }
}
