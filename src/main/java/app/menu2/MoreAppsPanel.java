/*
 * Builds a full screen that lists the apps returned for the current platform, each row with a
 * label and a button that run the same row action. The constructors fetch the list once, create
 * the fixed widgets and then call relayout. relayout clears and rebuilds the whole screen and the
 * app table from those stored widgets. A top bar holds back and home buttons, and below it come an
 * image, a title label and the scrolling app table.
 */
package app.menu2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import navigation.BoardActions;
import input.RunnableClickListener;
import launch.HomeAction;
import app.tables.TableLayouts;
import listing.AppRowAction;
import platform.Platform;
import app.config.LayoutConfig;
import sharing.PlatformEntry;
import platform.PlatformInfo;
import sharing.PlatformEntries;
import app.text.Strings;
import app.ui.WidgetFactory;
import app.widgets.TextButtonWidget;

import java.util.ArrayList;
import java.util.List;

/**
 * More games.
 */
@AutoFactory
public class MoreAppsPanel extends Screen {

    public final PlatformInfo resources;

    public final List<PlatformEntry> apps;

    public final WidgetFactory uiFactory;

    public final BoardActions navigator;

    public final List<Actor> fixedButtons;

    public final Label moreGamesLabel;

    public final Table appTable;

    public final ScrollPane scrollPane;

    /** The board screen's call: its renamed arguments are the types below. */
    public MoreAppsPanel(WidgetFactory uiFactory, config.AppSettings platform, platform.AppLinks appSource,
                  PlatformInfo resources, BoardActions navigator, LayoutConfig screenSize) {
        // Passes the arguments on unchanged, cast to the types the main constructor takes; a value
        // of any other type throws ClassCastException here.
        this(uiFactory, (Platform) platform, (PlatformEntries) appSource, resources, navigator, screenSize);
    }

    public MoreAppsPanel(@Provided WidgetFactory uiFactory,
                  @Provided Platform platform,
                  @Provided PlatformEntries appSource,
                  @Provided PlatformInfo resources,
                  BoardActions navigator,
                  LayoutConfig screenSize) {
        this.resources = resources;
        {
            // The list is fetched only here; every later relayout reuses this same list rather
            // than asking the source again.
            this.apps = appSource.getApps(platform);
        }
        this.uiFactory = uiFactory;
        this.navigator = navigator;
        {
            TextButtonWidget backButton = uiFactory.createButton(
                    Strings.of(2),
                    new BackAction(navigator, 4));
            // The back button is marked highlighted; the home button is left as created.
            backButton.highlight.highlighted = true;
            TextButtonWidget homeButton = uiFactory.createButton(
                    Strings.of(4),
                    new HomeAction(navigator, 3));
            this.fixedButtons = new ArrayList<>();
            // Back then home is the order handed to the top bar.
            this.fixedButtons.add(backButton);
            this.fixedButtons.add(homeButton);
        }
        this.moreGamesLabel = uiFactory.createTitleLabel("More Games",
                uiFactory.fonts.large());
        this.appTable = new Table();
        // appTable and scrollPane must exist before relayout, which adds the scroll pane and fills
        // the table.
        this.scrollPane = uiFactory.createScrollPane(appTable);        {
            this.relayout(screenSize);
        }
    }

    @Override
    public void onHide() {
    }

    @Override
    public void relayout(LayoutConfig screenSize) {
        this.validate();
        {
            // Clearing first lets relayout run again on a size change without stacking duplicate
            // widgets; appTable is cleared below for the same reason.
            this.clearChildren();
            float midCellWidth = screenSize.width;
            // One size serves the bar buttons and each row button's preferred width and height.
            float buttonSize = 150;
            add(TableLayouts.bar(midCellWidth,
                    buttonSize,
                    fixedButtons)).prefWidth(midCellWidth).top();
            row();
            add(uiFactory.createImage(Strings.of(31)));
            row();
            add(moreGamesLabel);

            row().padTop(50);
            add(scrollPane).expand().padBottom(50);

            appTable.clearChildren();
            int count = 0;
            for (PlatformEntry app : apps) {
                // At most 100 rows.
                if (++count > 100) {
                    break;
                }
                Label label = uiFactory.createLabel(app.name);
                label.setAlignment(Align.left);
                appTable.add(label)
                        .minWidth(600)
                        .padLeft(30);
                // The label and the button share one action object, so tapping either runs the
                // same row action.
                AppRowAction action = new AppRowAction(this, app, 11);
                label.addListener(new RunnableClickListener(action));
                TextButtonWidget button = uiFactory.createButton(
                        Strings.of(31),
                        action);
                appTable.add(button)
                        .prefWidth(buttonSize)
                        .prefHeight(buttonSize);
                appTable.row().padTop(70);
            }
        }
    }

    @Override
    public boolean isOverlay() {
        return false;
    }

    @Override
    public String getName() {
        return "More Apps";
    }
}
