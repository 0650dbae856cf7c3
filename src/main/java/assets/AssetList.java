package assets;

import java.util.Arrays;
import java.util.List;

/** The asset files that the launcher copies into the app's private storage on every launch. */
public final class AssetList {
    public final List<String> files;

    public AssetList(String... files) {
        // Arrays.asList keeps the given order but has a fixed size, so add and remove throw.
        this.files = Arrays.asList(files);
    }
}
