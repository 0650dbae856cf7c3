/*
 * Has no members; providers here cast an owner to it and null-check it.
 */
package app.connectfour2;

public class CoreModule {}
