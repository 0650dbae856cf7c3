/*
 * Holds the list of board textures offered by BoardChooser and BoardTextureStore. Each entry's
 * label is a copy of its name, and the name is also the texture path.
 */
package app.menu2;

import java.util.List;

public class BoardItemList {

    public final List<BoardItem> items;

    public BoardItemList(List<BoardItem> items) {
        this.items = items;
    }

    public static class BoardItem implements PieceSetItem {
        public final String name;
        public final int index;
        public final String label;

        public BoardItem(String name, int index) {
            this.name = name;
            this.index = index;
            // The label is always the name, so BoardChooser's image path and the skin applied by
            // BoardTextureStore are the same string.
            this.label = name;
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
