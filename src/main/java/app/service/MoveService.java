package app.service;

/** The move service. */
public final class MoveService {
    /**
     * No instances are made; the class only scopes the ServiceParams type.
     */
    private MoveService() {
    }

    /** What the move service is built from. */
    public static final class ServiceParams {
    }
}
