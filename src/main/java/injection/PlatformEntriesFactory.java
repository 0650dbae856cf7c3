/*
 * Builds the platform entries for the running platform. It reads the platform and the catalog
 * defaults from two providers, then picks a set by the platform's ordinal position in its enum.
 * Mobile and desktop sets come straight from the catalog. The OSX set merges the desktop entries
 * with fifteen OSX entries, the HTML set is built from fifteen HTML entries, and any other
 * platform gets an empty set.
 */
package injection;

import com.google.common.collect.ImmutableMap;

import com.rensalix.serializable.move.PieceMove;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.PieceType;

import platform.Platform;

import render.Renderable;

import sharing.PlatformCatalog;
import sharing.PlatformEntries;
import sharing.PlatformEntry;

public final class PlatformEntriesFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Renderable> implements javax.inject.Provider {
  public final ModuleBase<TYPE, MOVE, RENDER> module;
  public final javax.inject.Provider<Platform> platformProvider;
  public final javax.inject.Provider<PlatformCatalog.Defaults> catalogProvider;

  public PlatformEntriesFactory(ModuleBase<TYPE, MOVE, RENDER> module, javax.inject.Provider<Platform> platformProvider, javax.inject.Provider<PlatformCatalog.Defaults> catalogProvider) {
    this.module=module;
    this.platformProvider=platformProvider;
    this.catalogProvider=catalogProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    Platform platform=platformProvider.get();
    PlatformCatalog.Defaults catalog=catalogProvider.get();
    // Matching on ordinal ties these cases to the declaration order of Platform, so reordering its
    // constants changes which set each platform gets; ordinals 2 and 5 fall to the empty default.
    switch (platform.ordinal()) {
      case 0:
      case 1:
        return catalog.mobileSet();
      case 3:
        return catalog.desktopSet();
      case 4:
        // Desktop entries, overridden by the OSX specific ones.
        PlatformEntries[] sets=new PlatformEntries[2];
        sets[0]=catalog.desktopSet();
        PlatformEntry[] osxEntries=new PlatformEntry[] {PlatformCatalog.OSX_ENTRY_1, PlatformCatalog.OSX_ENTRY_2,
        PlatformCatalog.OSX_ENTRY_3, PlatformCatalog.OSX_ENTRY_4, PlatformCatalog.OSX_ENTRY_5, PlatformCatalog.OSX_ENTRY_6,
        PlatformCatalog.OSX_ENTRY_7, PlatformCatalog.OSX_ENTRY_8, PlatformCatalog.OSX_ENTRY_9, PlatformCatalog.OSX_ENTRY_10,
        PlatformCatalog.OSX_ENTRY_11, PlatformCatalog.OSX_ENTRY_12, PlatformCatalog.OSX_ENTRY_13, PlatformCatalog.OSX_ENTRY_14,
        PlatformCatalog.OSX_ENTRY_15};
        sets[1]=PlatformEntries.of(Platform.OSX, osxEntries);
        // putAll runs in array order, so where a key is in both sets, the OSX list replaces the
        // desktop list whole instead of being appended to it.
        HashMap<Platform, List<PlatformEntry>> merged=new HashMap<>();
        for (int i=0; i<2; i++) {
          merged.putAll(sets[i].entries);
        }
        return new PlatformEntries(merged);
      case 6:
        PlatformEntry[] htmlEntries=new PlatformEntry[] {PlatformCatalog.HTML_ENTRY_1, PlatformCatalog.HTML_ENTRY_2,
        PlatformCatalog.HTML_ENTRY_3, PlatformCatalog.HTML_ENTRY_4, PlatformCatalog.HTML_ENTRY_5, PlatformCatalog.HTML_ENTRY_6,
        PlatformCatalog.HTML_ENTRY_7, PlatformCatalog.HTML_ENTRY_8, PlatformCatalog.HTML_ENTRY_9, PlatformCatalog.HTML_ENTRY_10,
        PlatformCatalog.HTML_ENTRY_11, PlatformCatalog.HTML_ENTRY_12, PlatformCatalog.HTML_ENTRY_13, PlatformCatalog.HTML_ENTRY_14,
        PlatformCatalog.HTML_ENTRY_15};
        return PlatformEntries.of(Platform.HTML, htmlEntries);
      default:
        // The raw Map cast lets the empty Guava map pass as the typed map that PlatformEntries
        // takes; the method suppresses the unchecked warning this causes.
        return new PlatformEntries((Map) ImmutableMap.of());
    }
  }
}
