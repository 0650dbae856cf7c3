package ai;

import com.google.common.base.Optional;

/**
 * Search settings of one difficulty: think time, deepest search and the least time a reply takes.
 */
public final class AiConfig {
    public final TimeSettings timeSettings;
    public final int maxDepth;
    /**
     * In milliseconds; MoveStrategyProvider sets it to 500.
     */
    public final Optional<Long> minThinkTime;

    public AiConfig(TimeSettings timeSettings, int maxDepth, Optional<Long> minThinkTime) {
        this.timeSettings = timeSettings;
        this.maxDepth = maxDepth;
        this.minThinkTime = minThinkTime;
    }
}
