/*
 * Abstract Screen subtype that adds no members of its own.
 */
package app.menu2;

public abstract class ModalScreen extends Screen {
}
