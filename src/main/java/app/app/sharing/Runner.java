package app.sharing;

/**
 * A single action with no arguments or result.
 */
public  interface Runner {
    void run();
}
