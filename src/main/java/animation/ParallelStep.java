package animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts all its parts together and is done when the last of them is done.
 */
public class ParallelStep extends Step {
    public final List<? extends Animation> parts;

    public ParallelStep(List<? extends Animation> parts) {
        // Copied, so later changes to the caller's list do not change the parts.
        this.parts = new ArrayList<>(parts);
    }

    @Override
    public void start(Runnable onDone) {
        // With no parts no callback would ever arrive, so onDone runs at once.
        if (parts.isEmpty()) {
            onDone.run();
            return;
        }
        // A one-element array lets the lambdas count down. For example, with 3 parts onDone runs
        // on the third callback.
        int[] left = {parts.size()};
        for (Animation part : parts) {
            part.start(() -> {
                if (--left[0] == 0) {
                    onDone.run();
                }
            });
        }
    }
}
