/*
 * A raw Provider that returns a new NoopRatingPrompt on each get call. The holder exposes one
 * shared provider instance.
 */
package app.sharing;

import javax.inject.Provider;

public final class NoopRatingPromptProvider implements Provider {

    @Override
    public Object get() {
        return new NoopRatingPrompt();
    }

    public static final class NoopRatingPromptProviderHolder {
        public static final NoopRatingPromptProvider INSTANCE = new NoopRatingPromptProvider();
    }
}
