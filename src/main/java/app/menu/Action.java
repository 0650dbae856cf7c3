/*
 * A single operation with no arguments that menu code can invoke through execute.
 */
package app.menu;

public interface Action {
    void execute();
}
