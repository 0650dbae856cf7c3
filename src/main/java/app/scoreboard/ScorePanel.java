/*
 * Drives the score strip of a board screen: two PlayerPanel instances, each a LayoutGroup holding
 * a background, timer label, name label, timer icon, avatar and result slot, plus a dimmed
 * full-stage overlay that shows the game result. Callers address players by GameSide, and getPanel
 * maps each side to a panel according to whether the viewport is flipped, so side-based updates
 * follow that mapping. bind must run before a result label can be added to a stage. setupAiPlayers
 * stores the difficulties that the avatar-change subscription later reuses to rebuild both
 * avatars. PlayerPanel.layoutChildren positions children with three offset helpers that share one
 * anchor correction.
 */
package app.scoreboard;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

import actions.AvatarClickAction;
import align.AlignedPosition;
import align.Alignment;
import util.ColorUtils;
import config.AvatarConfig;
import config.ViewportState;
import assets.AssetLoader;
import drawing.DrawableUtils;
import display.ScreenInfo;
import app.events.EventBus;
import app.events.EventSubscription;
import app.events.EventType;
import app.events.GameEvent;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import game.GameResult;
import layout.Size;
import javax.inject.Provider;
import input.RunnableClickListener;
import layout.AxisPair;
import app.connectfour2.ResultLayoutListener;
import logging.Logger;
import logging.LoggerFactory;
import app.menu2.AvatarItemList;
import app.menu2.AvatarRegistry;
import app.menu2.SideAvatarStore;
import popup.PopupScreen;
import players.PlayerType;
import settings.SettingsService;
import app.text.side.SideNames;
import theme.ThemeSpec;
import app.ui.WidgetFactory;
import util.ViewUtils;
import widgets.LayoutGroup;
import widgets.RoundedRect;

@AutoFactory
public final class ScorePanel implements BoardComponent {

    public final Logger logger;
    public final SideNames sideNames;
    public final AssetManager assets;
    public final WidgetFactory widgetFactory;
    public final AvatarConfig avatarConfig;
    public final AvatarRegistry playerRegistry;
    public final SettingsService settingsService;

    public final ThemeSpec palette;
    public final AssetLoader strings;
    public final ViewportState viewport;
    public final ScoreTextStyle textStyle;
    public final PlayerSideState sideState;

    public final PlayerPanel player1Panel;
    public final PlayerPanel player2Panel;

    /**
     * Overlay covering the whole stage while a result is shown; hidden until showResult and hidden
     * again by clearBoard.
     */
    public final Actor resultGroup;
    /**
     * Replaced on each showResult after the previous one is removed, so repeated results don't
     * leave several labels on the stage.
     */
    public Label resultLabel;
    /**
     * Null until bind; showResult and layoutResult skip all stage work while it is null.
     */
    public BoardPresenter<?, ?, ?> stage;
    /**
     * Kept from the last setupAiPlayers call; null stands for a human side, which makes
     * updateAvatar pick a human avatar.
     */
    public AIDifficulty firstDifficulty;
    public AIDifficulty secondDifficulty;

    public ScorePanel(
            @Provided LoggerFactory loggerFactory,
            @Provided SideNames sideNames,
            @Provided AssetManager assets,
            @Provided AssetLoader strings,
            @Provided WidgetFactory widgetFactory,
            @Provided ThemeSpec palette,
            @Provided ViewportState viewport,
            @Provided PlayerSideState sideState,
            @Provided ScoreTextStyle textStyle,
            @Provided Provider<PopupScreen> popupProvider,
            @Provided EventBus<GameEvent> eventBus,
            @Provided AvatarConfig avatarConfig,
            @Provided AvatarRegistry playerRegistry,
            @Provided SettingsService settingsService) {
        this.sideState = sideState;
        this.logger = loggerFactory.getLogger(ScorePanel.class);
        this.sideNames = sideNames;
        this.palette = palette;
        this.assets = assets;
        this.widgetFactory = widgetFactory;
        this.strings = strings;
        this.textStyle = textStyle;
        this.avatarConfig = avatarConfig;
        this.playerRegistry = playerRegistry;
        this.settingsService = settingsService;
        // One click action is shared by both panels and, inside each panel, by the name label and
        // the avatar.
        final AvatarClickAction onPlayerClicked = new AvatarClickAction(avatarConfig, eventBus, popupProvider, 2);
        player1Panel = new PlayerPanel(palette, logger, assets, widgetFactory, onPlayerClicked, sideState.nextSeat());
        player2Panel = new PlayerPanel(palette, logger, assets, widgetFactory, onPlayerClicked, sideState.nextSeat());
        // Color.BLACK is a shared libGDX constant, so it is copied before its alpha is lowered to
        // 0.6; changing it in place would tint every other use of BLACK.
        final var transparent = new Color(Color.BLACK);
        transparent.a = 0.6f;
        // Corner radius 0 gives a plain rectangle; it stays hidden until a result is shown.
        resultGroup = new RoundedRect(0, transparent);
        resultGroup.setVisible(false);
        this.viewport = viewport;

        // Rebuilds both avatars with the stored difficulties, so a changed avatar choice shows
        // without waiting for the next setupAiPlayers call.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                updateAvatar(GameSide.FIRST, firstDifficulty);
                updateAvatar(GameSide.SECOND, secondDifficulty);
            }
        };
        // Only PLAYER_AVATAR_CHANGED events pass the filter; the payload is cast to GameEvent
        // before its type is read.
        eventBus.subscribe(new EventSubscription(new Predicate<Object>() {
            @Override
            public boolean apply(Object input) {
                final GameEvent typedInput = (GameEvent) input;
                return typedInput.getType() == EventType.PLAYER_AVATAR_CHANGED;
            }

            public boolean test(Object input) {
                return this.apply(input);
            }
        }, runnable));
    }

    @Override
    public void showResult(GameResult result, Integer incentiveXp) {
        // An unfinished result leaves the overlay and any current label untouched.
        if (!result.isFinished()) return;

        final GameSide winner = result.winner;
        String text;
        // A null winner is treated as a draw; otherwise the winner text from SideNames is used as
        // the lookup key in the board_common strings.
        if (winner == null) {
            text = strings.getString("board_common", "Draw!");
        } else {
            final String sideName = sideNames.getWinnerText(winner);
            text = strings.getString("board_common", sideName);
        }

        // The bonus is appended in brackets, e.g. incentiveXp 25 turns the looked-up text into
        // that text followed by " (+25)".
        if (incentiveXp != null) {
            text += " (+" + incentiveXp + ")";
        }

        resultGroup.setVisible(true);
        resultGroup.toFront();

        if (resultLabel != null) resultLabel.remove();

        // The colour is copied into a final local, so the supplier returns the value seen now rather
        // than the value on a later read.
        final int resultColor = textStyle.resultColor;
        resultLabel = widgetFactory.createColoredLabel(text, widgetFactory.fontManager.titleFont(), () -> resultColor);

        // Without a bound stage the new label is kept in resultLabel but never shown; with one,
        // layoutResult centres it over the freshly sized overlay and toFront lifts it above the
        // overlay.
        if (stage != null) {
            stage.addActor(resultLabel);
            layoutResult();
            resultLabel.toFront();
        }
    }

    @Override
    public void setupAiPlayers(
            String player1, AIDifficulty difficulty1, Integer score1,
            String player2, AIDifficulty difficulty2, Integer score2) {
        // Stored before the names are updated because the avatar-change subscription reads these
        // fields later.
        this.firstDifficulty = difficulty1;
        this.secondDifficulty = difficulty2;
        logger.log("Update player 1 score " + score1 + " player 2 score " + score2);

        // Each call also refreshes that side's avatar through updateName.
        updateName(GameSide.FIRST, player1, difficulty1, score1);
        updateName(GameSide.SECOND, player2, difficulty2, score2);
    }

    @Override
    public void setBoardSize(boolean isTiny, int p1, int p2) {
        // Timer labels are picked through getPanel, so p1 and p2 land on whichever panel FIRST and
        // SECOND currently map to.
        updateScoreLabel(getTimerLabel(GameSide.FIRST), isTiny, p1);
        updateScoreLabel(getTimerLabel(GameSide.SECOND), isTiny, p2);
    }

    @Override
    public LayoutGroup getView() {
        // Returns player2Panel's root while getHud returns player1Panel's root; which GameSide
        // each one shows depends on getPanel's flip mapping.
        return player2Panel.root;
    }

    @Override
    public void clearBoard() {
        // The label reference is kept after removal; showResult removes it again before replacing
        // it.
        resultGroup.setVisible(false);
        if (resultLabel != null) {
            resultLabel.remove();
        }
    }

    @Override
    public void setControlsEnabled(boolean firstPulsing, boolean secondPulsing) {
        // Pulses the timer icon of each side whose flag is true and fades the other icon back in.
        animateAlpha(getTimerIcon(GameSide.FIRST), firstPulsing);
        animateAlpha(getTimerIcon(GameSide.SECOND), secondPulsing);
    }

    @Override
    public LayoutGroup getHud() {
        return player1Panel.root;
    }

    @Override
    public void setCurrentSide(GameSide currentSide, boolean instant, boolean locked) {
        // Sets timer, label and background visibility for both sides before the AI checks below
        // hide the name labels of computer sides.
        layoutSide(currentSide, GameSide.FIRST, locked);
        layoutSide(currentSide, GameSide.SECOND, locked);

        final boolean firstIsAI = sideState.isComputer(GameSide.FIRST);
        final boolean secondIsAI = sideState.isComputer(GameSide.SECOND);

        // A human side gets its name label shown again on every call, so a side that stops being a
        // computer reappears here.
        getNameLabel(GameSide.FIRST).setVisible(!firstIsAI);
        if (firstIsAI) getTimerIcon(GameSide.FIRST).setVisible(false);

        getNameLabel(GameSide.SECOND).setVisible(!secondIsAI);
        if (secondIsAI) getTimerIcon(GameSide.SECOND).setVisible(false);
    }

    /** Lays both player panels and the result out again at the new size. */
    @Override
    public void invalidateLayout() {
        player1Panel.layoutChildren();
        player2Panel.layoutChildren();
        layoutResult();
    }

    @Override
    public void undo() {
        // Only repositions the panel children; the result overlay keeps its current size.
        player1Panel.layoutChildren();
        player2Panel.layoutChildren();
    }

    @Override
    public void reset() {
        // Hands each side's result slot to sideState, going through getPanel so the slot matches
        // the side after a flip.
        this.sideState.attachSlot(GameSide.FIRST, this.getPanel(GameSide.FIRST).resultGroup);
        this.sideState.attachSlot(GameSide.SECOND, this.getPanel(GameSide.SECOND).resultGroup);
    }

    @Override
    public void bind(BoardPresenter<?, ?, ?> stage) {
        // The stage is stored first so later showResult calls can add their label; the overlay is
        // placed at the origin, raised, and a ResultLayoutListener holding this panel is added to
        // the stage's layout listeners.
        this.stage = stage;
        stage.addActor(resultGroup);
        resultGroup.setPosition(0, 0);
        resultGroup.toFront();
        stage.layoutListeners.add(new ResultLayoutListener(this, 1));
    }

    /**
     * This panel shows no settings; calls are accepted and have no effect.
     */
    @Override
    public void showSetting(GameSettingsType type, String value) {

    }

    /**
     * Not flipped, FIRST maps to player2Panel and SECOND to player1Panel; flipped, the mapping
     * swaps. Every side-based accessor and update in this class goes through here.
     */
    public final PlayerPanel getPanel(GameSide side) {
        if (side == GameSide.FIRST) {
            return viewport.isFlipped() ? player1Panel : player2Panel;
        } else {
            return viewport.isFlipped() ? player2Panel : player1Panel;
        }
    }

    public Label getNameLabel(GameSide side) {
        return this.getPanel(side).nameLabel;
    }

    public Image getTimerIcon(GameSide side) {
        return this.getPanel(side).timerIcon;
    }

    public final Label getTimerLabel(GameSide side) {
        return this.getPanel(side).timerLabel;
    }

    /**
     * Sizes the overlay to the full stage and places the label at half the stage width and height,
     * e.g. a 1080 by 1920 stage gives 540, 960; before bind it does nothing.
     */
    public final void layoutResult() {
        if (stage != null) {
            resultGroup.setSize(stage.getWidth(), stage.getHeight());
            if (resultLabel != null) {
                ViewUtils.placeAt(resultLabel, stage.getWidth() / 2, stage.getHeight() / 2);
            }
        }
    }

    /**
     * Clearing first stops an earlier pulse from running alongside the new action.
     */
    public final void animateAlpha(Actor target, boolean pulsing) {
        target.clearActions();
        if (pulsing) {
            // Each cycle lasts 0.6 seconds: 0.2 fading out, 0.2 fading in and 0.2 held at full
            // alpha, repeated until the actions are cleared.
            target.addAction(
                    Actions.forever(
                            Actions.sequence(
                                    Actions.fadeOut(0.2f),
                                    Actions.fadeIn(0.2f),
                                    Actions.delay(0.2f)
                            )
                    )
            );
        } else {
            // Brings an icon that may have been stopped mid-fade back to full alpha over 0.2
            // seconds.
            target.addAction(
                    Actions.fadeIn(0.2f)
            );
        }
    }

    /**
     * Builds a texture path from the avatar store for the side's player type, loads that texture
     * and sets it on the side's avatar image.
     */
    public final void updateAvatar(GameSide side, AIDifficulty difficulty) {
        final PlayerPanel panel = this.getPanel(side);
        final Image target = panel.avatar;

        String texturePath;
        // A non-null difficulty selects the computer store and appends the difficulty ordinal,
        // e.g. no current item and ordinal 2 give "AIAvatar2.png".
        if (difficulty != null) {
            final SideAvatarStore screen =
                    (SideAvatarStore) this.playerRegistry.stores.get(PlayerType.COMPUTER);

            texturePath =
                    (screen.current == null ? "AIAvatar" : ((AvatarItemList.AvatarItem) screen.current).name)
                            + difficulty.ordinal() + ".png";
        } else {

            // Human sides use their own stores; with no current item FIRST falls back to
            // "humanAvatar.png" and SECOND to "humanAvatar2.png".
            if (side == GameSide.FIRST) {
                final SideAvatarStore screen =
                        (SideAvatarStore) this.playerRegistry.stores.get(PlayerType.PLAYER_1);

                texturePath =
                        (screen.current == null ? "humanAvatar" : ((AvatarItemList.AvatarItem) screen.current).name)
                                + ".png";
            } else {
                final SideAvatarStore screen =
                        (SideAvatarStore) this.playerRegistry.stores.get(PlayerType.PLAYER_2);

                texturePath =
                        (screen.current == null ? "humanAvatar2" : ((AvatarItemList.AvatarItem) screen.current).name)
                                + ".png";
            }
        }

        DrawableUtils.setTexture(target, AssetLoader.load(this.logger, this.assets, texturePath, Texture.class));
    }

    public final void updateName(GameSide side, String name, AIDifficulty difficulty, Integer score) {
        // With no name given, the localized side name is used, followed by the difficulty's star
        // description for a computer side; a given name goes through ViewUtils.truncate with a
        // limit of 10.
        if (name == null) {
            name = this.strings.getString("board_common", sideNames.getSideName(side));
            if (difficulty != null) {
                name += " " + difficulty.getStarDescription();
            }
        } else {
            name = ViewUtils.truncate(name, 10);
        }

        // Appends the score and its rank stars, e.g. score 42 whose rank has 3 stars adds " (42)
        // ★★★"; a null score leaves the name as it is.
        if (score != null) {
            String star = "★";
            name += " (" + score + ")"
                    + " " + Strings.repeat(star, settingsService.rankFor(score).stars);
        }

        final PlayerPanel panel = this.getPanel(side);

        panel.nameLabel.setText(name);

        // The avatar is refreshed too, so a switch between human and computer also switches the
        // picture.
        updateAvatar(side, difficulty);
    }

    public final void layoutSide(GameSide currentSide, GameSide side, boolean locked) {
        // For example the current side, unlocked and human, shows its timer icon and a full-alpha
        // timer label; the other side hides its icon and dims its label to 0.5.
        final boolean aiPlayer = sideState.isComputer(side);

        final PlayerPanel panel = this.getPanel(side);
        panel.timerIcon.setVisible(!locked && side == currentSide && !aiPlayer);
        float timerAlpha = side == currentSide ? 1.0f : 0.5f;
        Actor timerLabel = panel.timerLabel;
        // Actions.alpha without a duration completes on the label's next act, so the new alpha
        // appears on the next frame rather than at once.
        timerLabel.addAction(Actions.alpha(timerAlpha));
        // Locking hides the timer label and background of both sides.
        timerLabel.setVisible(!locked);
        panel.background.setVisible(!locked);
    }

    public final void updateScoreLabel(Label label, boolean isTiny, int score) {
        // A tiny board blanks the text but keeps the label.
        label.setText(isTiny ? "" : ViewUtils.formatTime(score));
        // setColor replaces the alpha as well, so the alpha left by layoutSide's dimming is saved
        // here and restored after the colour change.
        float initialAlpha = label.getColor().a;
        // Scores below 10 take the accent colour unless the board is tiny, e.g. 9 turns accent
        // while 10 stays the primary text colour.
        if (!isTiny && score < 10) {
            label.setColor(ColorUtils.toColor(palette.accentColor().color));
        } else {
            label.setColor(ColorUtils.toColor(palette.primaryColor().textColor));
        }
        label.getColor().a = initialAlpha;
    }

    /**
     * Holds one player's widgets under a single root group; layoutChildren positions them for the
     * current orientation.
     */
    public static class PlayerPanel {

        public final LayoutGroup root;
        public final Actor background;
        public final Label timerLabel;
        public final Label nameLabel;
        public final Image timerIcon;
        public final Image avatar;
        public final LayoutGroup resultGroup;
        /**
         * Chooses the result slot position in layoutChildren: the vertical layout tests for seat
         * 1, the horizontal layout for seat 2.
         */
        public final int seat;

        public PlayerPanel(
                ThemeSpec theme,
                Logger logger,
                AssetManager assets,
                WidgetFactory widgetFactory,
                Runnable r,
                int seat) {
            this.root = new LayoutGroup();

            // Sizes are fixed here, 160 by 100 for the background, 64 for the timer icon, 140 for
            // the avatar and 110 by 80 for the result slot; layoutChildren reads them back through
            // ViewUtils.sizeOf.
            background = new RoundedRect(8f, ColorUtils.toColor(theme.primaryColor().color));
            final float bgWidth = 160;
            final float bgHeight = 100;
            background.setSize(bgWidth, bgHeight);
            root.addActor(background);

            timerLabel = widgetFactory.createLabelWithFont(
                    "00:00", widgetFactory.fontManager.defaultFont());
            timerLabel.setColor(ColorUtils.toColor(theme.primaryColor().textColor));
            root.addActor(timerLabel);

            nameLabel = widgetFactory.createLabelWithFont(
                    "Player Name (XX)", widgetFactory.fontManager.defaultFont());
            // The name label and the avatar run the same click action, so tapping either has the
            // same effect.
            nameLabel.addListener(new RunnableClickListener(r));
            root.addActor(nameLabel);

            timerIcon = new Image(
                    AssetLoader.load(logger, assets, "timerIcon.png", Texture.class, true)
            );
            final int iconSize = 64;
            timerIcon.setSize(iconSize, iconSize);
            root.addActor(timerIcon);

            avatar = new Image(
                    AssetLoader.load(logger, assets, "humanAvatar.png", Texture.class, true)
            );
            avatar.addListener(new RunnableClickListener(r));
            final int avatarSize = 140;
            avatar.setSize(avatarSize, avatarSize);
            root.addActor(avatar);

            root.layoutListeners.add(new ActionRunner(this));

            resultGroup = new LayoutGroup();
            resultGroup.setSize(110f, 80f);
            root.addActor(resultGroup);

            this.seat = seat;
        }

        /**
         * Reads the root's size once and places every child relative to it; the vertical branch
         * returns early, so the code after it runs only when ScreenInfo.isVerticalLayout is false.
         */
        public void layoutChildren() {
            final Size rootBounds = ViewUtils.sizeOf(root);
            if (ScreenInfo.isVerticalLayout()) {
                // Vertical offsets are measured from the root's centre through centered, e.g. a
                // root 800 high gives halfHeight 400, putting the name label and avatar at offset
                // 250, the background and timer label at 70, and the timer icon 100 lower at -30.
                final float halfHeight = rootBounds.height / 2;
                float nameLabelHeight = halfHeight - 150;
                {
                    var token = nameLabel;

                    final Size bounds = ViewUtils.sizeOf(token);

                    final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                    final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                    // The name label and avatar share one vertical offset and sit on either side
                    // of centre, at +166 and -120.
                    final float xPos =
                            centered(bounds.width, align.x, rootBounds.width, type.x, 166);
                    final float yPos =
                            centered(bounds.height, align.y, rootBounds.height, type.y, nameLabelHeight);
                    ViewUtils.placeAt(token, xPos, yPos);
                }


                {
                    var token = avatar;

                    final Size bounds = ViewUtils.sizeOf(token);

                    final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                    final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                    final float xPos =
                            centered(bounds.width, align.x, rootBounds.width, type.x, -120);
                    final float yPos =
                            centered(bounds.height, align.y, rootBounds.height, type.y, nameLabelHeight);
                    ViewUtils.placeAt(token, xPos, yPos);
                }

                // Seat 1 puts its result slot 200 in from the near vertical edge; any other seat
                // puts it right at that edge.
                if (seat == 1) {
                    var token = resultGroup;
                    final Size bounds = ViewUtils.sizeOf(token);

                    final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                    final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                    final AlignedPosition xPos =
                            new AlignedPosition(bounds.width, align.x, rootBounds.width, type.x);
                    final float yPos =
                            fromStart(bounds.height, align.y, rootBounds.height, type.y, 200);
                    ViewUtils.placeAt(token, xPos.compute(), yPos);
                } else {
                    var token = resultGroup;
                    final Size bounds = ViewUtils.sizeOf(token);

                    final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                    final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                    final AlignedPosition xPos =
                            new AlignedPosition(bounds.width, align.x, rootBounds.width, type.x);
                    final float yPos =
                            fromStart(bounds.height, align.y, rootBounds.height, type.y, 0);
                    ViewUtils.placeAt(token, xPos.compute(), yPos);
                }

                float iconHeight = halfHeight - 330;
                {
                    var token = background;

                    final Size bounds = ViewUtils.sizeOf(token);

                    final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                    final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                    // The background and timer label use the same offsets on both axes, so the
                    // label sits over the background.
                    final float xPos =
                            centered(bounds.width, align.x, rootBounds.width, type.x, 30);
                    final float yPos =
                            centered(bounds.height, align.y, rootBounds.height, type.y, iconHeight);
                    ViewUtils.placeAt(token, xPos, yPos);
                }

                {
                    var token = timerLabel;

                    final Size bounds = ViewUtils.sizeOf(token);

                    final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                    final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                    final float xPos =
                            centered(bounds.width, align.x, rootBounds.width, type.x, 30);
                    final float yPos =
                            centered(bounds.height, align.y, rootBounds.height, type.y, iconHeight);
                    ViewUtils.placeAt(token, xPos, yPos);
                }

                float iconGap = 100;

                {
                    var token = timerIcon;


                    final Size bounds = ViewUtils.sizeOf(token);

                    final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                    final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                    final float xPos =
                            centered(bounds.width, align.x, rootBounds.width, type.x, 30);
                    final float yPos =
                            centered(bounds.height, align.y, rootBounds.height, type.y, iconHeight - iconGap);
                    ViewUtils.placeAt(token, xPos, yPos);
                }
                return;
            }

            {
                // Horizontally each child is centred on the vertical axis with AlignedPosition and
                // placed by its edges: background 30, timer label 52 and timer icon 210 in from
                // the far edge; name label 186 and avatar 30 in from the near edge.
                var token = background;

                final Size bounds = ViewUtils.sizeOf(token);

                final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                final AlignedPosition yPos =
                        new AlignedPosition(bounds.height, align.y, rootBounds.height, type.y);
                final float xPos =
                        fromEnd(bounds.width, align.x, rootBounds.width, type.x, 30);
                ViewUtils.placeAt(token, xPos, yPos.compute());
            }

            {
                var token = timerLabel;


                final Size bounds = ViewUtils.sizeOf(token);

                final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                final AlignedPosition yPos =
                        new AlignedPosition(bounds.height, align.y, rootBounds.height, type.y);
                final float xPos =
                        fromEnd(bounds.width, align.x, rootBounds.width, type.x, 52);
                ViewUtils.placeAt(token, xPos, yPos.compute());
            }

            {
                var token = timerIcon;

                final Size bounds = ViewUtils.sizeOf(token);
                final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                final AlignedPosition yPos =
                        new AlignedPosition(bounds.height, align.y, rootBounds.height, type.y);
                final float xPos =
                        fromEnd(bounds.width, align.x, rootBounds.width, type.x, 210);
                ViewUtils.placeAt(token, xPos, yPos.compute());
            }

            {
                var token = nameLabel;

                final Size bounds = ViewUtils.sizeOf(token);

                final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                final AlignedPosition yPos =
                        new AlignedPosition(bounds.height, align.y, rootBounds.height, type.y);
                final float xPos =
                        fromStart(bounds.width, align.x, rootBounds.width, type.x, 186);
                ViewUtils.placeAt(token, xPos, yPos.compute());
            }

            {
                var token = avatar;

                final Size bounds = ViewUtils.sizeOf(token);
                final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                final AlignedPosition yPos =
                        new AlignedPosition(bounds.height, align.y, rootBounds.height, type.y);
                final float xPos =
                        fromStart(bounds.width, align.x, rootBounds.width, type.x, 30);
                ViewUtils.placeAt(token, xPos, yPos.compute());
            }

            // Seat 2 aligns its result slot on both axes with AlignedPosition and returns; other
            // seats place it 310 in from the far edge.
            if (seat == 2) {
                var token = resultGroup;

                final Size bounds = ViewUtils.sizeOf(token);

                final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                final AlignedPosition xPos =
                        new AlignedPosition(bounds.width, align.x, rootBounds.width, type.x);
                final AlignedPosition yPos =
                        new AlignedPosition(bounds.height, align.y, rootBounds.height, type.y);
                ViewUtils.placeAt(token, xPos.compute(), yPos.compute());
                return;
            }

            {
                var token = resultGroup;

                final Size bounds = ViewUtils.sizeOf(token);

                final AxisPair<Alignment, Alignment> align = AxisPair.childAnchor();
                final AxisPair<Alignment, Alignment> type = AxisPair.parentAnchor();
                final AlignedPosition yPos =
                        new AlignedPosition(bounds.height, align.y, rootBounds.height, type.y);
                final float xPos =
                        fromEnd(bounds.width, align.x, rootBounds.width, type.x, 310);
                ViewUtils.placeAt(token, xPos, yPos.compute());
            }

        }

        // Offset from the parent's centre, corrected for both anchors.
        private static float centered(float child, Alignment childAlign, float parent, Alignment parentAlign,
                float offset) {
            // Example: parent 400, child 100 and offset 30 give 180; with both anchors MID the
            // correction turns it into 180 - 200 + 50 = 30.
            float pos = parent / 2.0F - child / 2.0F + offset;
            return anchor(pos, child, childAlign, parent, parentAlign);
        }

        // Inset from the parent's far edge, corrected for both anchors.
        private static float fromEnd(float child, Alignment childAlign, float parent, Alignment parentAlign,
                float margin) {
            // Example: parent 400, child 160 and margin 30 give 210, the near edge of a child
            // whose far edge is 30 inside the parent; with both anchors TRAILING this becomes 210
            // - 400 + 160 = -30.
            float pos = parent - child - margin;
            return anchor(pos, child, childAlign, parent, parentAlign);
        }

        // Offset from the parent's near edge, corrected for both anchors.
        private static float fromStart(float child, Alignment childAlign, float parent, Alignment parentAlign,
                float offset) {
            // The offset alone is the near-edge position before anchor correction.
            return anchor(offset, child, childAlign, parent, parentAlign);
        }

        /**
         * Moves a position measured from the parent's near edge to one measured from the parent's
         * anchor point, then shifts it by the child's anchor; any alignment other than MID or
         * TRAILING leaves that side's part unchanged.
         */
        private static float anchor(float pos, float child, Alignment childAlign, float parent,
                Alignment parentAlign) {
            if (parentAlign == Alignment.MID) {
                pos -= parent / 2.0F;
            } else if (parentAlign == Alignment.TRAILING) {
                pos -= parent;
            }
            if (childAlign == Alignment.MID) {
                pos += child / 2.0F;
            } else if (childAlign == Alignment.TRAILING) {
                pos += child;
            }
            return pos;
        }

    }
}
