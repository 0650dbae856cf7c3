package testsupport;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** libGDX's headless sounds, which tell which files were played. */
public final class RecordingAudio extends MockAudio {
    /**
     * Sounds play on the game's thread and are read from the test thread.
     */
    public final List<String> played = new CopyOnWriteArrayList<>();

    @Override
    public Sound newSound(FileHandle file) {
        return new MockSound() {
            @Override
            public long play() {
                // Only the no-argument play is recorded. Plays with a volume, pitch or pan are
                // not.
                played.add(file.name());
                return 0;
            }
        };
    }

    /** On the game's thread: the sounds loaded so far are unloaded, so that they load again through this audio. */
    public void install(AssetManager assets) {
        Gdx.audio = this;
        for (Sound sound : assets.getAll(Sound.class, new Array<>())) {
            assets.unload(assets.getAssetFileName(sound));
        }
    }
}
