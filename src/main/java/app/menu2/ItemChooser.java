/*
 * Shows a scrollable grid of at most 48 items, each row holding an image, a count label and a
 * button, under a bar of action buttons and a balance label. Subclasses supply the items, the
 * image path, the cell size and what a selection does. relayout rebuilds the whole layout and
 * repopulates; refreshText then updates the balance and the button texts in place. items and
 * buttons are filled together so that equal indices refer to the same row.
 */
package app.menu2;

import actions.ItemAction;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.EventSubscription;
import handlers.ButtonHandler;
import listeners.EventCallback;
import navigation.BoardActions;
import app.holders.Holder;
import app.session.EventFilter;
import app.sharing.Condition;
import sharing.SharingFlag;
import app.text.Strings;
import app.ui.StyleSupplier;
import app.tables.TableLayouts;
import app.ui.WidgetFactory;
import app.widgets.TextButtonWidget;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemChooser<T extends PieceSetItem> extends Screen {

    public final WidgetFactory factory;
    public final EventBus<GameEvent> events;
    public final BoardActions host;
    public final Label balanceLabel;
    public final StoreBridge storeBridge;
    public final SharingFlag sharingFlag;
    /**
     * Buttons for the top bar, starting with the highlighted back button. Subclasses add to this
     * before calling relayout, which reads it.
     */
    public final List<Actor> actors;
    /**
     * Kept index-aligned with items: populate adds one of each per row, and refreshText pairs them
     * by index.
     */
    public final List<TextButtonWidget> buttons;
    public final Table table;
    public final ScrollPane scrollPane;
    public final List<T> items;
    /**
     * When non-empty, relayout shortens the scroll pane and adds a second bar below it.
     */
    public final List<Actor> extraActors;
    public final Condition condition;
    /** Whether the balance refresh is subscribed; relayout subscribes it once. */
    public boolean refreshSubscribed;

    public abstract void onSelect(T item);

    /**
     * The returned string is loaded as a Texture asset path in populate.
     */
    public abstract String getItemLabel(T item);

    public abstract List<T> getItems();

    /**
     * Preferred width and height of each item image cell.
     */
    public abstract app.config.LayoutConfig getItemSize();

    /**
     * Builds the shared widgets but does no layout. Subclasses first set their own fields and add
     * to actors, then call relayout, since relayout calls the abstract getItems.
     */
    public ItemChooser(WidgetFactory factory,
                       EventBus<GameEvent> events,
                       StoreBridge storeBridge,
                       SharingFlag sharingFlag,
                       Condition condition,
                       BoardActions host) {
        this.factory = factory;
        this.events = events;
        this.host = host;
        this.storeBridge = storeBridge;
        this.sharingFlag = sharingFlag;
        this.condition = condition;
        this.buttons = new ArrayList<>();
        TextButtonWidget backButton = factory.createPrimaryButton(Strings.get(2), new ScreenActionRunnable(host, 0));
        backButton.highlight.highlighted = true;
        this.actors = new ArrayList<>();
        this.actors.add(backButton);
        // Shows the count as it is at construction; later changes appear only through refreshText.
        this.balanceLabel = factory.createLabel(formatCount(storeBridge.getCount()));
        this.table = new Table();
        this.scrollPane = factory.createScrollPane(table);
        this.items = new ArrayList<>();
        this.extraActors = new ArrayList<>();
    }

    @Override
    public void relayout(app.config.LayoutConfig size) {
        // Clearing first lets relayout run repeatedly, for example on resize, without stacking
        // duplicate rows.
        validate();
        clearChildren();
        final float buttonWidth = size.width;
        add(TableLayouts.bar(buttonWidth, 150, actors))
                .prefWidth(buttonWidth).top();
        row();
        add(factory.createTitleLabel(Strings.get(46)));
        row();
        // Only the first call subscribes, so one callback is registered however often relayout runs.
        if (!refreshSubscribed) {
            refreshSubscribed = true;
            events.subscribe(new EventSubscription(EventFilter.MODAL_EVENT, new EventCallback(this, 13)));
        }
        add(balanceLabel);
        row().padTop(5);
        // With extra actors the list takes 70% of the height, otherwise 80%: a height of 1000
        // gives 700 or 800.
        if (extraActors.size() > 0) {
            add(scrollPane).prefHeight(size.height * 0.7f).padBottom(5);
            Table side = TableLayouts.bar(buttonWidth, 150, extraActors);
            row();
            add(side).prefWidth(buttonWidth).expand().bottom();
        } else {
            add(scrollPane).prefHeight(size.height * 0.8f).padBottom(5);
        }
        // Repopulating here means every relayout reloads the item images and rebuilds their
        // buttons.
        populate(getItems());
    }

    public final String formatCount(int count) {
        // Appends one fixed suffix character to the number, so 250 becomes "250" followed by that
        // character.
        return count + "\u8353";
    }

    public final String formatItemText(T item) {
        // Picks one of two texts depending on whether storeBridge reports the item's name as
        // available.
        return storeBridge.isAvailable(item.getName())
                ? Strings.get(34)
                : Strings.get(36);
    }

    public TextButtonWidget createBackButton() {
        // SceneTask index 0 falls to the default case and shows the main panel.
        return factory.createPrimaryButton(Strings.get(4), new SceneTask(host, 0));
    }

    public void refreshText() {
        balanceLabel.setText(formatCount(storeBridge.getCount()));
        // Stops at the shorter of the two lists, so a size mismatch cannot index past either one.
        for (int i = 0; i < Math.min(items.size(), buttons.size()); i++) {
            T item = items.get(i);
            TextButtonWidget button = buttons.get(i);
            button.setText(formatItemText(item));
        }
    }

    // Shows at most 48 items.
    public final void populate(List<T> items) {
        // Clears the table, buttons and this.items together, so the three stay in step. The
        // argument must be a different list from this.items, because that field is emptied before
        // the loop reads the argument.
        table.clearChildren();
        buttons.clear();

        this.items.clear();

        int i = 0;
        for (T item: items) {
            // Incrementing before the test admits items 1 to 48 and breaks on the 49th; with 60
            // items, the first 48 are shown.
            i++;
            if (i > 48) {
                break;
            }
            this.items.add(item);

            // Each row loads its own texture from the path given by getItemLabel.
            final Image spriteImage = new Image(assets.AssetLoader.load(factory.logger, factory.assets, getItemLabel(item), Texture.class));
            spriteImage.setScaling(Scaling.fill);
            final app.config.LayoutConfig itemSize = getItemSize();
            table.add(spriteImage)
                    .prefWidth(itemSize.width)
                    .prefHeight(itemSize.height).padRight(50);

            // Prints the item's index through formatCount, in the same form as the balance label.
            final Label priceLabel = factory.createLabel(formatCount(item.getIndex()));
            table.add(priceLabel).minWidth(300);

            // The button's action and handler need the button itself, which does not exist yet, so
            // they get this holder and it is filled right after.
            final Holder<TextButtonWidget> buttonHolder = new Holder<>();
            final TextButtonWidget button = factory.createButton(formatItemText(item),
                    new ItemAction(this, buttonHolder, item, 2),
                    new StyleSupplier(factory, 1),
                    new StyleSupplier(factory, 2),
                    new ButtonHandler(this::refreshText, buttonHolder, 11));
            buttonHolder.set(button);

            buttons.add(button);
            Cell<TextButtonWidget> buttonCell = table.add(button);
            buttonCell.prefWidth(150)
                    .prefHeight(150);
            // Ends the row, with 70 pixels of padding above the next item.
            table.row().padTop(70);
        }
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public void onHide() {

    }
}
