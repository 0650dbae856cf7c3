package listing;

import com.badlogic.gdx.Gdx;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.menu2.MoreAppsPanel;
import sharing.PlatformEntry;

/**
 * The action of one row of the more-games list: the entries are known by name only, so the row
 * opens the store's search for that name.
 */
public final class AppRowAction implements Runnable {
    public static final String STORE_SEARCH = "https://play.google.com/store/search?c=apps&q=";

    public final MoreAppsPanel panel;
    public final PlatformEntry entry;
    public final int kind;

    public AppRowAction(MoreAppsPanel panel, PlatformEntry entry, int kind) {
        this.panel = panel;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The name is URL-encoded as UTF-8, so spaces become + and symbols become percent escapes,
        // e.g. "Four Row" gives q=Four+Row. Neither panel nor kind is read.
        Gdx.net.openURI(STORE_SEARCH + URLEncoder.encode(entry.name, StandardCharsets.UTF_8));
    }
}
