/*
 * Holds the avatar choices: one list shared by both human players, a separate list for the
 * computer, and a display title for each of the three sides. AvatarItem is the entry type that
 * ItemChooser shows and stores.
 */
package app.menu2;

import java.util.List;

public class AvatarItemList {

    public final List<AvatarItem> items;
    public final String player1Title;
    public final String player2Title;
    public final List<AvatarItem> computerItems;
    public final String computerTitle;

    public AvatarItemList(List<AvatarItem> items,
                          String player1Title,
                          String player2Title,
                          List<AvatarItem> computerItems,
                          String computerTitle) {
        this.items = items;
        this.player1Title = player1Title;
        this.player2Title = player2Title;
        this.computerItems = computerItems;
        this.computerTitle = computerTitle;
    }

    /**
     * The name forms the image path in AvatarChooser. The index is printed as the number beside
     * each picture, through ItemChooser.formatCount.
     */
    public static class AvatarItem implements PieceSetItem {
        public final String name;
        public final int index;

        public AvatarItem(String name, int index) {
            this.name = name;
            this.index = index;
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
