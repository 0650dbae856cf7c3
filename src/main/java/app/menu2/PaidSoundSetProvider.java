/*
 * Raw Provider that reports whether the current edition is paid: each get reads the edition again
 * and wraps its comparison with PurchaseType.PAID in a new Features.PaidFlag.
 */
package app.menu2;

import purchase.PurchaseType;
import javax.inject.Provider;

public final class PaidSoundSetProvider implements Provider {
    public final Placeholder config;

    public final Provider<PurchaseType> editionProvider;

    public PaidSoundSetProvider(Placeholder config, Provider<PurchaseType> editionProvider) {
        this.config = config;
        this.editionProvider = editionProvider;
    }

    @Override
    public Object get() {
        PurchaseType edition = editionProvider.get();
        return new Features.PaidFlag(edition == PurchaseType.PAID);
    }
}
