package com.rensalix.serializable.state;

/**
 * A state that can be saved and read back.
 */
public interface PersistenceState {
}
