/*
 * Turns a player side into an icon file name, placing the text passed to display just before the
 * extension.
 */
package connectfour;

import app.match.PlayerSide;
import app.view.piece.LabelProvider;

public final class PlayerIconName implements LabelProvider<PlayerSide> {

    public String prefix = "";

    @Override public void display(String prefix) {
        this.prefix = prefix;
    }

    @Override public String labelOf(PlayerSide playerSide) {

        // Chooses by ordinal: with prefix "Dark", ordinal 0 gives "ConnectFourFirstDark.png", and
        // any ordinal above 1 throws.
        switch (playerSide.ordinal()) {

            case 0:
                return "ConnectFourFirst" + prefix + ".png";

            case 1:
                return "ConnectFourSecond" + prefix + ".png";

            default:
                throw new IllegalArgumentException();
        }
    }
}
