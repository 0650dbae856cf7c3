/*
 * Raw Provider whose kind picks what get() returns. Kinds 0 to 2 build a new setup or tutorial
 * screen factory from the three providers and valueObject cast to a Provider. Any other kind picks
 * a games service by platform. The second constructor fixes kind 3 and takes an AppModule as
 * valueObject.
 */
package app.menu2;

import app.connectfour2.AppModule;
import javax.inject.Provider;
import platform.Platform;
import playgames.PlayGamesClient;
import playgames.NoopGamesService;

import java.util.Objects;

public final class ScreenProvider2 implements Provider {
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final int kind;

    public final Object valueObject;

    /**
     * valueObject is the fourth argument here but the first argument of the kind-3 constructor.
     */
    public ScreenProvider2(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider valueObject, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.valueObject = valueObject;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return new OnePlayerSetupFactory(firstProvider, secondProvider, thirdProvider, (Provider) valueObject);
            }
            case 1: {
                return new TwoPlayerSetupFactory(firstProvider, secondProvider, thirdProvider, (Provider) valueObject);
            }
            case 2: {
                return new TutorialScreenFactory(firstProvider, secondProvider, thirdProvider, (Provider) valueObject);
            }
            default: {
                // All three providers are called before the platform check, so the fallback is
                // fetched even on Google platforms. A provider that returns the wrong type throws
                // ClassCastException.
                AppModule module = (AppModule) valueObject;
                Platform platform = (Platform) this.firstProvider.get();
                Object client = (PlayGamesClient) this.secondProvider.get();
                NoopGamesService fallback = (NoopGamesService) this.thirdProvider.get();
                Objects.requireNonNull(module);
                // Only Google platforms use the Play Games client; everything else gets the fallback.
                if (platform != Platform.GOOGLE && platform != Platform.GOOGLE_INSTANT) {
                    client = fallback;
                }
                // A null from whichever service was chosen fails here with this message.
                Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
                return client;
            }
        }
    }

    public ScreenProvider2(AppModule valueObject, Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        this.kind = 3;
        this.valueObject = valueObject;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
