/*
 * Lets an object report itself as a single line of text through describe().
 */
package app.game;

public interface Describable {

    String describe();

}
