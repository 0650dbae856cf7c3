package com.rensalix.serializable.settings;

/**
 * Who plays: one player against the computer, two on one device, or against a network player.
 */
public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    /**
     * NETWORK means the opponent plays on another device.
     */
    NETWORK
}
