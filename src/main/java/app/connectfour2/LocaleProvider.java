/*
 * Provider shared by four bindings chosen by id, each pulling a value from a delegate provider and
 * checking the holder: id 0 passes through a Localization, id 1 adjusts a LogConfig, id 2 picks a
 * Locale, and any other id passes through a ShareMessageSender. In every branch the holder is cast
 * before the delegate is called and null-checked after, so a holder of the wrong type fails with
 * ClassCastException before the delegate runs.
 */
package app.connectfour2;

import app.locale.LanguageSource;
import app.sharing.ShareMessageSender;

import com.google.common.collect.ImmutableSet;

import common.CommonModule;

import config.LoggingModule;

import app.sharing.Localization;

import javax.inject.Provider;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import logging.LogConfig;
import logging.LogLevel;

import share.ShareModule;

public final class LocaleProvider implements Provider
{
    public final int id;
    public final Object holder;
    public final Provider provider;

    public LocaleProvider(Object holder, Provider provider, int id)
    {
        this.id = id;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public Object get()
    {
        switch (id)
        {
            case 0:
            {
                EmptyHolder holder = (EmptyHolder) this.holder;
                Localization localization = (Localization) provider.get();
                Objects.requireNonNull(holder);
                Objects.requireNonNull(localization, "Cannot return null from a non-@Nullable @Provides method");
                return localization;
            }
            case 1:
            {
                LoggingModule holder = (LoggingModule) this.holder;
                LogConfig config = (LogConfig) provider.get();
                Objects.requireNonNull(holder);
                // Mutates the delegate's config in place, so the WARN level is set on the object
                // the delegate returned rather than on a copy.
                config.level = LogLevel.WARN;
                return config;
            }
            case 2:
            {
                CommonModule holder = (CommonModule) this.holder;
                LanguageSource source = (LanguageSource) provider.get();
                Objects.requireNonNull(holder);
                Set set = ImmutableSet.of("es", "ru", "it", "fr", "nl", "vi",
                        new String[]{"th", "en", "pt", "in", "ja", "ko", "de", "tr", "ar", "zh", "cs", "hu", "sk"});
                // English is the fallback for any language that is not in the set.
                Locale locale = Locale.ENGLISH;
                String language = source.getLanguage();
                // Matching is on the exact string: for example "de" gives new Locale("de"), while
                // "pl" or a region-tagged value such as "de-DE" keeps Locale.ENGLISH.
                if (set.contains(language))
                {
                    locale = new Locale(language);
                }
                Objects.requireNonNull(locale, "Cannot return null from a non-@Nullable @Provides method");
                return locale;
            }
            default:
            {
                ShareModule holder = (ShareModule) this.holder;
                ShareMessageSender sender = (ShareMessageSender) provider.get();
                Objects.requireNonNull(holder);
                Objects.requireNonNull(sender, "Cannot return null from a non-@Nullable @Provides method");
                return sender;
            }
        }
    }
}
