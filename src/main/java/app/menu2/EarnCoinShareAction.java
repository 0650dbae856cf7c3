package app.menu2;

import app.wallet.WalletAction;

/**
 * Share button action: logs the click, then runs a wallet action through the settings scheduler
 * with no delay.
 */
public final class EarnCoinShareAction implements Runnable {

  public final PreferenceCoinWallet owner;

  // The variant argument is not used by this action
  public EarnCoinShareAction(PreferenceCoinWallet preferenceCoinWallet, int variant) {
    this.owner = preferenceCoinWallet;
  }

  @Override
  public final void run() {
    owner.tracker.logEvent("ui_events", "earn_coin_share_clicked");
    // A delay of 0 runs it as soon as the scheduler allows; the two null arguments are passed
    // through as they are.
    owner.sharer.share(
        0L,
        null,
        null,
        new WalletAction(owner, 5, 1));

  }
}
