/*
 * Receives a label string to display; LabelProvider extends this contract.
 */
package app.view.piece;

public interface LabelSink {
    void display(String label);
}
