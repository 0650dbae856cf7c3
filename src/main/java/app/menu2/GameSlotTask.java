/*
 * Runs one deferred action chosen by mode, and casts holder to the type that mode expects. Mode 0
 * loads or saves a saved-game slot for a SaveLoadScreen, reading or writing a blob and a
 * description under one derived key. Any other mode treats holder as a PreferenceCoinWallet and
 * slot as a coin amount. A holder of the wrong type for its mode fails with ClassCastException
 * inside run.
 */
package app.menu2;

import prefs.SavedGameStore;
import playgames.SavedGameData;
import playgames.SavedGameUpdate;

public final class GameSlotTask implements Runnable
{
    public final int mode;
    public final Object holder;
    public final int slot;

    public GameSlotTask(final Object holder, final int slot, final int mode) {
        super();
        this.mode = mode;
        this.holder = holder;
        this.slot = slot;
    }

    @Override
	public final void run() {
        switch (this.mode) {
            default: {
                final var wallet = (PreferenceCoinWallet)this.holder;
                final int amount = this.slot;
                wallet.tracker.logEvent("ui_events", "earn_coin_watch_ad_clicked");
                // The click is logged before the grant is scheduled, so the event is recorded even
                // if scheduling throws.
                wallet.adProvider.get().schedule(new CoinGrantDispatcher(wallet, amount));
                return;
            }
            case 0: {
                final SaveLoadScreen screen = (SaveLoadScreen)this.holder;
                // With no pending update the click does nothing.
                if (screen.update != null) {
                    final String key = screen.slotKey(slot);
                    final SavedGameUpdate update = screen.update;
                    // dirty picks the direction: true loads the slot into the update's consumer,
                    // and false writes the update's game data into the slot.
                    if (update.dirty) {
                        // Load the game stored in this slot
                        final SavedGameStore store = screen.savedGames;
                        SavedGameData savedGameData = null;
                        try {
                            final byte[] bytes = store.blobStore.load(store.savedGameKey(key));
                            String title = "";
                            try {
                                final String storeKey = store.savedGameKey(key);
                                // The description lives in prefs under the same key as the blob;
                                // if reading it throws, the title stays empty and the bytes are
                                // still returned.
                                title = store.prefs.getString(storeKey);
                            }
                            catch (final RuntimeException e) { }
                            savedGameData = new SavedGameData(title, bytes, null);
                        }
                        catch (final RuntimeException e) {
                            final String message = "Unable to load game id " + key + ", error: " + e.getMessage();
                            store.logger.log(message);
                        }
                        // A failed blob read leaves savedGameData null, so the consumer is not
                        // called and only the log records the failure.
                        if (savedGameData != null) {
                            screen.update.dataConsumer.onResult(savedGameData);
                        }
                    }
                    else {
                        // Save the current game into this slot
                        final SavedGameStore store = screen.savedGames;
                        final SavedGameData gameData = update.gameData;
                        try {
                            final String storeKey = store.savedGameKey(key);
                            // A false return is turned into an exception so it takes the same
                            // logging path as a thrown error.
                            if (!store.blobStore.saveBlob(storeKey, gameData.data)) {
                                throw new IllegalStateException("the game's data was not stored");
                            }
                            // The description is written only after the blob is stored, so a
                            // failed blob write leaves the slot's old description in place.
                            store.prefs.putString(storeKey, gameData.description);
                            store.prefs.flush();
                        }
                        catch (final RuntimeException e) {
                            // A failed save is logged and the dialog stays open, as a failed load does.
                            final String message = "Unable to save game id " + key + ", error: " + e.getMessage();
                            store.logger.log(message);
                            return;
                        }
                        // On success the slot button's text is rebuilt from the store, and then
                        // the update's callback runs.
                        screen.slotButtons[slot].setText(screen.getSlotLabel(slot));
                        screen.update.callback.run();
                    }
                }
            }
        }
    }

}
