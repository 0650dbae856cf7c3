package app.menu2;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.tables.TableLayouts;
import app.text.Strings;
import app.ui.WidgetFactory;
import navigation.BoardActions;

/** Lays out a panel screen from its PanelContent: header, title, one button per item, footer. */
public final class ScreenLayout {

    private ScreenLayout() {
    }

    /** Rebuilds screen's rows for the given width. */
    public static void layout(Table screen, PanelContent content, float width, WidgetFactory ui) {
        // Old rows are cleared first, so calling layout again rebuilds the screen rather than
        // appending to it.
        screen.clearChildren();
        final Table header = content.createHeader();
        // With a null header no row is added and the title becomes the first row.
        if (header != null) {
            screen.add(header).prefWidth(width).top();
            screen.row();
        }
        screen.add(ui.createTitleLabel(content.getTitle()));
        for (final MenuItem item : content.getItems()) {
            // Each item starts a new row 30 units below the one before.
            screen.row().padTop(30);
            // Buttons take 60% of the width, so a width of 1000 gives 600.
            screen.add(ui.createPrimaryButton(item.title, item.action)).prefWidth(width * 0.6f);
        }
        screen.row();
        // This empty cell expands into the spare space, which pushes the footer to the bottom.
        screen.add().expand();
        final Table footer = content.createFooter();
        if (footer != null) {
            screen.row();
            screen.add(footer).prefWidth(width).bottom();
        }
    }

    /** The header bar of a panel: back and home. */
    public static Table buildHeader(WidgetFactory ui, BoardActions navigator, float width) {
        // The first button runs kind 0 and the second kind 1, in a bar 150 tall.
        return TableLayouts.bar(width, 150,
                ui.createPrimaryButton(Strings.get(2), new ScreenActionRunnable(navigator, 0)),
                ui.createPrimaryButton(Strings.get(4), new ScreenActionRunnable(navigator, 1)));
    }
}
