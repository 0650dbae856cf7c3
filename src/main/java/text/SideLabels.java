package text;

import com.rensalix.serializable.side.GameSide;

/**
 * The texts that name the sides of the game
 */
public interface SideLabels {

    /**
     * The name for one side; getWinnerText gives the text announcing that side's win.
     */
    String getSideName(GameSide side);

    String getWinnerText(GameSide side);
}
