package gameclock;

/**
 * The source of the clock ticks a game timer is driven by.
 */
public interface ClockSource {
}
