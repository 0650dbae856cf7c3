package app.util;

import java.util.Objects;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.ui.WidgetFactory;

/** Small helpers the screens share. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        // This is null-safe: two nulls are equal, and a single null is not.
        return Objects.equals(a, b);
    }

    /** Adds a button running action to the table's current row; secondary picks the secondary style. */
    public static void addButton(Table table, String text, WidgetFactory ui, Runnable action, boolean secondary) {
        final Actor button = secondary ? ui.createSecondaryButton(text, action) : ui.createPrimaryButton(text, action);
        // The button goes into the current row. Call row() on the table first to start a new line.
        table.add(button);
    }
}
