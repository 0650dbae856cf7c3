/*
 * Game module fixed to PlayerSide, ConnectFourPieceMove and PlacedPiece; skin makes piece-set
 * entries whose image link comes from UrlBuilder.build.
 */
package app.connectfour2;

import com.rensalix.serializable.connectfour.models.ConnectFourPieceMove;

import app.controller.UrlBuilder;
import app.match.PlacedPiece;
import app.match.PlayerSide;
import injection.ModuleBase;

public class ConnectFourComponent
        extends ModuleBase<PlayerSide, ConnectFourPieceMove, PlacedPiece>
{
    /**
     * For example, name red and index 2 give an entry holding both values, with its link built
     * from ConnectFourFirst, red and .png.
     */
    public static app.menu2.PieceSetInfo.Entry skin(String name, int index)
    {
        return new app.menu2.PieceSetInfo.Entry(
                name,
                index,
                UrlBuilder.build(
                        "ConnectFourFirst",
                        name,
                        ".png"
                )
        );
    }
}
