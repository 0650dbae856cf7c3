/*
 * Plays and preloads sounds through a libGDX AssetManager: loadSound queues existing internal
 * files, finishLoading blocks until the queue is loaded, and playSound fetches a sound through
 * AssetLoader and plays it.
 */
package app.sound;

import assets.AssetLoader;
import logging.Logger;
import logging.LoggerFactory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

public class AssetSoundManager implements SoundManager {
    public final AssetManager assets;
    public final Logger logger;

    public AssetSoundManager(LoggerFactory loggerFactory, AssetManager assets) {
        this.logger = loggerFactory.getLogger(AssetSoundManager.class);
        this.assets = assets;
    }

    @Override
    public boolean playSound(String path) {
        Sound sound = AssetLoader.load(logger, assets, path, Sound.class);
        // Sound.play returns -1 when playback fails, which becomes false here.
        return sound.play() != -1L;
    }

    @Override
    public void loadSound(String path) {
        if (Gdx.files.internal(path).exists()) {
            try {
                assets.load(path, Sound.class);
                logger.log(path + " sound preloaded.");
            } catch (RuntimeException t) {
                logger.log(t.getMessage());
            }
        } else {
            logger.log(path + " sound does not exist.");
        }
    }

    @Override
    public void finishLoading() {
        assets.finishLoading();
    }
}
