package appservices;

import java.util.HashMap;
import java.util.Map;

import links.LinkResolver;
import messaging.MessageDisplay;

/**
 * Stand-in for the Firebase app registry (FirebaseApp and its component container): one default
 * instance whose components are the in-app messaging display and the dynamic-link resolver.
 */
public final class AppServices {
    private static AppServices instance;

    public final Components components = new Components();
    public boolean deleted;

    private AppServices() {
        components.types.put(MessageDisplay.class, new MessageDisplay());
        components.types.put(LinkResolver.class, new LinkResolver());
    }

    /**
     * Made on first call; FirebaseApp throws if the default app was never initialized.
     */
    public static synchronized AppServices getInstance() {
        if (instance == null) instance = new AppServices();
        return instance;
    }

    public void ensureNotDeleted() {
        if (deleted) throw new IllegalStateException("AppServices was deleted");
    }

    /** The registered components by their type. */
    public static final class Components {
        final Map<Class<?>, Object> types = new HashMap<>();

        public Object get(Class<?> type) {
            return types.get(type);
        }
    }
}
