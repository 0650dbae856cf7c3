package com.rensalix.serializable.settings;

/**
 * How a difficulty is described to the player.
 */
public interface AIDifficultyRenderingConfigurator {
    /**
     * Text shown to the player for the given difficulty.
     */
    String getDescription(AIDifficulty difficulty);
}
