/*
 * Lets an implementing object report a text label through getLabel.
 */
package app.connectfour2;

public interface Labeled {
  String getLabel();
}
