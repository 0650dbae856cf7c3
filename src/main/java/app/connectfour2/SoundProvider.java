/*
 * Hands out fixed app configuration chosen by kind: a fixed string, ad unit ids, the default sound
 * theme, a one-thread scheduled executor, the avatar catalogs, a Platform constant or a cell
 * positioner. Kinds 0 to 5 only check that source has the expected module type and is non-null,
 * then return values built from constants. Only the default branch uses source in its result.
 */
package app.connectfour2;

import com.google.common.collect.ImmutableList;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import ads.AdUnits;
import concurrent.ExecutorModule;
import distribution.DistributionModule;
import indexing.CellIndexes;
import javax.inject.Provider;
import layout.CellPositioner;
import modules.GameSettingsModule;
import monetization.MonetizationModule;
import platform.Platform;
import app.menu2.AvatarItemList;
import sound.SoundTheme;

/**
 * Provider picking by kind; kinds 0 to 5 cast source to a module type, and any other kind treats
 * source as a CellIndexes.
 */
public final class SoundProvider implements Provider {
  public final Object source;
  public final int kind;

  public SoundProvider(Object source, int kind) {
    this.kind = kind; this.source = source;
  }

  @Override public Object get() {
    switch (kind) {
      case 0:
        // The cast checks that source is an AppModule; the returned string does not depend on
        // it.
        Objects.requireNonNull((AppModule) source);
        return "Example VM";
      case 1:
        Objects.requireNonNull((MonetizationModule) source);
        // A new AdUnits on each call, built from constants only.
        return new AdUnits(
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002",
            4);
      case 2:
        Objects.requireNonNull((CoreModule) source);
        return SoundTheme.DEFAULT;
      case 3:
        {
          Objects.requireNonNull((ExecutorModule) source);
          // Each get() creates another single-thread scheduled pool, so every caller of this kind
          // holds its own executor.
          ScheduledExecutorService service = Executors.newScheduledThreadPool(1);
          Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
          return service;
        }
      case 4:
        {
          Objects.requireNonNull((GameSettingsModule) source);
          // The first list holds 18 player avatars, the first 11 with 0 and the last seven with 5;
          // the two names after it both appear in that list, and the final name appears in the
          // three-entry list before it.
          return new AvatarItemList(
              ImmutableList.of(
                  new AvatarItemList.AvatarItem("humanAvatar", 0),
                  new AvatarItemList.AvatarItem("humanAvatar2", 0),
                  new AvatarItemList.AvatarItem("playerAvatarRobot", 0),
                  new AvatarItemList.AvatarItem("playerAvatarPanda", 0),
                  new AvatarItemList.AvatarItem("playerAvatarPolar", 0),
                  new AvatarItemList.AvatarItem("playerAvatarPandaBamboo", 0),
                  new AvatarItemList.AvatarItem("playerAvatarRedGeneral", 0),
                  new AvatarItemList.AvatarItem("playerAvatarBlackGeneral", 0),
                  new AvatarItemList.AvatarItem("playerAvatarCake", 0),
                  new AvatarItemList.AvatarItem("playerAvatarGuitar", 0),
                  new AvatarItemList.AvatarItem("playerAvatarCoffee", 0),
                  new AvatarItemList.AvatarItem("playerAvatarFace1", 5),
                  new AvatarItemList.AvatarItem("playerAvatarFace2", 5),
                  new AvatarItemList.AvatarItem("playerAvatarFace3", 5),
                  new AvatarItemList.AvatarItem("playerAvatarFace4", 5),
                  new AvatarItemList.AvatarItem("playerAvatarFace5", 5),
                  new AvatarItemList.AvatarItem("playerAvatarFace6", 5),
                  new AvatarItemList.AvatarItem("playerAvatarFace7", 5)),
              "playerAvatarPanda",
              "playerAvatarPolar",
              ImmutableList.of(
                  new AvatarItemList.AvatarItem("AIAvatar", 0),
                  new AvatarItemList.AvatarItem("AIAvatarKnight", 0),
                  new AvatarItemList.AvatarItem("AIAvatarZodiac", 0)),
              "AIAvatar");
        }
      case 5:
        Objects.requireNonNull((DistributionModule) source);
        // A shared constant that does not depend on source apart from the type check.
        return Platform.GOOGLE;
      default:
        {
          // Only here is source used as data: the new CellPositioner is built from this
          // CellIndexes.
          CellIndexes cellIndexing = (CellIndexes) source;
          Objects.requireNonNull(cellIndexing);
          return new CellPositioner(cellIndexing);
        }
    }
  }
}
