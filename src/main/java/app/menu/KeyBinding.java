/*
 * A value object that pairs a character with a modifier as a menu item's shortcut.
 */
package app.menu;

import java.util.Arrays;

public class KeyBinding {
    public final char character;
    public final ModifierType modifier;

    public KeyBinding(char character, ModifierType modifier) {
        this.character = character;
        this.modifier = modifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class comparison means an instance of a subclass never equals a KeyBinding,
        // which keeps equals symmetric.
        if (obj != null  && KeyBinding.class == obj.getClass()) {
            KeyBinding binding = (KeyBinding) obj;
            return character == binding.character && modifier == binding.modifier;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal bindings share a hash code.
        return Arrays.hashCode(new Object[]{Character.valueOf(character), modifier});
    }
}
