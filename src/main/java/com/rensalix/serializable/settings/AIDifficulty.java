/*
 * Five ordered difficulty levels, each carrying a level number from 1 to 5 that drives its star
 * text. The static helpers pick one of five caller-supplied values according to the level.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Strings;

public enum AIDifficulty {
    VERY_EASY(1),
    EASY(2),
    MEDIUM(3),
    HARD(4),
    EXPERT(5);

    private final int difficultyLevel;

    AIDifficulty(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    /**
     * Returns the argument whose position matches the level, so MEDIUM returns the third. A null
     * difficulty throws NullPointerException at the switch.
     */
    public static int get(AIDifficulty difficulty, int veryEasy, int easy, int medium, int hard, int expert) {
        return switch (difficulty) {
            case VERY_EASY -> veryEasy;
            case EASY -> easy;
            case MEDIUM -> medium;
            case HARD -> hard;
            case EXPERT -> expert;
        };
    }

    public static <E> E getObject(AIDifficulty difficulty, E veryEasy, E easy, E medium, E hard, E expert) {
        return switch (difficulty) {
            case VERY_EASY -> veryEasy;
            case EASY -> easy;
            case MEDIUM -> medium;
            case HARD -> hard;
            case EXPERT -> expert;
        };
    }

    public String getStarDescription() {
        return Strings.repeat("\u2605", difficultyLevel);
    }
}
