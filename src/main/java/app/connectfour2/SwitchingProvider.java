/*
 * Injection provider whose caseId picks which module and inner provider pair it serves: 0 an
 * IntPreferenceStore, 1 a TaskScheduler, 2 a new GameBackAction, and any other value a
 * PreferenceCoinWallet. src holds the module object for the chosen case and inner supplies the
 * value, so both must match the types that case casts to, or get throws ClassCastException.
 */
package app.connectfour2;

import app.menu2.Placeholder;
import app.menu2.PreferenceCoinWallet;
import app.scoreboard.BoardDependencies;
import concurrency.ConcurrencyModule;
import navigation.BackActionModule;
import navigation.GameBackAction;
import prefs.IntPreferenceStore;
import scheduling.TaskScheduler;

import java.util.Objects;

public final class SwitchingProvider implements javax.inject.Provider {
    public final int caseId;

    public final Object src;

    public final javax.inject.Provider inner;

    public SwitchingProvider(Object src, javax.inject.Provider inner, int caseId) {
        this.caseId = caseId;
        this.src = src;
        this.inner = inner;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                IntPreferenceModule module = (IntPreferenceModule) src;
                // inner.get() runs before the module is checked, so a null src still triggers the
                // inner provider before the NullPointerException is thrown.
                IntPreferenceStore store = (IntPreferenceStore) inner.get();
                Objects.requireNonNull(module);
                Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
                return store;
            case 1:
                ConcurrencyModule concurrencyModule = (ConcurrencyModule) src;
                TaskScheduler scheduler = (TaskScheduler) inner.get();
                Objects.requireNonNull(concurrencyModule);
                Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
                return scheduler;
            case 2:
                BackActionModule backActionModule = (BackActionModule) src;
                BoardDependencies dependencies = (BoardDependencies) inner.get();
                Objects.requireNonNull(backActionModule);
                // This case wraps the dependencies in a new GameBackAction on every call instead
                // of returning the inner value itself.
                return new GameBackAction(dependencies);
            default:
                Placeholder placeholder = (Placeholder) src;
                PreferenceCoinWallet wallet = (PreferenceCoinWallet) inner.get();
                Objects.requireNonNull(placeholder);
                Objects.requireNonNull(wallet, "Cannot return null from a non-@Nullable @Provides method");
                return wallet;
        }
    }
}
