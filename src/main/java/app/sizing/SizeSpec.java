package app.sizing;

import app.layout.AxisModes;

/**
 * One axis of a size given by two candidates, each with its mode; a content size is kept within a
 * parent size.
 */
public final class SizeSpec {
    public final float first;
    public final AxisModes.Mode firstMode;
    public final float second;
    public final AxisModes.Mode secondMode;

    public SizeSpec(float first, AxisModes.Mode firstMode, float second, AxisModes.Mode secondMode) {
        this.first = first;
        this.firstMode = firstMode;
        this.second = second;
        this.secondMode = secondMode;
    }

    /**
     * Equal modes take the first candidate as it is. Otherwise the smaller one wins: first 300 and
     * second 200 give 200.
     */
    public float resolve() {
        if (firstMode == secondMode) {
            return first;
        }
        return Math.min(first, second);
    }
}
