/*
 * Builds the player profile page: a toolbar of four buttons, a title, rows for level, experience
 * and balance with a bar, and one image button per player slot (two humans and the computer) that
 * asks the navigator to change that slot's avatar. The constructor creates every widget, lays them
 * out through relayout, and only then subscribes to the event bus so that each avatar-changed
 * event reloads the three avatar images through refreshAvatars. relayout can run again for a new
 * size because it clears the table and rebuilds it from the same widget fields.
 */
package app.menu2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.ui.WidgetFactory;
import logging.Logger;
import logging.LoggerFactory;
import app.events.EventBus;
import app.events.EventSubscription;
import app.events.EventType;
import app.events.GameEvent;
import app.game.ActionRunnable;
import platform.Platform;
import playgames.GamesService;
import promotion.Promotion;
import settings.SettingsService;
import app.tasks.ActionRunner;
import actions.NavigatorTask;
import actions.NavigatorAction;
import app.events.EventFilter;
import players.PlayerType;
import assets.AssetLoader;
import app.tables.TableLayouts;
import app.widgets.ButtonSizing;
import app.widgets.ImageButtonWidget;
import app.text.Strings;
import navigation.BoardActions;
import app.config.LayoutConfig;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class ProfileScreen extends Screen
{
	public final Logger log;
	public final WidgetFactory ui;
	public final GamesService settings;
	public final SettingsService profileStore;
	public final StoreBridge storeBridge;
	public final MainMenu.PurchaseOptions purchaseOptions;
	public final PlayerRegistry players;
	public final AssetManager assets;
	public final List<Actor> toolbarButtons;
	public final Label intro, modeLabel, scoreLabel, balanceLabel;
	public final ImageButtonWidget humanAvatar, humanAvatar2, aiAvatar;
	public final ProgressBar balanceBar;

	public ProfileScreen(@Provided LoggerFactory logFactory, @Provided WidgetFactory ui, @Provided GamesService settings, @Provided EventBus<GameEvent> eventBus,
				  @Provided SettingsService profileStore, @Provided StoreBridge storeBridge, @Provided Platform platform, @Provided PlayerRegistry players,
				  @Provided MainMenu.PurchaseOptions purchaseOptions, @Provided AssetManager assets, BoardActions navigator, LayoutConfig size)
	{
		this.assets = assets;
		this.log = logFactory.getLogger(ProfileScreen.class);
		this.settings = settings;
		this.profileStore = profileStore;
		this.storeBridge = storeBridge;
		this.purchaseOptions = purchaseOptions;
		this.players = players;

		// The back button starts highlighted; the other toolbar buttons keep their default look.
		var backButton = ui.createPrimaryButton(Strings.get(2), new SceneTask(navigator, 7));
		backButton.highlight.highlighted = true;
		// Both branches use the same label; the platform check only picks the button style and
		// which runnable handles the click.
		var restorePurchases = platform.isSupported()
			? ui.createSecondaryButton(Strings.get(11), new ActionRunner(this, 12))
			: ui.createPrimaryButton(Strings.get(11), new ActionRunnable(this, 3));
		var leaderboardsButton = ui.createPrimaryButton(Strings.get(31), new NavigatorTask(navigator, 3));
		var homeButton = ui.createPrimaryButton(Strings.get(4), new NavigatorAction(navigator, 3));
		// The insertion order here is the order handed to TableLayouts.bar in relayout.
		this.toolbarButtons = new ArrayList<>();
		toolbarButtons.add(backButton);
		toolbarButtons.add(restorePurchases);
		toolbarButtons.add(leaderboardsButton);
		toolbarButtons.add(homeButton);
		// ui and every label, avatar and bar below must be assigned before relayout runs at the
		// end of the constructor, because relayout reads all of them.
		this.ui = ui;
		this.intro = ui.createLabelWithFont("You", ui.fontManager.titleFont());
		var promotion = Promotion.L1;
		this.modeLabel = ui.createLabelWithFont("Pupil", ui.fontManager.bodyFont());
		this.scoreLabel = ui.createLabelWithFont("0/100", ui.fontManager.bodyFont());
		// The first images come from fixed file names; refreshAvatars later swaps them for the
		// files of the chosen avatars.
		this.humanAvatar = ui.createImageButton(AssetLoader.load(log, assets, "humanAvatar.png", Texture.class, true), new Runnable() {

			@Override
			public void run()
			{
				navigator.changeAvatar(PlayerType.PLAYER_1);
			}});
		this.humanAvatar2 = ui.createImageButton(AssetLoader.load(log, assets, "humanAvatar2.png", Texture.class, true), new Runnable() {

			@Override
			public void run()
			{
				navigator.changeAvatar(PlayerType.PLAYER_2);
			}});
		this.aiAvatar = ui.createImageButton(AssetLoader.load(log, assets, "AIAvatar1.png", Texture.class, true), new Runnable() {

			@Override
			public void run()
			{
				navigator.changeAvatar(PlayerType.COMPUTER);
			}});
		// The bar runs from 0 to 100 in steps of 0.2 and starts half full.
		this.balanceBar = new ProgressBar(0f, 100f, 0.2f, false, ui.skin);
		balanceBar.setValue(50f);
		this.balanceLabel = ui.createLabelWithFont("0", ui.fontManager.bodyFont());
		relayout(size);

		// Subscribing last means no refresh can reach a screen that is still being built.
		eventBus.subscribe(new EventSubscription(new EventFilter() {
			@Override
			public boolean apply(Object input)
			{
				// The cast assumes the bus passes only GameEvent objects; events of any other type
				// are ignored.
				return ((GameEvent) input).getType() == EventType.PLAYER_AVATAR_CHANGED;
			}

			@Override
			public boolean test(Object input)
			{
				// test delegates to apply so both entry points of the filter give the same answer.
				return apply(input);
			}
		}, new Runnable() {
			@Override
			public void run()
			{
				refreshAvatars();
			}
		}));
	}

	@Override
	public String getName() { return "Profile Page"; }

	@Override
	public boolean isOverlay()
	{
		return false;
	}

	@Override
	public void onHide() { }

	@Override
	public void relayout(LayoutConfig size)
	{
		// Clearing first lets relayout run on every size change without duplicating cells; the
		// caption labels are created again on each call, while the value widgets are reused from
		// fields.
		validate();
		clearChildren();
		Table table = TableLayouts.bar(size.width, 150, toolbarButtons);
		ButtonSizing.match((List) toolbarButtons, true);
		// The toolbar and the title span both columns; each later row puts a caption in the left
		// column and its value on the right.
		add(table).prefWidth(size.width).top().colspan(2);

		row();
		add(intro).colspan(2);

		row().padTop(50);
		add(ui.createLabelWithFont("Level: ", ui.fontManager.bodyFont())).prefWidth(300).padLeft(2);
		add(modeLabel).expandX().align(Align.left);
		modeLabel.setAlignment(Align.left);

		row().padTop(2);
		add(ui.createLabelWithFont("EXP: ", ui.fontManager.bodyFont())).prefWidth(300).padLeft(2);
		add(scoreLabel).expandX().align(Align.left);
		scoreLabel.setAlignment(Align.left);

		row().padTop(2);
		add(balanceBar).colspan(2).prefHeight(100).prefWidth(600);

		row().padTop(2);
		add(ui.createLabelWithFont("Balance: ", ui.fontManager.bodyFont())).prefWidth(300).padLeft(2);
		add(balanceLabel).expandX().align(Align.left);
		balanceLabel.setAlignment(Align.left);

		row().padTop(2);
		// "P" + 1 gives the caption "P1's Avatar: ".
		add(ui.createLabelWithFont("P" + 1 + "'s Avatar: ", ui.fontManager.bodyFont())).maxHeight(140).prefWidth(300).padLeft(2);
		// Each avatar is fixed at 140 by 140 and its row is capped at that height.
		humanAvatar.setSize(140, 140);
		add(humanAvatar).align(Align.left).maxHeight(140);

		row().maxHeight(140).padTop(2);
		add(ui.createLabelWithFont("P" + 2 + "'s Avatar: ", ui.fontManager.bodyFont())).maxHeight(140).prefWidth(300).padLeft(2);
		humanAvatar2.setSize(140, 140);
		add(humanAvatar2).align(Align.left).maxHeight(140);

		row().maxHeight(140).padTop(2);
		add(ui.createLabelWithFont("AI" + "'s Avatar: ", ui.fontManager.bodyFont())).maxHeight(140).prefWidth(300).padLeft(2);
		aiAvatar.setSize(140, 140);
		add(aiAvatar).align(Align.left).maxHeight(140);

		row().maxHeight(140).padTop(2);
		// An empty expanding actor takes the leftover space, so the rows above keep their
		// preferred sizes at the top.
		add(new Actor()).expand().padBottom(5f);
	}

	// Reloads each slot's avatar image from the avatar currently chosen for that slot
	public final void refreshAvatars()
	{
		// Each file name is the current avatar item's name plus ".png", and for the computer slot
		// the name plus "1.png", so an item named robot loads robot1.png. The cast requires the
		// current item of every slot to be an AvatarItemList.AvatarItem.
		ui.setButtonImage(this.humanAvatar, AssetLoader.load(log, assets, new StringBuilder().append(
				((AvatarItemList.AvatarItem) players.players.get(PlayerType.PLAYER_1).current).name).append(".png").toString(), Texture.class), null);
		ui.setButtonImage(this.humanAvatar2, AssetLoader.load(log, assets, new StringBuilder().append(
				((AvatarItemList.AvatarItem) players.players.get(PlayerType.PLAYER_2).current).name).append(".png").toString(), Texture.class), null);
		ui.setButtonImage(this.aiAvatar, AssetLoader.load(log, assets, new StringBuilder().append(
				((AvatarItemList.AvatarItem) players.players.get(PlayerType.COMPUTER).current).name).append("1.png").toString(), Texture.class), null);
	}
}
