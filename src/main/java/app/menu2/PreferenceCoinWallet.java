/*
 * Keeps the player's game-coin balance and the items bought with coins, and shows the dialog that
 * offers ways to earn more. The balance lives in coinBalance and is written to Preferences under
 * "coin_balance"; bought items are flags in the FlagStore under "citem_" plus the item code.
 * Spending in setValue runs on the caller's thread, while credits from addCoins and hide are
 * queued on the executor as CoinCreditTask, so both paths change the same public field. Each
 * change posts a CoinBalanceChanged with the old and new balance.
 */
package app.menu2;

import com.badlogic.gdx.Preferences;
import app.analytics.AnalyticsLogger;
import assets.AssetLoader;
import navigation.BoardActions;
import ads.AdController;
import dialogs.DismissAction;
import events.CoinBalanceChanged;
import app.events.EventBus;
import app.events.EventSubscription;
import app.events.GameEvent;
import events.ScreenEvent;
import lazy.Lazy;
import app.events.EventType;
import app.connectfour2.Scheduler;
import app.sharing.Sharer;
import sharing.SharingFlag;
import storage.Storage;
import purchase.PurchaseType;
import app.tasks.TaskRunner;
import persistence.FlagStore;
import app.ui.OptionList;

import java.util.concurrent.Executor;

public class PreferenceCoinWallet implements StoreBridge {

    public final Storage storage;

    public final Sharer sharer;

    public final FlagStore inventory;

    public final EventBus<GameEvent> eventBus;

    public final Lazy<BoardActions> navigator;

    public final AssetLoader strings;
    public final Executor executor;
    public final PurchaseType billing;
    public final SharingFlag resources;
    public final Lazy<Scheduler> adProvider;
    public final AnalyticsLogger tracker;
    public final AdController ads;

    /**
     * Read and written both here and by CoinCreditTask; getCount returns it as is, so a credit
     * still queued on the executor is not yet included.
     */
    public int coinBalance;
    /**
     * Not assigned in this class; it must be set before setValue or a CoinCreditTask writes to it.
     */
    public Preferences preferences;

    public PreferenceCoinWallet(Storage storage,
                                EventBus<ScreenEvent> screenBus,
                                Sharer sharer,
                                FlagStore inventory,
                                EventBus<GameEvent> eventBus,
                                Lazy<BoardActions> navigator,
                                AssetLoader strings,
                                Executor executor,
                                PurchaseType billing,
                                SharingFlag resources,
                                Lazy<Scheduler> adProvider,
                                AnalyticsLogger tracker,
                                AdController ads) {
        this.storage = storage;
        this.sharer = sharer;
        this.inventory = inventory;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.strings = strings;
        this.executor = executor;
        this.billing = billing;
        this.resources = resources;
        this.adProvider = adProvider;
        this.tracker = tracker;
        this.ads = ads;
        {
            // The splash screen's event opens the wallet's preferences, as it opens the other
            // stores; a TaskRunner bound to this wallet handles it.
            EventType event = EventType.SPLASH_SCREEN;
            TaskRunner task = new TaskRunner(this, 5);
            screenBus.subscribe(
                new EventSubscription(event, task)
            );
        }
    }

    @Override
    public int getCount() {
        return this.coinBalance;
    }

    @Override
    public void reset() {
        // Shows the balance, e.g. 120 gives "Your current game coin balance is 120.", followed by
        // the earn-coins text that showShareDialog appends.
        String message = new StringBuilder()
            .append("Your current game coin balance is ")
            .append(coinBalance)
            .append(".")
            .toString();
        showShareDialog(message);
    }

    @Override
    public boolean isAvailable(String itemCode) {
        return inventory.contains("citem_" + itemCode);
    }

    @Override
    public void show() {
        String message =
            "Sorry, you do not have enough game coins\n" +
            "for this purchase!\n";
        showShareDialog(message);
    }

    @Override
    public void hide() {
        // The 1000 coins go through addCoins, so the balance changes only after the executor runs
        // the task.
        int addCount = 1000;
        this.addCoins(addCount);
    }

    @Override
    public boolean setValue(String itemCode, int value) {
        try {
            // An item already owned returns true with no charge, so a repeated purchase does not
            // spend twice.
            if (isAvailable(itemCode)) {
                return true;
            }
            int oldValue = this.coinBalance;
            // Spending down to exactly zero is allowed: balance 30 and price 25 leave 5 and return
            // true; balance 20 and price 25 return false with nothing changed.
            if (oldValue >= value) {
                this.coinBalance -= value;
                this.inventory.putBoolean("citem_" + itemCode);
                preferences.putInteger("coin_balance", this.coinBalance);
                preferences.flush();

                // Posted only after the new balance is saved and flushed.
                eventBus.post(new CoinBalanceChanged(oldValue, this.coinBalance));

                return true;
            }
            else {
                return false;
            }
        } catch (RuntimeException e) {
            return false;
        }
    }

    public final void addCoins(int amount) {
        this.executor.execute(new CoinCreditTask(this, amount));
    }

    public final void showShareDialog(String message) {
        String title = "";
        // Every message gets the same closing question, so callers pass only their opening lines.
        message += 
            "\nWould you like to share the game\n" +
            "or watch an ad\n" +
            "to earn free game coins?";
        OptionList dialog = new OptionList(title, message);
        OptionList.Option laterOption = new OptionList.Option(
                strings.getString("board_common", "Maybe later"),
                new DismissAction(this, 7)
            );
        dialog.options.add(laterOption);	
        // The number in each option's label is the same one passed to its action, 5 for share and
        // 20 for the ad.
        OptionList.Option shareOption = new OptionList.Option(
            new StringBuilder()
                .append(strings.getString("board_common", "Share"))
                .append(" +(")
                .append(5)
                .append(")")
                .toString(),
                new EarnCoinShareAction(this, 5)
            );
        dialog.options.add(shareOption);
        OptionList.Option adOption = new OptionList.Option(
            new StringBuilder()
                .append(strings.getString("board_common", "Watch Ad"))
                .append(" +(")
                .append(20)
                .append(")")
                .toString(),
                new GameSlotTask(this, 20, 1)
            );
        dialog.options.add(adOption);
        // The lazy navigator is resolved only here, when a dialog is shown.
        this.navigator.get().showDialog(dialog);
    }

}
