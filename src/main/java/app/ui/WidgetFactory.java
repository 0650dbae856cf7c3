/*
 * Builds theme-coloured scene2d widgets and keeps them current. Each main builder creates the
 * actor and applies a style and colour taken from suppliers or the theme. It then wraps the actor
 * with actorWrapperFactory and subscribes updaters or handlers holding that wrapper to uiEventBus
 * or dispatcher. The public style fields act as shared templates: the suppliers return them, image
 * buttons copy imageButtonStyle, and refreshFontColors rewrites their font colours when a session
 * message arrives. Construction itself subscribes a TaskRunner for style rebuilds and
 * refreshFontColors for session messages. Several short methods only delegate to the main builders
 * under other names.
 */
package app.ui;

import app.actions.ActorAction;
import app.clicks.ClickHandler;
import app.connectfour2.GameEventFilter;
import app.controller.ControllerStage;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import app.events.EventBus;
import app.events.EventSubscription;
import app.events.GameEvent;
import app.filters.ShareFilter;
import app.holders.Holder;
import app.injection.Wrapper;
import input.RunnableClickListener;
import app.screens.ScreenFilter;
import app.session.BoardFilter;
import app.session.EventFilter;
import app.sharing.Checker;
import app.sharing.CompactLayoutSetting;
import app.staging.StageHandler;
import app.styles.StyleCopier;
import app.tasks.ButtonColorUpdater;
import app.tasks.TaskRunner;
import app.text.Strings;
import app.updaters.ActorUpdater;
import app.widgets.ImageButtonWidget;
import app.widgets.OptionPanel;
import app.widgets.OptionPanelFactory;
import app.widgets.ScreenState;
import app.widgets.TextButtonWidget;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import assets.AssetLoader;

import logging.Logger;
import logging.LoggerFactory;

import theme.ThemeHolder;
import theme.ThemeSpec;

import java.util.Objects;
import java.util.function.Supplier;

import util.ColorUtils;

public final class WidgetFactory {
   public final Logger logger;
   public final com.badlogic.gdx.assets.AssetManager assets;
   public final EventBus<GameEvent> dispatcher;
   public final ThemeHolder theme;
   public final EventBus<GameEvent> uiEventBus;
   public final OptionPanelFactory optionPanelFactory;
   public final Holder<Stage> stageHolder;
   public Skin skin;
   public final Wrapper.WrapperFactory actorWrapperFactory;
   public final CompactLayoutSetting compactLayout;
   public final SizeProvider sizeProvider;
   /**
    * None of these style fields is set by the constructor. The suppliers, createSizedImageButton,
    * setButtonImage, wrapInScrollPane and refreshFontColors all read them, so they must be
    * assigned before any of those run.
    */
   public com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle defaultButtonStyle;
   public ImageButton.ImageButtonStyle imageButtonStyle;
   public com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle activeButtonStyle;
   public com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle inactiveButtonStyle;
   public com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle disabledButtonStyle;
   public com.badlogic.gdx.scenes.scene2d.ui.CheckBox.CheckBoxStyle checkBoxStyle;
   public com.badlogic.gdx.scenes.scene2d.ui.SelectBox.SelectBoxStyle selectBoxStyle;
   public com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle scrollPaneStyle;
   public final AssetLoader fontManager;
   /** The fonts under MoreAppsPanel's name for them. */
   public final AssetLoader fonts;

   public WidgetFactory(LoggerFactory loggerFactory, AssetLoader fontManager, com.badlogic.gdx.assets.AssetManager assets, EventBus<GameEvent> dispatcher, CompactLayoutSetting compactLayout, EventBus<GameEvent> uiEventBus, SizeProvider sizeProvider, ThemeHolder theme, OptionPanelFactory optionPanelFactory, Checker checker, Wrapper.WrapperFactory actorWrapperFactory, Holder<Stage> stageHolder) {
      this.logger = loggerFactory.getLogger(WidgetFactory.class);
      this.fontManager = fontManager;
      this.fonts = fontManager;
      this.assets = assets;
      this.dispatcher = dispatcher;
      this.compactLayout = compactLayout;
      this.sizeProvider = sizeProvider;
      this.theme = theme;
      this.optionPanelFactory = optionPanelFactory;
      this.uiEventBus = uiEventBus;
      this.actorWrapperFactory = actorWrapperFactory;
      this.stageHolder = stageHolder;
      TaskRunner taskRunner = new TaskRunner(this, 8);
      uiEventBus.subscribe(new EventSubscription(ScreenFilter.STYLE_REBUILD, taskRunner));
      // refreshFontColors dereferences style fields that this constructor leaves null, so they
      // must be assigned before the first matching session message is delivered.
      uiEventBus.subscribe(new EventSubscription(BoardFilter.SESSION_MESSAGE, this::refreshFontColors));
      // check() runs first and short-circuits the layout test. This class only ever sets the
      // static ScreenState.active flag to true here and never resets it.
      if (checker.check() && compactLayout.isEnabled()) {
         ScreenState.active = true;
      }

   }

   public final void addToStage(Actor actor) {
      // The cast requires the actor's stage to be a ControllerStage or null; any other Stage type
      // throws ClassCastException.
      ControllerStage stage = (ControllerStage)actor.getStage();
      if (stage != null) {
         stage.placeActor(actor);
      } else {
         // An actor not yet on a stage is not placed now; it is handed to stageHolder wrapped in
         // an ActorAction.
         this.stageHolder.post(new ActorAction(actor, 8));
      }

   }

   /**
    * Style and colour suppliers are invoked once now and again by the updater on later session
    * messages, so they must keep returning valid values over time. Passing 0.7 when the compact
    * layout is on and 0.9 otherwise sets the button's scale value.
    */
   public final TextButtonWidget createButton(String text, Runnable action, Supplier<TextButton.TextButtonStyle> styleSupplier, Supplier<Integer> colorSupplier, Runnable extraAction) {
      // The style supplier is read once here; later style changes reach the button only through
      // the colour updater subscribed below.
      TextButtonWidget button = new TextButtonWidget(text, styleSupplier.get(), extraAction, this.compactLayout.isEnabled() ? 0.7F : 0.9F);
      // The click listener runs a ClickHandler holding this factory, the button and the action,
      // rather than calling action directly.
      ClickHandler clickHandler = new ClickHandler(this, button, action, 3);
      button.addListener(new RunnableClickListener(clickHandler));
      button.setColor(ColorUtils.toColor(colorSupplier.get()));
      // One wrapper is shared by the colour updater and the stage handler, so both act on the same
      // wrapped button.
      Wrapper wrapper = this.actorWrapperFactory.wrap(button);
      ButtonColorUpdater colorUpdater = new ButtonColorUpdater(wrapper, styleSupplier, colorSupplier, 4);
      // Each call adds two subscriptions for its button, one on uiEventBus and one on dispatcher.
      this.uiEventBus.subscribe(new EventSubscription(EventFilter.SESSION_MESSAGE, colorUpdater));
      StageHandler stageHandler = new StageHandler(this, wrapper, 12);
      this.dispatcher.subscribe(new EventSubscription(ScreenFilter.SCREEN_EVENT, stageHandler));
      return button;
   }

   public TextButtonWidget createDefaultButton(String text, Runnable action) {
      // Kind 2 reaches the default branch of both suppliers, so this button gets
      // disabledButtonStyle and the primary theme colour.
      return this.createButton(text, action, new ButtonColorSupplier(this, 2), new ColorSupplier(this, 2), null);
   }

   public TextButtonWidget createPrimaryButton(String text, Runnable action) {
      // StyleSupplier 1 yields defaultButtonStyle, and LabelColorSupplier 1 yields the secondary
      // colour through adjustBrightness with 10.
      return this.createButton(text, action, new StyleSupplier(this, 1), new LabelColorSupplier(this, 1), null);
   }

   public TextButtonWidget createSecondaryButton(String text, Runnable action) {
      // LabelColorSupplier 0 yields activeButtonStyle, and ButtonColorSupplier 1 yields the accent
      // colour through adjustBrightness with 30. The suppliers are raw types, so only kinds that
      // return a TextButtonStyle and an Integer fit these two slots.
      return this.createButton(text, action, new LabelColorSupplier(this, 0), new ButtonColorSupplier(this, 1), null);
   }

   public Label createTitleLabel(String text) {
      // The colour is copied into a local once. The lambda, and so every later update by the
      // label's updater, keeps returning this value even after the theme changes.
      int color = this.theme.spec.tileStyle().color();
      // Throws NullPointerException if defaultFont() returns null, before any label is built.
      Objects.requireNonNull(this.fontManager.defaultFont());
      return this.createColoredLabel(text, this.fontManager.defaultFont(), () -> {
         return color;
      });
   }

   public ImageButtonWidget createImageButton(Texture texture, Runnable action) {
      // A null maxSize leaves the drawable at the texture's own size.
      return this.createSizedImageButton(texture, action, null);
   }

   public ImageButtonWidget createSizedImageButton(Texture texture, Runnable action, Float maxSize) {
      // Copies the shared imageButtonStyle so that setting the images below does not change the
      // template other image buttons start from.
      ImageButton.ImageButtonStyle buttonStyle = new ImageButton.ImageButtonStyle(this.imageButtonStyle);
      Drawable drawable = new TextureRegionDrawable(texture);
      if (maxSize != null) {
         drawable.setMinHeight(maxSize);
         drawable.setMinWidth(maxSize);
      }
      // One drawable serves the up, checked, over and down states, so the image stays the same in
      // every button state.
      buttonStyle.imageUp = drawable;
      buttonStyle.imageChecked = drawable;
      buttonStyle.imageOver = drawable;
      buttonStyle.imageDown = drawable;
      // styleCopier supplies both the initial style and the style the updater reapplies later.
      StyleCopier styleCopier = new StyleCopier(buttonStyle, 9);
      // Kind 1 gives the secondary colour through adjustBrightness with 10.
      ColorSupplier colorSupplier = new ColorSupplier(this, 1);
      ImageButtonWidget imageButton = new ImageButtonWidget(styleCopier.get(), null);
      ClickHandler clickHandler = new ClickHandler(this, imageButton, action, 3);
      imageButton.addListener(new RunnableClickListener(clickHandler));
      imageButton.setColor(ColorUtils.toColor((Integer) colorSupplier.get()));
      Wrapper wrapper = this.actorWrapperFactory.wrap(imageButton);
      ButtonColorUpdater sharedImageUpdater = new ButtonColorUpdater(wrapper, styleCopier, colorSupplier, 3);
      // Unlike text buttons, this button's updater listens for share events on uiEventBus, and its
      // stage handler listens for FILTER_4 events on dispatcher.
      this.uiEventBus.subscribe(new EventSubscription(ShareFilter.SHARE, sharedImageUpdater));
      StageHandler pieceSideUpdater = new StageHandler(this, wrapper, 5);
      this.dispatcher.subscribe(new EventSubscription(GameEventFilter.FILTER_4, pieceSideUpdater));
      return imageButton;
   }

   public Label createLabel(String text) {
      return this.createLabelWithFont(text, this.fontManager.regularFont());
   }

   /** A label in the default font (the board screen's name for createLabel). */
   public Label label(String text) {
      return createLabel(text);
   }

   public Label createLabelWithFont(String text, BitmapFont font) {
      // StyleSupplier 0 reads the tile colour on every call. Unlike createTitleLabel, the colour
      // therefore follows theme changes whenever the updater runs.
      return this.createColoredLabel(text, font, new StyleSupplier(this, 0));
   }

   public Label createColoredLabel(String text, BitmapFont font, Supplier<Integer> colorSupplier) {
      // A fresh LabelStyle per label keeps a font colour change on one label from reaching others.
      Label.LabelStyle labelStyle = new Label.LabelStyle();
      labelStyle.font = font;
      labelStyle.fontColor = ColorUtils.toColor(colorSupplier.get());
      Label label = new Label(text, labelStyle);
      Wrapper wrapper = this.actorWrapperFactory.wrap(label);
      ActorUpdater actorUpdater = new ActorUpdater(wrapper, colorSupplier, 4);
      // The updater keeps the supplier, so this label's colour is reapplied from it on
      // SESSION_MESSAGE_ALT events.
      this.uiEventBus.subscribe(new EventSubscription(EventFilter.SESSION_MESSAGE_ALT, actorUpdater));
      return label;
   }

   public Label createSmallLabel(String text) {
      return this.createLabelWithFont(text, this.fontManager.smallFont());
   }

   public OptionPanel createIconButton(float maxSize, int codePoint, Runnable runnable) {
      // The result of Strings.codePoint is cast to char, which keeps only its low 16 bits, and
      // becomes a one-character label string.
      String character = Character.toString((char)Strings.codePoint(codePoint));
      Objects.requireNonNull(optionPanelFactory);
      // Each dependency is taken from the panel factory's providers and checked for null in order,
      // tagged 1 to 5, and the runnable is tagged 10.
      LoggerFactory loggerFactoryInstance = optionPanelFactory.loggerFactoryProvider.get();
      OptionPanelFactory.checkNotNull(loggerFactoryInstance, 1);
      EventBus<GameEvent> eventBusInstance = optionPanelFactory.uiEventBusProvider.get();
      OptionPanelFactory.checkNotNull(eventBusInstance, 2);
      AssetManager assetManagerInstance = optionPanelFactory.assetsProvider.get();
      OptionPanelFactory.checkNotNull(assetManagerInstance, 3);
      WidgetFactory widgetFactoryInstance = optionPanelFactory.widgetFactoryProvider.get();
      OptionPanelFactory.checkNotNull(widgetFactoryInstance, 4);
      EventBus<GameEvent> dispatcherEventBusInstance = optionPanelFactory.dispatcherProvider.get();
      OptionPanelFactory.checkNotNull(dispatcherEventBusInstance, 5);
      OptionPanelFactory.checkNotNull(runnable, 10);
      OptionPanel optionPanel = new OptionPanel(loggerFactoryInstance, eventBusInstance, assetManagerInstance, widgetFactoryInstance, dispatcherEventBusInstance, maxSize, null, null, 
            character, runnable);
      // The palette is set once here from the theme current at creation.
      optionPanel.setPalette(this.theme.spec.palette());
      Wrapper wrapper = this.actorWrapperFactory.wrap(optionPanel);
      ActorUpdater updater = new ActorUpdater(this, wrapper, 5);
      this.uiEventBus.subscribe(new EventSubscription(EventFilter.ROOM_MESSAGE, updater));
      // A second wrapper of the same panel is made for the click handler, so the updater and the
      // handler each hold their own wrapper.
      Wrapper storedAction = this.actorWrapperFactory.wrap(optionPanel);
      ClickHandler clickHandler = new ClickHandler(this, storedAction, optionPanel, 4);
      this.dispatcher.subscribe(new EventSubscription(BoardFilter.DIRECT_EVENT, clickHandler));
      return optionPanel;
   }

   public void setButtonImage(ImageButtonWidget imageButtonWidget, Texture texture, Float maxSize) {
      // Builds the image style exactly as createSizedImageButton does and puts it on an existing
      // widget, adding no subscriptions.
      ImageButton.ImageButtonStyle buttonStyle = new ImageButton.ImageButtonStyle(this.imageButtonStyle);
      Drawable drawable = new TextureRegionDrawable(texture);
      if (maxSize != null) {
         drawable.setMinHeight(maxSize);
         drawable.setMinWidth(maxSize);
      }
      buttonStyle.imageUp = drawable;
      buttonStyle.imageChecked = drawable;
      buttonStyle.imageOver = drawable;
      buttonStyle.imageDown = drawable;
      imageButtonWidget.setStyle(buttonStyle);
   }

   public final void refreshFontColors() {
      // Mutates the shared style objects in place, so every holder of these instances sees the new
      // font colours without being given new styles.
      ThemeSpec spec = this.theme.spec;
      this.defaultButtonStyle.fontColor = ColorUtils.toColor(spec.secondaryColor().textColor);
      this.activeButtonStyle.fontColor = ColorUtils.toColor(spec.accentColor().textColor);
      this.inactiveButtonStyle.fontColor = ColorUtils.toColor(spec.primaryColor().textColor);
      this.checkBoxStyle.fontColor = ColorUtils.toColor(spec.pieceStyle().primary());
      this.checkBoxStyle.checkedFontColor = ColorUtils.toColor(spec.pieceStyle().secondary());
      // Must run after the inactive colour is set, because the disabled style then shares the same
      // Color object as the inactive one.
      this.disabledButtonStyle.fontColor = this.inactiveButtonStyle.fontColor;
   }

   public ScrollPane wrapInScrollPane(Actor actor) {
      ScrollPane scrollPane = new ScrollPane(actor, this.scrollPaneStyle);
      // Horizontal scrolling is off and vertical scrolling stays on, so content wider than the
      // pane is not scrolled sideways.
      scrollPane.setScrollingDisabled(true, false);
      scrollPane.setSmoothScrolling(true);
      scrollPane.setFlickScroll(true);
      // Scroll bars stay visible instead of fading out when idle.
      scrollPane.setFadeScrollBars(false);
      return scrollPane;
   }

   public TextButtonWidget createButton(String text, Runnable action) {
      // The two-argument form yields the same button as createPrimaryButton.
      return this.createPrimaryButton(text, action);
   }

   /** A title in the given font, in the colour of the current theme's tiles. */
   public Label createTitleLabel(String text, BitmapFont font) {
      // Read once, so later updates reapply this fixed colour rather than the theme's new one.
      int color = this.theme.spec.tileStyle().color();
      return this.createColoredLabel(text, font, () -> color);
   }

   public ScrollPane createScrollPane(Actor actor) {
      return this.wrapInScrollPane(actor);
   }

   /** The texture of that asset path as an image. */
   public Image createImage(String path) {
      // AssetLoader.load receives the logger and asset manager along with the path, and each call
      // builds a new Image.
      return new Image(AssetLoader.load(this.logger, this.assets, path, Texture.class));
   }
}
