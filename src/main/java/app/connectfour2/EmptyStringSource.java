/*
 * Labeled implementation whose label is always the empty string.
 */
package app.connectfour2;

public class EmptyStringSource implements Labeled {
    @Override
    public String getLabel() {
        return "";
    }
}
