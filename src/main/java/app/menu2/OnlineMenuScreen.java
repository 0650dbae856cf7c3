/*
 * Full-screen online play menu that lets ScreenLayout build it from its own PanelContent
 * callbacks: a header with navigation, a title, three menu items and a footer with one secondary
 * button. Construction and relayout follow the same steps. Each item or button runs a SceneTask on
 * the navigator.
 */
package app.menu2;

import assets.AssetLoader;
import com.google.common.collect.ImmutableList;
import app.config.LayoutConfig;
import navigation.BoardActions;
import app.tables.TableLayouts;
import app.text.Strings;
import app.ui.WidgetFactory;
import app.widgets.TextButtonWidget;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.List;

@AutoFactory
public class OnlineMenuScreen extends Screen implements PanelContent {

  public final AssetLoader strings;
  public final WidgetFactory uiFactory;
  public final BoardActions navigator;
  /**
   * Stored before each ScreenLayout.layout call because createHeader and createFooter read it
   * while the layout is built.
   */
  public float boardWidth;

  public OnlineMenuScreen(
      @Provided AssetLoader strings,
      @Provided WidgetFactory uiFactory,
      BoardActions navigator,
      LayoutConfig worldSize) {
    this.strings = strings;
    this.uiFactory = uiFactory;
    this.navigator = navigator;

    validate();
    this.boardWidth = worldSize.width;
    ScreenLayout.layout(this, this, worldSize.width, uiFactory);
  }

  @Override
  public Table createHeader() {
    return ScreenLayout.buildHeader(uiFactory, navigator, boardWidth);
  }

  @Override
  public String getTitle() {
    return strings.getString("board_common", "Play Online");
  }

  @Override
  public List<MenuItem> getItems() {
    // Builds a new list with new tasks on every call. Quick Game and New Game both use SceneTask
    // argument 6, and Current Games uses 11.
    return ImmutableList.of(
        new MenuItem(
            strings.getString("board_common", "Quick Game"),
            new SceneTask(navigator, 6)),
        new MenuItem(
            strings.getString("board_common", "New Game"),
            new SceneTask(
                navigator,
                6)),
        new MenuItem(
            strings.getString("board_common", "Current Games"),
            new SceneTask(
                navigator,
                11)));
  }

  @Override
  public Table createFooter() {
    TextButtonWidget createButton =
        uiFactory.createSecondaryButton(
            Strings.get(1),
            new SceneTask(navigator, 12));
    // The bar gets the stored boardWidth and 150, as MainScreen's button bar does.
    return TableLayouts.bar(boardWidth, 150, createButton);
  }

  @Override
  public void relayout(LayoutConfig worldSize) {
    validate();
    this.boardWidth = worldSize.width;
    ScreenLayout.layout(this, this, worldSize.width, uiFactory);
  }

  @Override
  public boolean isOverlay() {
    return false;
  }

  @Override
  public String getName() {
    return "MenuOnline";
  }

  @Override
  public void onHide() {

  }
}
