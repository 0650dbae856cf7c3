/*
 * Declares a single boolean check operation.
 */
package app.sharing;

public  interface Checker {
    boolean check();
}
