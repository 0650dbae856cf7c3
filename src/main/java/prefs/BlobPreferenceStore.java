/*
 * Stores byte arrays as Base64 text in libGDX Preferences and decodes them on load. The
 * constructor only sets up logging and a splash-screen subscription and does not assign prefs.
 * While prefs is null, each call throws a NullPointerException that the catch turns into false or
 * null.
 */
package prefs;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;

import app.events.GameEvent;
import app.events.EventBus;
import app.events.EventSubscription;

import app.events.EventType;

import logging.Logger;
import logging.LoggerFactory;

import persistence.BlobStore;

import storage.Storage;

import app.tasks.ActionRunner;

public class BlobPreferenceStore implements BlobStore {

    public final Logger logger;
    public final Storage storage;
    public Preferences prefs;

    public BlobPreferenceStore(final LoggerFactory loggerFactory,
                               final EventBus<GameEvent> eventBus,
                               final Storage storage) {
        logger = loggerFactory.getLogger(BlobPreferenceStore.class);
        this.storage = storage;

        eventBus.subscribe(new EventSubscription(
                EventType.SPLASH_SCREEN,
                new ActionRunner(this, 15)));
    }

    @Override
    public boolean saveBlob(final String key, final byte[] value) {
        // Declared outside the try so the failure log can show whatever text was produced before
        // the error.
        String b64 = "";
        try {
            b64 = String.copyValueOf(Base64Coder.encode(value));
            prefs.putString(key, b64);
            prefs.flush();
        } catch (RuntimeException e) {
            logger.log("Unable to save blob for " + key + " b64 = " + b64 + " error = " + e.getMessage());
            return false;
        }

        return true;
    }

    @Override
    public byte[] load(final String key) {
        String b64 = "";
        try {
            b64 = prefs.getString(key);
            return Base64Coder.decode(b64);
        } catch (RuntimeException e) {
            logger.log("Unable to load blob for " + key + " b64 = " + b64 + " because " + e.getMessage());
            // When reading or decoding fails, callers get null rather than an empty array.
            return null;
        }

    }
}
