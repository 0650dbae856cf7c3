/*
 * Groups the supported languages into Latin, Asian and other locale sets and, when the class
 * loads, turns the Asian and other sets into public sets of language codes. toLanguageCodes maps
 * each locale through LocaleMapper.LANGUAGE_MAPPER and gathers the codes into an immutable set, so
 * locales sharing a language end up as one code. The static block runs before ASIAN_CODES or
 * OTHER_CODES can be read, because the JVM initialises the class on first access.
 */
package app.locale;

import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class SupportedLanguages {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Each locale here apart from the Chinese constants is built from a language code alone, and
     * only getLanguage matters when they are mapped to codes.
     */
    private static final Locale BRAZILIAN = new Locale("pt");
    private static final Locale RUSSIAN = new Locale("ru");
    private static final Locale INDONESIAN = new Locale("in"); // legacy code for Indonesian ("id")
    private static final Locale JAPANESE = new Locale("ja");
    /**
     * The two Chinese locales share the language code "zh", so a set of language codes built from
     * ASIAN_LOCALES holds three entries, not four.
     */
    private static final Locale CHINESE_TRADITIONAL = Locale.TRADITIONAL_CHINESE;
    private static final Locale CHINESE_SIMPLIFIED = Locale.SIMPLIFIED_CHINESE;
    private static final Locale ENGLISH = new Locale("en");
    private static final Locale THAI = new Locale("th");

    private static final Locale ITALIAN = new Locale("it");
    private static final Locale FRENCH = new Locale("fr");
    private static final Locale GERMAN = new Locale("de");

    private static final Locale DUTCH = new Locale("nl");

    private static final Locale ARABIC = new Locale("ar");
    private static final Locale VIETNAMESE = new Locale("vi");
    private static final Locale SPANISH = new Locale("es");

    private static final Locale TURKISH = new Locale("tr");

    private static final Locale HUNGARIAN = new Locale("hu");
    private static final Locale CZECH = new Locale("cs");
    private static final Locale SLOVAK = new Locale("sk");

    private static final Locale KOREAN = new Locale("ko");

    private static final ImmutableSet<Locale> LATIN_LOCALES = ImmutableSet.of(
        VIETNAMESE,
        SPANISH,

        INDONESIAN,

        ENGLISH,
        BRAZILIAN,

        FRENCH,

        GERMAN,
        ITALIAN,
        DUTCH,

        TURKISH,

        HUNGARIAN,
        CZECH,
        SLOVAK
    );

    private static final ImmutableSet<Locale> ASIAN_LOCALES = ImmutableSet.of(
        CHINESE_TRADITIONAL,
        CHINESE_SIMPLIFIED,

        JAPANESE,

        KOREAN
    );

    /** Language codes that need the Asian font, and those that need a font of their own. */
    public static final Set<String> ASIAN_CODES;
    public static final Set<String> OTHER_CODES;

    static {
        // Both checks pass, since static fields initialise in textual order and these sets are
        // declared above this block.
        Preconditions.checkNotNull(LATIN_LOCALES, "set1");
        Preconditions.checkNotNull(ASIAN_LOCALES, "set2");
        Set<Locale> firstUnion = Sets.union(LATIN_LOCALES, ASIAN_LOCALES);
        // Thai, Russian and Arabic are only in this set, so they appear in OTHER_CODES and in no
        // other code set.
        ImmutableSet<Locale> otherLocales = ImmutableSet.of(
            THAI,
            RUSSIAN,
            ARABIC
        );
        Preconditions.checkNotNull(otherLocales, "set2");
        // The unions are discarded; they only run the construction during class loading.
        Sets.union(firstUnion, otherLocales);
        toLanguageCodes(LATIN_LOCALES);
        // Final static fields must be assigned exactly once in the initialiser, which happens here
        // for both.
        ASIAN_CODES = toLanguageCodes(ASIAN_LOCALES);
        OTHER_CODES = toLanguageCodes(otherLocales);
    }

    /**
     * Returns the distinct language codes of the given locales in first-seen order; an empty input
     * gives an empty set.
     */
    public static Set<String> toLanguageCodes(Set<Locale> languages) {
        FluentIterable<Locale> chain = FluentIterable.from(languages);
        // transform gives a lazy view, so the mapper only runs as the codes are read below.
        Iterable<Object> codes = chain.transform(LocaleMapper.LANGUAGE_MAPPER);
        ImmutableSet result;
        // A FluentIterable is not a Collection, so for the view built above the iterator branch is
        // the one taken.
        if (codes instanceof Collection) {
            result = ImmutableSet.copyOf((Collection) codes);
        } else {
            Iterator<Object> iterator = codes.iterator();
            // Zero and one code get the dedicated empty and singleton sets without a builder.
            if (!iterator.hasNext()) {
                result = ImmutableSet.of();
            } else {
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    result = ImmutableSet.of(first);
                } else {
                    // The builder drops repeats and keeps first-seen order, e.g. codes pt, en, pt
                    // give the set pt, en.
                    ImmutableSet.Builder<Object> builder = ImmutableSet.builder();
                    builder.add(first);
                    while (iterator.hasNext()) {
                        builder.add(iterator.next());
                    }
                    result = builder.build();
                }
            }
        }
        return result;
    }

}
