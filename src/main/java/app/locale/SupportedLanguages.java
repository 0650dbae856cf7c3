package app.locale;

import check.Checks;

import collect.FixedSet;
import collect.IterableChain;
import collect.RegularFixedSet;
import collect.SingletonFixedSet;
import collect.TransformedIterableChain;
import collect.UnionView;
import collect.WrappedIterableChain;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Lists the locales the app groups as supported and converts locale sets to language code sets.
 */
public final class SupportedLanguages {
    public static final int DEFAULT_INDEX = 0;

    private static final Locale BRAZILIAN = new Locale("pt");
    private static final Locale RUSSIAN = new Locale("ru");
    private static final Locale INDONESIAN = new Locale("in"); // legacy code for Indonesian ("id")
    private static final Locale JAPANESE = new Locale("ja");
    /**
     * The two Chinese locales share the language code "zh", so a set of language codes built from
     * SET_2 holds three entries, not four.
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

    private static final FixedSet<Locale> SET_1 = FixedSet.of(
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

    private static final FixedSet<Locale> SET_2 = FixedSet.construct(
        4,
        4,

        CHINESE_TRADITIONAL,
        CHINESE_SIMPLIFIED,

        JAPANESE,

        KOREAN
    );

    static {
        // These checks run at class load, so a failure here stops SupportedLanguages from loading
        // at all.
        Checks.checkNotNull(SET_1, "set1");
        Checks.checkNotNull(SET_2, "set2");
        UnionView firstUnion = new UnionView(SET_1, SET_2);
        FixedSet set3 = FixedSet.of(
            THAI,
            RUSSIAN,
            ARABIC
        );
        Checks.checkNotNull(set3, "set2");
        // The unions and the code sets built below are discarded; they only run the construction
        // during class loading.
        new UnionView(firstUnion, set3);
        toLanguageCodes(SET_1);
        toLanguageCodes(SET_2);
    }

    /**
     * Returns the distinct language codes of the given locales, for example {fr, de} for French
     * and German; duplicate codes collapse to one.
     */
    public static Set<String> toLanguageCodes(Set<Locale> languages) {
        // A set that is not already a chain is wrapped so both cases expose a delegate to iterate.
        IterableChain chain = languages instanceof IterableChain
            ? (IterableChain) languages
            : new WrappedIterableChain(languages, languages);
        LocaleMapper mapper = LocaleMapper.LANGUAGE_MAPPER;
        Iterable source = chain.delegate();
        Objects.requireNonNull(source);
        Iterable<Object> codes = new TransformedIterableChain(source, mapper).delegate();
        FixedSet result;
        // A collection result is copied in one step; otherwise the iterator is walked so the empty
        // and one-element cases get their own lighter sets.
        if (codes instanceof Collection) {
            result = FixedSet.copyOf((Collection) codes);
        } else {
            Iterator<Object> iterator = codes.iterator();
            if (!iterator.hasNext()) {
                result = RegularFixedSet.EMPTY;
            } else {
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    result = new SingletonFixedSet<>(first);
                } else {
                    FixedSet.SetBuilder builder = FixedSet.EmptySetBuilder.INSTANCE;
                    Objects.requireNonNull(builder);
                    // Codes must not be null; a null code throws here.
                    Objects.requireNonNull(first);
                    builder = builder.add(first);
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Objects.requireNonNull(builder);
                        Objects.requireNonNull(next);
                        if (0 != 0) {
                            Objects.requireNonNull(builder);
                            builder = builder.copy();
                        }
                        builder = builder.add(next);
                    }
                    Objects.requireNonNull(builder);
                    result = builder.review().build();
                }
            }
        }
        return result;
    }

}
