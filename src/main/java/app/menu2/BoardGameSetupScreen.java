/*
 * Builds the settings panel shown before a two-player board game starts: a bar with two navigation
 * buttons, a player label, a Play button, and one labelled drop-down for each option that the game
 * type and the subclass's flags allow. Each option is an OptionSource whose values and labels are
 * parallel arrays, so a box's selected index maps straight back to a value. The constructor
 * creates the option sources once and then calls relayout, which rebuilds every widget and resets
 * each box to its source's default. Play passes the subclass's createSettings result through
 * applyOptions, which writes the chosen Weiqi or Reversi rules into the custom settings string.
 */
package app.menu2;

import app.injection.Wrapper;
import app.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.ReversiDimension;
import com.rensalix.serializable.settings.ReversiRuleConfig;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.settings.WeiqiDimension;
import com.rensalix.serializable.settings.WeiqiKomi;
import com.rensalix.serializable.settings.WeiqiRuleConfig;
import com.rensalix.serializable.settings.WeiqiRuleConfig.WeiqiScoringMethod;
import com.rensalix.serializable.side.GameSide;
import app.text.Strings;
import app.util.ScreenUtils;
import app.tables.TableLayouts;
import app.controls.ScaledSelectBox;
import app.events.EventSubscription;
import app.binding.BoxBinding;
import app.game.GameType;
import navigation.BoardActions;
import assets.AssetLoader;
import app.text.side.SideNames;
import app.config.LayoutConfig;

public abstract class BoardGameSetupScreen extends SettingsPanel {

    /**
     * Supplies one drop-down. getValues and getLabels must have equal length and the same order,
     * because the box shows the labels and its selected index is used to read the value.
     * getDefault must be one of getValues, or indexOf gives -1 for the initial selection.
     */
    public interface OptionSource<T> {
        T[] getValues();
        String[] getLabels();
        String getTitle();
        T getDefault();
    }

    public static class SideOptions implements OptionSource<GameSide> {

        /**
         * Shared by every instance; only the labels differ per SideNames.
         */
        public static final GameSide[] values = {GameSide.FIRST, GameSide.SECOND};
        /**
         * Filled by each SideOptions from the SideNames it is given.
         */
        public String[] labels;

        /**
         * Labels follow the same order as values, FIRST then SECOND, using the names the given
         * SideNames reports.
         */
        public SideOptions(SideNames sideNameMap) {
            if(labels == null) {
                labels = new String[]{sideNameMap.getSideName(GameSide.FIRST),
                        sideNameMap.getSideName(GameSide.SECOND)};
            }
        }

        @Override
        public GameSide[] getValues() {
            return values;
        }

        @Override
        public String[] getLabels() {
            return labels;
        }

        @Override
        public GameSide getDefault() {
            return GameSide.FIRST;
        }

        @Override
        public String getTitle() {
            return "Your Side";
        }
    }

    public static class DifficultyOptions implements OptionSource<AIDifficulty> {

        public static final AIDifficulty[] values = {AIDifficulty.VERY_EASY,
                AIDifficulty.EASY, AIDifficulty.MEDIUM, AIDifficulty.HARD, AIDifficulty.EXPERT};

        /**
         * Labels match values position by position, and each label is also the key passed to
         * AssetLoader.getString when the box is built.
         */
        public final static String[] labels = new String[]{"Very Easy", "Easy", "Medium", "Hard", "Expert"};

        @Override
        public AIDifficulty[] getValues() {
            return values;
        }

        @Override
        public String[] getLabels() {
            return labels;
        }

        @Override
        public AIDifficulty getDefault() {
            return AIDifficulty.MEDIUM;
        }

        @Override
        public String getTitle() {
            return "Difficulty";
        }
    }

    public static class TimerOptions implements OptionSource<TimeConstraints> {

        public final static TimeConstraints[] values = new TimeConstraints[]{
                TimeConstraints.NO_TIME, TimeConstraints.TIME_30, TimeConstraints.TIME_15,
                TimeConstraints.TIME_10, TimeConstraints.TIME_5, TimeConstraints.TIME_1};

        /**
         * Parallel to values: index 0 "No Time Limit" is NO_TIME, index 1 is TIME_30, and so on
         * down to TIME_1 at index 5, so the default TIME_30 starts selected at index 1.
         */
        public final static String[] labels = new String[]{"No Time Limit", "30 minutes",
                "15 minutes", "10 minutes", "5 minutes", "1 minute"};

        @Override
        public TimeConstraints[] getValues() {
            return values;
        }

        @Override
        public String[] getLabels() {
            return labels;
        }

        @Override
        public TimeConstraints getDefault() {
            return TimeConstraints.TIME_30;
        }

        @Override
        public String getTitle() {
            return "Timer";
        }
    }

    public static class BoardSizeOptions implements OptionSource<WeiqiDimension> {

        /**
         * Not sorted by size: 9, 13, 15 and 19 come first and the small boards 4, 5 and 7 last,
         * and the labels follow the same order, which puts the default DIMENSION_13 at index 1.
         */
        public final static WeiqiDimension[] values = new WeiqiDimension[]{
                WeiqiDimension.DIMENSION_9, WeiqiDimension.DIMENSION_13, WeiqiDimension.DIMENSION_15, WeiqiDimension.DIMENSION_19,
                WeiqiDimension.DIMENSION_4, WeiqiDimension.DIMENSION_5, WeiqiDimension.DIMENSION_7,};

        public final static String[] labels = new String[]{"9x9", "13x13", "15x15", "19x19", "4x4",
                "5x5", "7x7"};

        @Override
        public WeiqiDimension[] getValues() {
            return values;
        }

        @Override
        public String[] getLabels() {
            return labels;
        }

        @Override
        public WeiqiDimension getDefault() {
            return WeiqiDimension.DIMENSION_13;
        }

        @Override
        public String getTitle() {
            return "Board Size";
        }
    }

    public static class KomiOptions implements OptionSource<WeiqiKomi> {

        public final static WeiqiKomi[] values = new WeiqiKomi[]{
                WeiqiKomi.KOMI_5_5, WeiqiKomi.KOMI_6_5, WeiqiKomi.KOMI_7_5,
                WeiqiKomi.KOMI_7, WeiqiKomi.KOMI_8, WeiqiKomi.KOMI_0, WeiqiKomi.KOMI_1_5,
                WeiqiKomi.KOMI_2_5, WeiqiKomi.KOMI_10_5, WeiqiKomi.KOMI_15_5
        };

        /**
         * Labels follow the values' order, so the default KOMI_6_5 is at index 1.
         */
        public final static String[] labels = {"5.5", "6.5", "7.5", "7", "8", "0", "1.5", "2.5", "10.5", "15.5"};

        @Override
        public WeiqiKomi[] getValues() {
            return values;
        }

        @Override
        public String[] getLabels() {
            return labels;
        }

        @Override
        public WeiqiKomi getDefault() {
            return WeiqiKomi.KOMI_6_5;
        }

        @Override
        public String getTitle() {
            return "Komi";
        }
    }

    public static class ScoringOptions implements OptionSource<WeiqiScoringMethod> {

        public final static WeiqiScoringMethod[] values = new WeiqiScoringMethod[]{
                WeiqiScoringMethod.AREA, WeiqiScoringMethod.TERRITORY
        };

        /**
         * AREA shows as Chinese and TERRITORY as Japanese; the default TERRITORY is at index 1.
         */
        public final static String[] labels = {"Chinese", "Japanese"};

        @Override
        public WeiqiScoringMethod[] getValues() {
            return values;
        }

        @Override
        public String[] getLabels() {
            return labels;
        }

        @Override
        public WeiqiScoringMethod getDefault() {
            return WeiqiScoringMethod.TERRITORY;
        }

        @Override
        public String getTitle() {
            return "Scoring";
        }
    }

    public static class ReversiBoardSizeOptions implements OptionSource<ReversiDimension> {

        /**
         * Created only when the game type is REVERSI; the default DIMENSION_8 is at index 1.
         */
        public final static ReversiDimension[] values = new ReversiDimension[]{
                ReversiDimension.DIMENSION_6, ReversiDimension.DIMENSION_8,
                ReversiDimension.DIMENSION_10};

        public final static String[] labels = {"6x6", "8x8", "10x10"};

        @Override
        public ReversiDimension[] getValues() {
            return values;
        }

        @Override
        public String[] getLabels() {
            return labels;
        }

        @Override
        public ReversiDimension getDefault() {
            return ReversiDimension.DIMENSION_8;
        }

        @Override
        public String getTitle() {
            return "Board Size";
        }
    }

    /**
     * Built once in the constructor and added to the new top bar by each relayout, so their
     * actions survive layout changes.
     */
    public final Button firstButton, secondButton;
    /**
     * Each option source is null when its option does not apply to this variant or subclass, and
     * the matching box is then null too.
     */
    public final SideOptions sideOptions;
    public final DifficultyOptions difficultyOptions;
    public final TimerOptions timerOptions;
    public final BoardSizeOptions boardSizeOptions;
    public final KomiOptions komiOptions;
    public final ScoringOptions scoringOptions;
    public final ReversiBoardSizeOptions reversiBoardSizeOptions;
    /**
     * Replaced by new boxes on every relayout, so a reference kept from an earlier layout points
     * at a widget no longer shown.
     */
    public SelectBox<String> sideBox, difficultyBox, timerBox, boardSizeBox, komiBox, scoringBox, reversiSizeBox;
    /** The wrapped box each option shows now, which that option's one restyling subscription restyles. */
    public final java.util.Map<OptionSource<?>, Wrapper> shownBoxes = new java.util.HashMap<>();
    /**
     * Width from the last LayoutConfig given to relayout; createOptionBox sizes each row by it, so
     * it is set before any box is made.
     */
    public float contentWidth;
    /**
     * Decides the variant-specific options: WEIQI gets board size, komi and scoring, and REVERSI
     * gets a board size.
     */
    public final GameType variant;
    public final BoardActions navigator;
    public final WidgetFactory uiFactory;
    public final AssetLoader strings;

    public BoardGameSetupScreen(AssetLoader strings, WidgetFactory uiFactory,
                                SideNames sideNameMap, GameType variant,
                                BoardActions navigator, LayoutConfig dimension) {
        this.variant = variant;
        this.navigator = navigator;
        this.strings = strings;
        this.uiFactory = uiFactory;

        // Id 0 makes the first button navigate back and id 1 makes the second show the main panel,
        // as ScreenActionRunnable maps them.
        firstButton = uiFactory.createPrimaryButton(Strings.get(2), new ScreenActionRunnable(navigator, 0));
        secondButton = uiFactory.createPrimaryButton(Strings.get(4), new ScreenActionRunnable(navigator, 1));

        // The sources are made here, before relayout, because relayout passes them to
        // createOptionBox. The same checks decide both, so as long as these methods answer the
        // same each time, a box is built only for a non-null source.
        if(hasSideOption()) {
            sideOptions  = new SideOptions(sideNameMap);
        } else {
            sideOptions = null;
        }

        if(hasDifficulty()) {
            difficultyOptions = new DifficultyOptions();
        } else {
            difficultyOptions = null;
        }

        if(hasTimer()) {
            timerOptions = new TimerOptions();
        } else {
            timerOptions = null;
        }

        if(isWeiqi()) {
            boardSizeOptions = new BoardSizeOptions();
            komiOptions = new KomiOptions();
            scoringOptions = new ScoringOptions();
        } else {
            boardSizeOptions = null;
            komiOptions = null;
            scoringOptions = null;
        }

        if(variant == GameType.REVERSI) {
            reversiBoardSizeOptions = new ReversiBoardSizeOptions();
        } else {
            reversiBoardSizeOptions = null;
        }

        relayout(dimension);
    }

    public static <T> int indexOf(OptionSource<T> source, T value) {
        T[] values = source.getValues();
        for(int i = 0; i < values.length; ++i) {
            if(ScreenUtils.isEqual(value, values[i])) {
                return i;
            }
        }
        return -1;
    }

    public static <T> T itemAt(OptionSource<T> source, int index) {
        return source.getValues()[index];
    }

    @Override
    public void relayout(LayoutConfig dimension) {

        // Every child is cleared and the table rebuilt from scratch, so each call adds fresh rows
        // in a fixed order: top bar, player label, Play button, then the option boxes.
        validate();
        clearChildren();
        this.contentWidth = dimension.width;

        add(TableLayouts.bar(contentWidth, 150, firstButton, secondButton)).prefWidth(contentWidth).expand().top();

        row();

        add(uiFactory.createLabelWithFont(getPlayerLabel(), uiFactory.fontManager.mainFont));

        row().padTop(120);
        // The settings are built when Play is pressed, not at layout time, so they reflect the
        // boxes' selections at that moment.
        ScreenUtils.addButton(this, strings.getString("board_common", "Play"), uiFactory,
                () -> navigator.startNewGame(applyOptions(createSettings())), false);
        row().padTop(100);

        // Boxes are added as rows below Play in this order: side, difficulty, timer, then the
        // Weiqi trio or the Reversi size. Each new box starts at its source's default, so a
        // relayout drops earlier choices unless loadSettings is called again.
        if(hasSideOption()) {
            sideBox = createOptionBox(sideOptions);
        } else {
            sideBox = null;
        }

        if(hasDifficulty()) {
            difficultyBox = createOptionBox(difficultyOptions);
        } else {
            difficultyBox = null;
        }

        if(hasTimer()) {
            timerBox = createOptionBox(timerOptions);
        } else {
            timerBox = null;
        }

        if(isWeiqi()) {
            boardSizeBox = createOptionBox(boardSizeOptions);
            komiBox = createOptionBox(komiOptions);
            scoringBox = createOptionBox(scoringOptions);
        } else {
            boardSizeBox = null;
            komiBox = null;
            scoringBox = null;
        }

        if (variant == GameType.REVERSI) {
            reversiSizeBox = createOptionBox(reversiBoardSizeOptions);
        } else {
            reversiSizeBox = null;
        }

        // An empty expanding actor in the last row takes the leftover height, which keeps the
        // content above it at the top.
        row().padTop(200);
        add(new Actor()).expand();
    }

    /**
     * Builds one labelled row, adds it to this table and returns the box. Labels are localized by
     * using each English label as a key in the board_common strings, so the box items stay in the
     * same order as getValues.
     */
    public final <T> SelectBox<String> createOptionBox(OptionSource<T> source) {
        String[] labels = source.getLabels();
        String[] dynamicLabels = new String[labels.length];
        for (int i = 0; i < dynamicLabels.length; i++) {
            dynamicLabels[i] = strings.getString("board_common", labels[i]);
        }

        // Each box gets its own style object built from the shared one, and a smaller scale, 0.7
        // instead of 0.9, when the compact layout is on.
        final SelectBox<String> selectBox = new ScaledSelectBox<>(new SelectBox.SelectBoxStyle(uiFactory.selectBoxStyle),
                uiFactory.fontManager, uiFactory.compactLayout.isEnabled() ? 0.7f : 0.9f);
        selectBox.setItems(dynamicLabels);

        Wrapper wrapper = uiFactory.actorWrapperFactory.wrap(selectBox);
        // The option's first box subscribes; a box that a later relayout builds takes its place.
        if (shownBoxes.put(source, wrapper) == null) {
            // The supplier reads shownBoxes at each change event instead of capturing this
            // wrapper, so the single subscription acts on whichever box the last relayout made.
            // The map's key is the option source object, created once per screen, and the shown
            // sources do not override equals, so the key stays the same across relayouts.
            uiFactory.dispatcher.subscribe(new EventSubscription(ObjectTypePredicate.CHANGE_FILTER,
                    new BoxBinding(uiFactory, () -> shownBoxes.get(source).get(), 9)));
        }
        Label selectBoxLabel = uiFactory.createSmallLabel(strings.getString("board_common", source.getTitle()));
        selectBoxLabel.setAlignment(Align.right);
        Table selectBoxContainer = new Table();
        // Label column 300 wide and right-aligned against a 550-wide box, with 100 padding on the
        // outer sides.
        selectBoxContainer.add(selectBoxLabel).width(300).padLeft(100).padRight(20);
        selectBoxContainer.add(selectBox).width(550).padRight(100).height(130);

        add(selectBoxContainer).prefWidth(contentWidth);
        row().padTop(20);

        // Set after the row is placed; the default must be among getValues or the index passed
        // here is -1.
        selectBox.setSelectedIndex(indexOf(source, source.getDefault()));

        return selectBox;
    }

    /**
     * Reads each variant's boxes by index and maps them back through the parallel value arrays.
     * For example, komi index 2 gives KOMI_7_5 and scoring index 0 gives AREA. Other variants
     * return settings unchanged, and the boxes read here exist only after relayout has run for
     * that variant.
     */
    public TwoPlayerBoardGameSettings applyOptions(TwoPlayerBoardGameSettings settings) {
        // Weiqi and Reversi keep their rule config in the custom settings string
        if (variant == GameType.WEIQI) {
            WeiqiKomi komi = itemAt(komiOptions, komiBox.getSelectedIndex());
            WeiqiScoringMethod scoring = itemAt(scoringOptions, scoringBox.getSelectedIndex());
            
            // The rule config takes the board dimension from the chosen WeiqiDimension and the
            // numeric komi from the chosen WeiqiKomi, and its string form becomes the custom
            // settings of the returned object.
            WeiqiRuleConfig config = new WeiqiRuleConfig(
                itemAt(boardSizeOptions, boardSizeBox.getSelectedIndex()).toDimension(),
                scoring,
                komi.getKomi()
            );
            
            return settings.withCustomSettings(config.getCustomSettingsString());
        } else if (variant == GameType.REVERSI) {
            ReversiRuleConfig config = new ReversiRuleConfig(
                itemAt(reversiBoardSizeOptions, reversiSizeBox.getSelectedIndex()).toDimension());
            return settings.withCustomSettings(config.getCustomSettingsString());
        }
        return settings;
    }

    public final boolean isWeiqi() {
        return variant == GameType.WEIQI;
    }

    /**
     * Moves the Weiqi boxes to the values stored in the given settings' custom string and does
     * nothing for other variants. It needs the boxes from a completed relayout, and a later
     * relayout resets them to their defaults.
     */
    public final void loadSettings(TwoPlayerBoardGameSettings settings) {
        // Load Weiqi settings
        if (isWeiqi()) {
            WeiqiRuleConfig config = isWeiqi() ? 
                WeiqiRuleConfig.fromCustomSettingsString(settings.getCustomSettings()) 
                : null;
            
            if (config != null) {
                // Set board size
                WeiqiDimension boardSize = WeiqiDimension.fromDimension(config.getDimension());
                // A dimension or komi that the enum cannot map back gives null and leaves that box
                // at its current selection; scoring is set without such a check.
                if (boardSize != null) {
                    boardSizeBox.setSelectedIndex(indexOf(boardSizeOptions, boardSize));
                }
                
                // Set komi
                WeiqiKomi komi = WeiqiKomi.fromValue(config.getKomi());
                if (komi != null) {
                    komiBox.setSelectedIndex(indexOf(komiOptions, komi));
                }

                // Set scoring
                scoringBox.setSelectedIndex(indexOf(scoringOptions, config.getScoringMethod()));
            }
        }
    }

    public abstract String getPlayerLabel();

    /**
     * Base settings that Play passes to applyOptions; called again on each press.
     */
    public abstract TwoPlayerBoardGameSettings createSettings();

    /**
     * Consulted both in the constructor and in every relayout to decide whether the timer option
     * and box exist.
     */
    public abstract boolean hasTimer();

    public abstract boolean hasSideOption();

    public abstract boolean hasDifficulty();
}
