package billing;

import app.connectfour2.AppModule;

import com.badlogic.gdx.pay.PurchaseObserver;

import purchases.PurchaseConfig;

/**
 * Installs the module's purchase manager with the observer and offers when it runs (on the
 * startup event).
 */
public final class PurchaseInstaller implements Runnable {
    public final AppModule module;
    public final PurchaseObserver observer;
    public final PurchaseConfig config;
    public final int kind;

    public PurchaseInstaller(AppModule module, PurchaseObserver observer, PurchaseConfig config, int kind) {
        this.module = module;
        this.observer = observer;
        this.config = config;
        this.kind = kind;
    }

    /**
     * Reads module.purchaseManager when run, not when built, so the manager present at the startup
     * event is the one installed.
     */
    @Override
    public void run() {
        // The true asks gdx-pay to fetch offer information as part of installing.
        module.purchaseManager.install(observer, config.managerConfig, true);
    }
}
