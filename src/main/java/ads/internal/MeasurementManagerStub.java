package ads.internal;

/**
 * Base stub for the measurement manager.
 */
public abstract class MeasurementManagerStub extends BaseStub implements MeasurementManager {
    public static final int descriptorVersion = 0;

    protected MeasurementManagerStub() {
        // Shares the proxy's descriptor, so both sides pass enforceInterface.
        super(MeasurementManagerProxy.DESCRIPTOR);
    }
}
