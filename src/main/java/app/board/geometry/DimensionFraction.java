/*
 * Immutable pair of float fractions for rows and columns; toString labels them numberOfRows and
 * numberOfColumns rather than by the field names.
 */
package app.board.geometry;

public final class DimensionFraction {

    public final float rows;
    public final float columns;

    public DimensionFraction(float rows, float columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DimensionFraction{");
        sb.append("numberOfRows=").append(rows);
        sb.append(", numberOfColumns=").append(columns);
        sb.append('}');
        return sb.toString();
    }

}
