/*
 * An Action whose execute does nothing, for use where an Action is required.
 */
package app.menu;

public class NoOpAction implements Action {
    @Override
    public void execute() {
    }
}
