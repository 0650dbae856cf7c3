// Stand-in for the measurement service's app state (the measurement SDK is not available here): the consent granted (none until
// granted) and the app instance id, cached and stored in memory.
package service;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsApp {
    private final Identity identity = new Identity();
    private final ServiceLogger logger = new ServiceLogger();
    private final State state = new State();

    public Identity identity() {
        return identity;
    }

    public ServiceLogger logger() {
        return logger;
    }

    public State state() {
        return state;
    }

    public static final class Identity {
        private final Consent consent = new Consent();
        public final IdStore instanceIdStore = new IdStore();

        public Consent consent() {
            return consent;
        }
    }

    public static final class Consent {
        public final Set<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

        public synchronized boolean isGranted(ConsentType type) {
            return granted.contains(type);
        }
    }

    public static final class IdStore {
        public volatile String storedId;

        public void store(String id) {
            storedId = id;
        }
    }

    public static final class State {
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    }
}
