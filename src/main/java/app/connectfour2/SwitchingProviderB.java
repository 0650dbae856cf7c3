/*
 * Provider keyed by caseId that returns the value of its inner provider after checking that the
 * component and that value are non-null: 0 yields a ConnectFourBoard, 1 a SoundEffectPlayer, 2 a
 * PlayerIconName, and any other caseId a ShareMessageSource. Each case casts the inner value to
 * its type, so pairing a caseId with a provider of another type fails with ClassCastException.
 */
package app.connectfour2;

import app.connectfour.ConnectFourBoard;
import app.sharing.ShareMessageSource;
import app.sound.SoundEffectPlayer;
import connectfour.PlayerIconName;

import java.util.Objects;

public final class SwitchingProviderB implements javax.inject.Provider {
    public final int caseId;

    public final ConnectFourComponent component;

    public final javax.inject.Provider inner;

    public SwitchingProviderB(ConnectFourComponent component, javax.inject.Provider inner, int caseId) {
        this.caseId = caseId;
        this.component = component;
        this.inner = inner;
    }

    @Override
    public Object get() {
        switch (caseId) {
            case 0:
                // The inner value is fetched before the component check, so a null component still
                // calls inner.get(); a null value throws NullPointerException with the @Provides
                // message.
                ConnectFourBoard board = (ConnectFourBoard) inner.get();
                Objects.requireNonNull(component);
                Objects.requireNonNull(board, "Cannot return null from a non-@Nullable @Provides method");
                return board;
            case 1:
                SoundEffectPlayer audioFxPlayer = (SoundEffectPlayer) inner.get();
                Objects.requireNonNull(component);
                Objects.requireNonNull(audioFxPlayer, "Cannot return null from a non-@Nullable @Provides method");
                return audioFxPlayer;
            case 2:
                PlayerIconName playerIconName = (PlayerIconName) inner.get();
                Objects.requireNonNull(component);
                Objects.requireNonNull(playerIconName, "Cannot return null from a non-@Nullable @Provides method");
                return playerIconName;
            default:
                ShareMessageSource shareMessageSource = (ShareMessageSource) inner.get();
                Objects.requireNonNull(component);
                Objects.requireNonNull(shareMessageSource, "Cannot return null from a non-@Nullable @Provides method");
                return shareMessageSource;
        }
    }
}
