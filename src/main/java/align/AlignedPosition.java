package align;

/**
 * The position that centres a child in its parent, measured from the chosen anchors
 */
public final class AlignedPosition {

    public final float child;
    public final Alignment childAlign;
    public final float parent;
    public final Alignment parentAlign;

    public AlignedPosition(final float child, final Alignment childAlign, final float parent, final Alignment parentAlign) {
        this.child = child;
        this.childAlign = childAlign;
        this.parent = parent;
        this.parentAlign = parentAlign;
    }

    /**
     * Example: parent 400 and child 100 give 150 from the parent's start to the child's start;
     * a MID parent anchor takes 200 off, a MID child anchor adds 50 back
     */
    public float compute() {
        // The centred offset from the parent's start to the child's start.
        float pos = parent / 2f - child / 2f;
        if (parentAlign == Alignment.MID) {
            pos -= parent / 2f;
        } else if (parentAlign == Alignment.TRAILING) {
            pos -= parent;
        }
        if (childAlign == Alignment.MID) {
            pos += child / 2f;
        } else if (childAlign == Alignment.TRAILING) {
            pos += child;
        }
        return pos;
    }
}
