package app.connectfour2;

/**
 * Module of the int preference store binding; it holds no state of its own.
 */
public final class IntPreferenceModule {
}
