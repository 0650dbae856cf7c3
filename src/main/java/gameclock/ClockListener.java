package gameclock;

/**
 * The owner of a GameClock, handed to the clock when it is built.
 */
public interface ClockListener {
}
