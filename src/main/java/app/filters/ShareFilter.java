package app.filters;

import com.google.common.base.Predicate;

import events.SessionMessage;

/**
 * SHARE accepts the session messages (such as a theme change) on which shared widget styles are
 * applied again.
 */
public final class ShareFilter implements Predicate<Object> {
    /**
     * One shared instance is enough because the filter holds no state.
     */
    public static final ShareFilter SHARE = new ShareFilter();

    @Override
    public boolean apply(Object event) {
        // Any SessionMessage subtype passes; null fails, since instanceof is false for null.
        return event instanceof SessionMessage;
    }
}
