/*
 * Two modes, ONE_PLAYER and TWO_PLAYER, typed also as AnalyticsTracker and Session.
 */
package app.session;

public enum PlayerMode implements tracking.AnalyticsTracker, session.Session {
    ONE_PLAYER,
    TWO_PLAYER
}
