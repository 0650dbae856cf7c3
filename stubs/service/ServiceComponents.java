// Stand-in for the measurement service's component check (the measurement SDK is not available here).
package service;

public final class ServiceComponents {
    private ServiceComponents() {
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
