/*
 * Abstract receiving side for the overlay-creator interface; it passes null to its base
 * constructor.
 */
package ads.internal;

public abstract class AdOverlayCreatorStub extends BaseStub implements AdOverlayCreator {
    public static final int descriptorVersion;

    static {
        descriptorVersion = 0;
    }

    protected AdOverlayCreatorStub() {
        super(null);
    }
}
