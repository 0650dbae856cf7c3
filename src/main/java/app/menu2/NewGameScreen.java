/*
 * Shows the new-game menu: a header from ScreenLayout and a list of menu items for one player, two
 * player and, when the variant flag is on, a board editor, each of which runs a SceneTask on the
 * navigator. The constructor and relayout both validate, store the new width and lay out again
 * through ScreenLayout, handing it this object both as the screen and as its panel content.
 */
package app.menu2;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import app.ui.WidgetFactory;
import assets.AssetLoader;
import navigation.BoardActions;
import app.config.LayoutConfig;
import app.launch.Variants;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class NewGameScreen extends Screen implements PanelContent {
	public final AssetLoader strings;
	public final WidgetFactory uiFactory;
	public final Variants.VariantFlag variantFlag;
	public final BoardActions navigator;
	public float contentWidth;

	public NewGameScreen(@Provided AssetLoader strings, @Provided WidgetFactory uiFactory,
				  @Provided Variants.VariantFlag variantFlag, BoardActions navigator, LayoutConfig dimension) {
		this.strings = strings;
		this.uiFactory = uiFactory;
		this.variantFlag = variantFlag;
		this.navigator = navigator;

		validate();
		// contentWidth is assigned inside the argument list, so it already holds the new width
		// when ScreenLayout runs.
		ScreenLayout.layout(this, this, contentWidth = dimension.width, uiFactory);
	}

	@Override
	public Table createHeader() {
		return ScreenLayout.buildHeader(uiFactory, navigator, contentWidth);
	}

	@Override
	public String getName() {
		return "New Game";
	}

	@Override
	public String getTitle() {
		return strings.getString("board_common", "New Game");
	}

	@Override
	public void onHide() {

	}

	@Override
	public Table createFooter() {
		return null;
	}

	@Override
	public boolean isOverlay() {
		return false;
	}

	@Override
	public List<MenuItem> getItems() {
		// A fresh list on each call, in display order; the editor item is appended last, and only
		// when variantFlag.enabled is true.
		ArrayList<MenuItem> list = new ArrayList<>();

		String onePlayerMenuString = strings.getString("board_common", "One Player");
		SceneTask navigationTask = new SceneTask(navigator, 5);
		MenuItem onePlayerMenuItem = new MenuItem(onePlayerMenuString, navigationTask);

		String twoPlayerMenuString = strings.getString("board_common", "Two Player");
		SceneTask twoPlayerTask = new SceneTask(navigator, 9);
		MenuItem twoPlayerMenuItem = new MenuItem(twoPlayerMenuString, twoPlayerTask);

		list.addAll(ImmutableList.of(onePlayerMenuItem, twoPlayerMenuItem));

		if (variantFlag.enabled) {
			final String editorDisplayableString = strings.getString("board_common", "Board Editor");
			final SceneTask boardEditorAction = new SceneTask(navigator, 10);
			final MenuItem boardEditorMenuItem = new MenuItem(editorDisplayableString, boardEditorAction);

			list.add(boardEditorMenuItem);
		}

		return list;
	}

	@Override
	public void relayout(LayoutConfig dimension) {
		validate();
		ScreenLayout.layout(this, this, contentWidth = dimension.width, uiFactory);
	}
}
