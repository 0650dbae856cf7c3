/*
 * Fixed English side labels: the first side is Red and any other side, including null, is Blue,
 * both for names and winner messages.
 */
package app.text.side;

import com.rensalix.serializable.side.GameSide;

import text.SideLabels;

public class SideNames
    implements
    SideLabels
    , timing.TimeControls
{
    public SideNames( ) { }

    @Override
    public String getSideName(GameSide side) {
        return side == GameSide.FIRST
            ? "Red"
            : "Blue";
    }

    @Override
    public String getWinnerText(GameSide side) {
        return side == GameSide.FIRST
            ? "Red won!"
            : "Blue won!";
    }

}
