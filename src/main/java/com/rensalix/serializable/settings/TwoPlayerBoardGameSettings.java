/*
 * Describes how a two-player game is set up: a local pair, one human against the computer, or a
 * human against a network opponent, along with the AI level, the time limit and an optional
 * custom-rules string. The factory methods set only the fields their mode uses and leave the rest
 * null, while the with-methods copy all five fields and replace one. getPlayerTypeForSide works
 * out each side's player type from the mode and humanSide, and the isAI, isHuman and
 * isNetworkPlayer checks all go through it. The time limit is turned into a time profile in
 * seconds.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.Arrays;

import player.PlayerType;

public final class TwoPlayerBoardGameSettings {
    /**
     * These fields are public and mutable, so an instance made with the no-argument constructor
     * can be filled in field by field. equals and hashCode read the fields directly.
     */
    public GameSettingsType type;
    public GameSide humanSide;
    public AIDifficulty difficulty;
    public TimeConstraints timeConstraints;
    public String customSettings;

    public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty,
                                                       TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, humanSide, difficulty, timeConstraints,
                null);
    }

    public static TwoPlayerBoardGameSettings online(GameSide humanSide, TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK, humanSide,
                null, timeConstraints, null);
    }

    public static TwoPlayerBoardGameSettings twoPlayer(TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, null, null, timeConstraints, null);
    }

    /**
     * Leaves every field null. timeConstraints must be assigned before getTimeLimitMinute or
     * getMutableTimeProfile is called, or they throw NullPointerException.
     */
    public TwoPlayerBoardGameSettings() {
        this.type = null;
        this.humanSide = null;
        this.difficulty = null;
        this.timeConstraints = null;
        this.customSettings = null;
    }

    private TwoPlayerBoardGameSettings(GameSettingsType type, GameSide humanSide,
                                       AIDifficulty difficulty, TimeConstraints timeConstraints,
                                       String customSettings) {
        this.type = type;
        this.humanSide = humanSide;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
        this.customSettings = customSettings;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TwoPlayerBoardGameSettings.class != obj.getClass()) {
            return false;
        }
        TwoPlayerBoardGameSettings that = (TwoPlayerBoardGameSettings) obj;
        // Enum fields are compared by identity, and customSettings uses a null-safe comparison, so
        // two null strings count as equal.
        return this.type == that.type &&
                this.humanSide == that.humanSide &&
                this.difficulty == that.difficulty &&
                this.timeConstraints == that.timeConstraints &&
                Objects.equal(this.customSettings, that.customSettings);
    }

    public String getCustomSettings() {
        return this.customSettings;
    }

    public AIDifficulty getDifficulty() {
        return difficulty;
    }

    public GameSide getHumanSide() {
        return humanSide;
    }

    /**
     * Converts minutes to seconds and passes the same value as both arguments, so TIME_15 gives
     * create(900, 900). TIME_INF gives 599999940, which still fits in an int. NO_TIME uses the
     * separate no-limit profile rather than a zero-second one.
     */
    public TwoPlayerMutableTimeProfile getMutableTimeProfile() {
        if (isNoTimeLimit()) {
            return TwoPlayerMutableTimeProfile.createNoTimeLimit();
        }
        int timeLimitSec = getTimeLimitMinute() * 60;
        return TwoPlayerMutableTimeProfile.create(timeLimitSec, timeLimitSec);
    }

    /**
     * Starts from HUMAN, so in network and one-player modes the human's own side keeps that value
     * and only the other side becomes NETWORK or COMPUTER. If humanSide is null in those modes,
     * every non-null side counts as the opponent.
     */
    public PlayerType getPlayerTypeForSide(GameSide playerSide) {
        PlayerType result = PlayerType.HUMAN;
        if (this.type == GameSettingsType.TWO_PLAYER) {
            result = PlayerType.HUMAN;
        } else if (this.type == GameSettingsType.NETWORK) {
            if (playerSide != this.humanSide) {
                result = PlayerType.NETWORK;
            }
        } else if (this.type == GameSettingsType.ONE_PLAYER) {
            if (playerSide != this.humanSide) {
                result = PlayerType.COMPUTER;
            }
        } else {
            // A null type, or any type not handled above, reaches checkState(false), which throws
            // IllegalStateException.
            Preconditions.checkState(false, "Cannot get here");
            result = null;
        }
        return result;
    }

    public TimeConstraints getTimeConstraints() {
        return timeConstraints;
    }

    public int getTimeLimitMinute() {
        return this.timeConstraints.getMinute();
    }

    public GameSettingsType getType() {
        return type;
    }

    public boolean hasCustomSettings() {
        return customSettings != null;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{this.type, this.humanSide, this.difficulty,
                this.timeConstraints, this.customSettings});
    }

    public boolean isAI(GameSide whoSide) {
        // For a given side, isAI, isHuman and isNetworkPlayer are mutually exclusive, because each
        // compares the single result of getPlayerTypeForSide.
        return getPlayerTypeForSide(whoSide) == PlayerType.COMPUTER;
    }

    public boolean isHuman(GameSide whoSide) {
        return getPlayerTypeForSide(whoSide) == PlayerType.HUMAN;
    }

    public boolean isNetworkPlayer(GameSide side) {
        return this.getPlayerTypeForSide(side) == PlayerType.NETWORK;
    }

    public boolean isNoTimeLimit() {
        return this.timeConstraints == TimeConstraints.NO_TIME;
    }

    @Override
    public String toString() {
        return "TwoPlayerBoardGameSettings{" +
                "type=" + type +
                ", humanSide=" + humanSide +
                ", difficulty=" + difficulty +
                ", timeConstraints=" + timeConstraints +
                ", customSettings='" + customSettings + '\'' +
                '}';
    }

    /**
     * Returns a new instance and leaves this one unchanged. Passing null makes hasCustomSettings
     * return false.
     */
    public TwoPlayerBoardGameSettings withCustomSettings(String customSettings) {
        return new TwoPlayerBoardGameSettings(this.type, this.humanSide, this.difficulty,
                this.timeConstraints, customSettings);
    }

    public TwoPlayerBoardGameSettings withDifficulty(AIDifficulty difficulty) {
        return new TwoPlayerBoardGameSettings(this.type, this.humanSide, difficulty,
                this.timeConstraints, this.customSettings);
    }

    public TwoPlayerBoardGameSettings withHumanSide(GameSide humanSide) {
        return new TwoPlayerBoardGameSettings(this.type, humanSide, this.difficulty,
                this.timeConstraints, this.customSettings);
    }
}
