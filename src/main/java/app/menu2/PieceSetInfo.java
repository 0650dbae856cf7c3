/*
 * A titled list of piece-set entries. Each Entry pairs a display name and an index with an image
 * key. Through PieceSetItem it exposes only the name and the index; the image key is read directly
 * from the field.
 */
package app.menu2;

import java.util.List;

public class PieceSetInfo {

    public final List<Entry> entries;
    public final String title;

    public PieceSetInfo(List<Entry> entries, String title) {
        this.entries = entries;
        this.title = title;
    }

    /**
     * PieceSetStore.applyValue casts every item it receives to this class, so it is the only
     * PieceSetItem that store accepts.
     */
    public static class Entry implements PieceSetItem {

        public final String name;
        public final int index;
        public final String imageKey;

        public Entry(String name, int index, String imageKey) {
            this.name = name;
            this.index = index;
            this.imageKey = imageKey;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public int getIndex() {
            return index;
        }
    }
}
