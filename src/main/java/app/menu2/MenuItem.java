package app.menu2;

/** One entry of a panel's item list (PanelContent.getItems): its title and what choosing it runs. */
public final class MenuItem {
    public final String title;
    /**
     * ScreenLayout hands this to the item's button.
     */
    public final Runnable action;
    /** Shown in the highlighted style. */
    public final boolean highlighted;

    /**
     * An item built with two arguments is not highlighted.
     */
    public MenuItem(String title, Runnable action) {
        this(title, action, false);
    }

    public MenuItem(String title, Runnable action, boolean highlighted) {
        this.title = title;
        this.action = action;
        this.highlighted = highlighted;
    }
}
