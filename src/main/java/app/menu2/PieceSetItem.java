/*
 * Minimal contract for a selectable piece set: a display name and an index.
 */
package app.menu2;

public interface PieceSetItem {
    String getName();

    int getIndex();
}
