/*
 * Runs one of nine numbered steps on a payload whose type depends on kind, with the same
 * cast-on-run pattern as ActionRunner, so a wrong payload type throws ClassCastException inside
 * run(). Branches load preference files and the UI skin, remove ad views, post screen events,
 * finish a slow messaging intent and show a fallback review dialog. Kind 2 chains into
 * ActionRunner kind 3 through PlayGamesClient.runAfterSignIn, so the leaderboard request waits for
 * sign-in. Kinds 0 to 8 have branches, and any other value takes the review-dialog default.
 */
package app.tasks;

import android.util.Log;
import android.widget.RelativeLayout;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.rensalix.AndroidLauncher;

import ads.AdController;
import ads.AdState;
import app.menu2.MainScreen;
import app.menu2.PreferenceCoinWallet;
import app.sharing.InAppReviewPrompt;
import app.ui.ReviewDialogFactory;
import app.ui.WidgetFactory;
import purchase.PurchaseType;
import color.Palette;
import events.ScreenEvent;
import graphics.FontUtils;
import intents.IntentWorker;
import prefs.IntPreferenceStore;
import prefs.SavedGameStore;
import playgames.PlayGamesClient;
import screens.ScreenEvents;
import util.ColorUtils;

public final class TaskRunner implements Runnable {

    public final int kind;
    public final Object payload;

    public TaskRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Logs a warning that names the intent's action, then finishes the worker.
            case 0: {
                // The intent took too long; give up on it
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + ((IntentWorker) this.payload).intent.getAction() + " finishing.");
                ((IntentWorker) this.payload).finish();
                break;
            }
            case 2: {

                ((PlayGamesClient) this.payload).runAfterSignIn(new ActionRunner(this.payload, 3));
                break;
            }
            case 5:
                PreferenceCoinWallet wallet = (PreferenceCoinWallet) this.payload;
                // The null check makes the wallet load only once; later runs of this kind return
                // without touching the balance.
                if (wallet.preferences == null) {
                    wallet.preferences = wallet.storage.getPreferences("gameCoin");
                    try {
                        // If reading coin_balance throws, the exception is dropped and coinBalance
                        // keeps the value it had before.
                        wallet.coinBalance = wallet.preferences.getInteger("coin_balance");
                    } catch (RuntimeException e) {
                        e.getMessage();
                    }
                    // Grant a starting balance when nothing is stored yet
                    if (wallet.coinBalance == 0) {
                        // With nothing stored, coinBalance reads 0; it becomes 1000 if billing is
                        // PAID, rewards exist or an ad is ready, and otherwise stays 0. A stored
                        // non-zero balance is left as read.
                        if (wallet.billing == PurchaseType.PAID || wallet.resources.hasRewards() || wallet.ads.isReady()) {
                            wallet.coinBalance = 1000;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                SavedGameStore savedGameStore = (SavedGameStore) this.payload;
                // Kinds 7 and 6 attach the "savedGame" and "primitive" preference files to their
                // stores.
                savedGameStore.prefs = savedGameStore.storage.getPreferences("savedGame");
                return;
            case 6: {

                IntPreferenceStore intPreferenceStore = (IntPreferenceStore) this.payload;
                intPreferenceStore.prefs = intPreferenceStore.storage.getPreferences("primitive");
                break;
            }
            case 8: {

                WidgetFactory widgetFactory = (WidgetFactory) this.payload;
                // Loading is synchronous: finishLoading blocks until the skin is ready, which the
                // untyped get below requires.
                widgetFactory.assets.load("neon-ui.json", Skin.class);
                widgetFactory.assets.finishLoading();
                Skin loadedSkin = widgetFactory.assets.get("neon-ui.json");
                widgetFactory.skin = loadedSkin;
                FontUtils.scaleFont(loadedSkin.get("font", BitmapFont.class), 1.0f);
                FontUtils.scaleFont(widgetFactory.skin.get("font-over", BitmapFont.class), 1.0f);
                FontUtils.scaleFont(widgetFactory.skin.get("font-pressed", BitmapFont.class), 1.0f);
                TextButton.TextButtonStyle textButtonStyle = widgetFactory.skin.get(TextButton.TextButtonStyle.class);
                widgetFactory.defaultButtonStyle = textButtonStyle;
                // The default style offsets text by 8 in every state; the styles copied below
                // start from these values.
                textButtonStyle.unpressedOffsetY = 8.0f;
                textButtonStyle.pressedOffsetY = 8.0f;
                textButtonStyle.checkedOffsetY = 8.0f;
                widgetFactory.imageButtonStyle = widgetFactory.skin.get(ImageButton.ImageButtonStyle.class);
                // The TextButtonStyle copy constructor copies fields, so later changes to the
                // active, inactive and disabled styles leave defaultButtonStyle unchanged.
                widgetFactory.activeButtonStyle = new TextButton.TextButtonStyle(widgetFactory.defaultButtonStyle);
                widgetFactory.inactiveButtonStyle = new TextButton.TextButtonStyle(widgetFactory.defaultButtonStyle);
                widgetFactory.inactiveButtonStyle.font = widgetFactory.fontManager.getPrimaryFont();
                TextButton.TextButtonStyle inactiveStyle = widgetFactory.inactiveButtonStyle;
                // Inactive buttons drop the offset of 8; the disabled style copies inactive, so it
                // inherits the zero offsets and only swaps in the secondary font.
                inactiveStyle.unpressedOffsetY = 0.0f;
                inactiveStyle.pressedOffsetY = 0.0f;
                inactiveStyle.checkedOffsetY = 0.0f;
                widgetFactory.disabledButtonStyle = new TextButton.TextButtonStyle(inactiveStyle);
                widgetFactory.disabledButtonStyle.font = widgetFactory.fontManager.getSecondaryFont();
                TextButton.TextButtonStyle tintedStyle = new TextButton.TextButtonStyle(widgetFactory.disabledButtonStyle);
                tintedStyle.fontColor = ColorUtils.toColor(Palette.darkNeutral);
                SelectBox.SelectBoxStyle selectBoxStyle = widgetFactory.skin.get(SelectBox.SelectBoxStyle.class);
                widgetFactory.selectBoxStyle = selectBoxStyle;
                selectBoxStyle.font = widgetFactory.fontManager.getSecondaryFont();
                widgetFactory.selectBoxStyle.listStyle.font = widgetFactory.fontManager.getSecondaryFont();
                // Pads the list's selection drawable by 20 above and below.
                widgetFactory.selectBoxStyle.listStyle.selection.setTopHeight(20.0f);
                widgetFactory.selectBoxStyle.listStyle.selection.setBottomHeight(20.0f);
                CheckBox.CheckBoxStyle checkBoxStyle = widgetFactory.skin.get(CheckBox.CheckBoxStyle.class);
                widgetFactory.checkBoxStyle = checkBoxStyle;
                checkBoxStyle.font = widgetFactory.fontManager.getSecondaryFont();
                Slider.SliderStyle sliderStyle = widgetFactory.skin.get("default-horizontal", Slider.SliderStyle.class);
                widgetFactory.scrollPaneStyle = widgetFactory.skin.get(ScrollPane.ScrollPaneStyle.class);
                widgetFactory.skin.get(Window.WindowStyle.class).titleFont = widgetFactory.fontManager.getSecondaryFont();
                widgetFactory.skin.get(Label.LabelStyle.class).font = widgetFactory.fontManager.getSecondaryFont();
                // Runs last so it sees every style assigned above.
                widgetFactory.refreshFontColors();
                break;
            }

            // Delegates to the runner stored on MainScreen.
            case 4:
                ((MainScreen) this.payload).runner.run();
                break;

            // The ad state is taken to be an AdController; the cast fails otherwise.
            case 1: {
                AndroidLauncher.LaunchController controller = (AndroidLauncher.LaunchController) this.payload;
                AdState adState = controller.adController;
                RelativeLayout relativeLayout = controller.rootLayout;

                AdController adController = (AdController) adState;
                adController.logger.log("Remove adview called");
                // Both the ad view and its frame are removed from the launcher's root layout.
                relativeLayout.removeView(adController.adView);
                relativeLayout.removeView(adController.adFrame);
                break;
            }

            // Posts ScreenEvent(2) on the screen-events bus.
            case 3: {

                ((ScreenEvents) this.payload).eventBus.post(new ScreenEvent(2));

                break;
            }

            default: {

                InAppReviewPrompt inAppReviewPrompt = (InAppReviewPrompt) this.payload;
                // A RuntimeException while building or showing the dialog is caught and dropped,
                // so it never escapes run().
                try {
                    inAppReviewPrompt.logger.log("Show fallback review dialog");
                    ReviewDialogFactory.create(inAppReviewPrompt.activity, inAppReviewPrompt.configStore, inAppReviewPrompt.locale).show();
                } catch (RuntimeException e) {
                    e.getMessage();
                }
                break;
            }

        }
    }
}
