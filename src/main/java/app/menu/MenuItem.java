/*
 * An immutable menu entry that holds an optional shortcut binding and a Runnable to run when the
 * item is chosen.
 */
package app.menu;

public final class MenuItem {
    public final KeyBinding binding;
    public final Runnable action;

    public MenuItem(boolean isSeparator, String title, KeyBinding binding, Runnable action) {
        this.binding = binding;
        this.action = action;
    }

    public static MenuItem create(String title, KeyBinding binding, Runnable action) {
        return new MenuItem(false, title, binding, action);
    }

    public static MenuItem createWithCharacter(String title, Character shortcut, Runnable action) {
        KeyBinding binding = null;
        // A null shortcut leaves the binding null, and ShortcutKeyListener skips such items. Any
        // other character is bound with the MENU modifier.
        if (shortcut != null) {
            binding = new KeyBinding(shortcut, ModifierType.MENU);
        }
        return create(title, binding, action);
    }

    public static MenuItem createSeparator() {
        // A separator has neither a binding nor an action.
        return new MenuItem(true, null, null, null);
    }
}
