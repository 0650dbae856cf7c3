/*
 * Maps each menu item's shortcut character to a key code when constructed. It runs that item's
 * action when the key goes down while SYM is held.
 */
package app.menu;

import com.badlogic.gdx.Input;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ShortcutKeyListener extends PressedKeys {

    public final Map<Integer, MenuItem> shortcuts = new HashMap<>();

    public ShortcutKeyListener(MenuConfig menuConfig) {
        for (MenuSection section : Objects.requireNonNull(menuConfig).sections) {
            for (MenuItem menuItem : section.items) {
                KeyBinding keyBinding = menuItem.binding;
                if (keyBinding == null) {
                    continue;
                }
                // A binding with any modifier other than MENU aborts construction with a
                // RuntimeException.
                if (keyBinding.modifier != ModifierType.MENU) {
                    throw new RuntimeException("Unsupported modifier for menu");
                }
                // Input.Keys.valueOf looks up a key by name, so 'N' becomes "N" and maps to the N
                // key code. If two items share a character, the later item wins.
                shortcuts.put(Input.Keys.valueOf(String.valueOf(keyBinding.character)), menuItem);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keycode) {
        pressedKeys.add(keycode);
        MenuItem menuItem = shortcuts.get(keycode);
        // Shortcuts fire only while the menu (command) key is held
        if (menuItem != null && pressedKeys.contains(Input.Keys.SYM)) {
            menuItem.action.run();
        }

        return false;
    }
}
