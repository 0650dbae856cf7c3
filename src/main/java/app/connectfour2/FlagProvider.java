/*
 * Returns game-wide defaults chosen by kind, each after a check that module is non-null. Kind 0
 * gives the default flag set, kind 1 the piece skin catalog, kind 2 the shared rules instance and
 * kind 3 the list of AI difficulties. Any other kind gives the default theme. Kinds 0, 2 and the
 * default return shared constants, while kinds 1 and 3 build new objects on every call.
 */
package app.connectfour2;

import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.settings.AIDifficulty;

import java.util.Arrays;
import java.util.Objects;

import levels.DifficultyList;
import flags.FlagSet;
import javax.inject.Provider;
import app.menu2.PieceSetInfo;
import theme.ThemeDefaults;

public final class FlagProvider implements Provider {
  public final int kind;
  public final ConnectFourComponent module;

  public FlagProvider(ConnectFourComponent module, int kind) {
    this.kind = kind; this.module = module;
  }

  @Override public Object get() {
    switch (kind) {
      case 0: {
        Objects.requireNonNull(module);
        FlagSet flags = FlagSet.DEFAULT;
        Objects.requireNonNull(flags, "Cannot return null from a non-@Nullable @Provides method");
        return flags;
      }
      case 1: {
        Objects.requireNonNull(module);
        // Eight skins, each a name with a number from 0 to 100, kept in the order listed.
        return new PieceSetInfo(
            ImmutableList.of(
                ConnectFourComponent.skin("", 0),
                ConnectFourComponent.skin("Whale", 0),
                ConnectFourComponent.skin("Bw", 0),
                ConnectFourComponent.skin("Shoe", 10),
                ConnectFourComponent.skin("Cat", 60),
                ConnectFourComponent.skin("Horse", 70),
                ConnectFourComponent.skin("Bear", 80),
                ConnectFourComponent.skin("Dragon", 100)),
            "");
      }
      case 2: {
        {
          Objects.requireNonNull(module);
          return DefaultRules.INSTANCE;
        }
      }
      case 3:
        Objects.requireNonNull(module);
        // Holds every AIDifficulty.values() entry in that array's order; Arrays.asList gives a
        // fixed-size list backed by the fresh array.
        return new DifficultyList(Arrays.asList(AIDifficulty.values()));
      default:
        Objects.requireNonNull(module);
        return ThemeDefaults.DEFAULT;
    }
  }
}
