/*
 * Guava function whose work is picked by the kind number. SupportedLanguages uses LANGUAGE_MAPPER
 * to turn locales into codes, and STATE_MAPPER yields a game state's id.
 */
package app.locale;

import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.state.TwoPlayerBoardGameStateJsonTranslator;

import com.google.common.base.Function;

import java.util.Locale;

// Kind 0 maps a locale to its language code; any other kind translates a game state.
public final class LocaleMapper
    implements
    Function

{

    public static final LocaleMapper LANGUAGE_MAPPER
        = new LocaleMapper(0);

    public static final LocaleMapper STATE_MAPPER
        = new LocaleMapper(1);

    public final int kind;

    public LocaleMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // The input must match the kind, a Locale for 0 and a TwoPlayerBoardGameState otherwise,
        // or the cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Locale locale = (Locale) o;
                return locale.getLanguage();
            }
            default:
                return TwoPlayerBoardGameStateJsonTranslator.getGameId((TwoPlayerBoardGameState) o);
        }
    }

}
