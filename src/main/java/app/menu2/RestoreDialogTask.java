/*
 * Mode 0 asks the user to confirm restoring purchases, with a question chosen by the language of
 * the menu's locale; confirming runs RestoreCallbackTask with mode 2, which falls to its restore
 * branch. Any other mode flips the kid-mode flag and posts an event so listeners learn of the
 * change.
 */
package app.menu2;

import events.ErrorEvent;

public final class RestoreDialogTask implements Runnable
{
    public final int mode;
    public final MainMenu screen;

    public RestoreDialogTask(final MainMenu screen, final int mode) {
        super();
        this.mode = mode;
        this.screen = screen;
    }

    @Override
	public final void run() {
        switch (this.mode) {
            default: {
                final KidModeSettings kidMode = this.screen.kidMode;
                // enable is the opposite of the current state, so a present key is removed and a
                // missing key is added.
                final boolean enable = !kidMode.preferences.contains("GameKidMode");
                if (enable != kidMode.preferences.contains("GameKidMode")) {
                    if (enable) {
                        kidMode.preferences.putBoolean("GameKidMode");
                    }
                    else {
                        kidMode.preferences.remove("GameKidMode");
                    }
                    // The event is posted only after the preference has changed.
                    kidMode.eventBus.post(new ErrorEvent(3));
                    return;
                }
                break;
            }
            case 0: {
                final MainMenu menu = this.screen;
                try {
                    final var navigator = menu.navigator;
                    final var strings = menu.strings;
                    final var language = menu.locale.getLanguage();
                    String message = null;
                    choose: {
                        // Korean and Vietnamese get their own text; every other language, English
                        // included, gets the English question.
                        switch (language) {
                            case "ko": {
                                message = "\uc774\uc804\uc5d0 \uad6c\ub9e4\ud558\uc2e0 \uc778\uc571\uacb0\uc81c\ub97c \ubcf5\uc6d0\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?";
                                break choose;
                            }
                            case "en": {
                                // "en" leaves only the inner switch and so reaches the assignment
                                // after it; the other cases leave the whole labelled block and
                                // skip that line.
                                break;
                            }
                            default: {
                                message = "Would you like to restore previously bought in-app purchases?";
                                break choose;
                            }
                            case "vi": {
                                message = "B\u1ea1n c\u00f3 mu\u1ed1n kh\u00f4i ph\u1ee5c l\u1ea1i g\u00f3i d\u1ecbch v\u1ee5 \u0111\u00e3 mua tr\u01b0\u1edbc \u0111\u00e2y kh\u00f4ng?";
                                break choose;
                            }
                        }
                        message = "Would you like to restore previously bought in-app purchases?";
                    }
                    // Errors from building or showing the prompt are caught and dropped, so such a
                    // failure is silent.
                    navigator.confirm(strings.getString("board_common", message), new RestoreCallbackTask(menu, 2));
                }
                catch (final RuntimeException ex) {
                    ex.getMessage();
                }
            }
        }
    }

}
