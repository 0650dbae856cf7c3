package app.menu;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Input;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ShortcutKeyListenerTest {

    @Test
    public void shortcutFiresOnlyWhileTheMenuKeyIsHeld() {
        AtomicInteger runs = new AtomicInteger();
        MenuSection section = new MenuSection("Game", Arrays.asList(
                MenuItem.createWithCharacter("New Game", 'N', runs::incrementAndGet),
                MenuItem.createSeparator(),
                MenuItem.createWithCharacter("Title", null, runs::incrementAndGet)));
        ShortcutKeyListener listener = new ShortcutKeyListener(new MenuConfig(Arrays.asList(section)));

        listener.onKeyDown(Input.Keys.N);
        listener.release(Input.Keys.N);
        assertEquals(0, runs.get());

        listener.onKeyDown(Input.Keys.SYM);
        listener.onKeyDown(Input.Keys.N);
        assertEquals(1, runs.get());

        listener.release(Input.Keys.SYM);
        listener.release(Input.Keys.N);
        listener.onKeyDown(Input.Keys.N);
        assertEquals(1, runs.get());
    }
}
