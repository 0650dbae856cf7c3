/*
 * Generic base for modules, parameterized by piece type, move and renderable; it declares no
 * members.
 */
package injection;

import com.rensalix.serializable.move.PieceMove;

import model.PieceType;

import render.Renderable;

abstract public class ModuleBase<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Renderable> {
}
