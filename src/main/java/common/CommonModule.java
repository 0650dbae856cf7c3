package common;

/** A module the launcher hands to the graph; the locale binding reads it. */
public class CommonModule {
}
