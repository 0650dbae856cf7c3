/*
 * Tracks which key codes are held down. release removes a code, and removing a code that is absent
 * does nothing.
 */
package app.menu;

import java.util.HashSet;
import java.util.Set;

import input.KeyListener;

public class PressedKeys implements KeyListener {

    public final Set<Integer> pressedKeys = new HashSet<>();

    @Override
    public void release(int keycode) {
        pressedKeys.remove(keycode);
    }
}
