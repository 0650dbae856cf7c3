package app.wallet;

import app.menu2.PreferenceCoinWallet;

/** Runs the wallet action selected by kind; 1 credits amount coins (the share reward). */
public final class WalletAction implements Runnable {

    public final PreferenceCoinWallet wallet;
    public final int amount;
    public final int kind;

    public WalletAction(PreferenceCoinWallet wallet, int amount, int kind) {
        this.wallet = wallet;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind, not only 1, credits the amount.
        switch (kind) {
            default:
                wallet.addCoins(amount);
                break;
        }
    }
}
