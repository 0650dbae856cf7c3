/*
 * Value function that reports 0.85 for every PlayerSide; INSTANCE is a stateless shared copy.
 */
package app.connectfour2;

import app.match.PlayerSide;
import model.PieceType;
import app.scoreboard.ValueFunction;

public final class ConstantScaleFunction implements ValueFunction
{

    @Override
    public final float measure(PieceType subject)
    {
        // A subject that is not a PlayerSide throws ClassCastException here; null passes the cast.
        PlayerSide playerSide = (PlayerSide) subject;
        return 0.85f;
    }

    public static final ConstantScaleFunction INSTANCE = new ConstantScaleFunction();
}
