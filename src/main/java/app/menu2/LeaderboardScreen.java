/*
 * Shows a leaderboard screen: a bar of back, optional and menu buttons, a title, a leaderboard
 * label, and a scroll pane around a table. The bar's contents are fixed in the constructor, and
 * relayout rebuilds the layout from them. GamesService decides only whether the optional button
 * joins the bar.
 */
package app.menu2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.config.LayoutConfig;
import app.tables.TableLayouts;
import navigation.BoardActions;
import playgames.GamesService;
import app.tasks.ActionRunner;
import app.text.Strings;
import app.ui.WidgetFactory;
import app.widgets.TextButtonWidget;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class LeaderboardScreen extends Screen {

    public final WidgetFactory factory;
    public final GamesService gamesService;
    public final BoardActions navigator;
    public final TextButtonWidget optionalButton;
    public final Label leaderboardLabel;

    public ResultState selector;
    public final Table table;
    public List<Actor> buttons;

    public LeaderboardScreen(@Provided WidgetFactory widgetFactory,
                             @Provided GamesService gamesService,
                             BoardActions navigator,
                             LayoutConfig scaledSize) {
        this.factory = widgetFactory;
        this.gamesService = gamesService;
        this.navigator = navigator;
        // SceneTask index 1 calls navigateBack on the navigator.
        TextButtonWidget backButton = factory.createPrimaryButton(Strings.get(2), new SceneTask(navigator, 1));
        backButton.highlight.highlighted = true;
        // The optional button is always created but only shown when the gamesService is enabled.
        optionalButton = factory.createPrimaryButton(Strings.get(33), new ActionRunner(this, 8));
        buttons = new ArrayList<>();
        buttons.add(backButton);
        // Checked once here, so enabling the service later does not add the button until a new
        // screen is built.
        if (gamesService.isEnabled()) {
            buttons.add(optionalButton);
        }
        final TextButtonWidget menuButton = factory.createPrimaryButton(Strings.get(4), new ScreenActionRunnable(navigator, 1));
        buttons.add(menuButton);
        // The label uses the title font from the widget factory's font manager, unlike the title
        // label added in relayout.
        this.leaderboardLabel = factory.createLabelWithFont("Leaderboard", factory.fontManager.titleFont());
        this.table = new Table();
        // Runs after every field is set, because relayout reads buttons, table and
        // leaderboardLabel.
        relayout(scaledSize);
    }

    @Override
    public void relayout(LayoutConfig size) {
        validate();
        // Clearing before adding lets relayout run again without duplicating rows.
        clearChildren();
        float buttonWidth = size.width;
        add(TableLayouts.bar(buttonWidth, 150, buttons))
                .prefWidth(buttonWidth).top();
        row();
        add(factory.createTitleLabel(Strings.get(1)));
        row();
        add(leaderboardLabel);
        row().padTop(50);
        // Wraps the same table in a new scroll pane on every relayout, so scroll position does not
        // carry over.
        add(factory.createScrollPane(table))
                .expand().padBottom(50);
    }

    @Override
    public String getName() {
        return "Leaderboard";
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public void onHide() {

    }
}
