package com.rensalix.serializable.settings;

/**
 * Describes a difficulty by its stars.
 */
public class DefaultAIDifficultyRenderingConfigurator implements AIDifficultyRenderingConfigurator {
    @Override
    public String getDescription(AIDifficulty difficulty) {
        // The description is exactly the difficulty's star text, unchanged.
        return difficulty.getStarDescription();
    }
}
