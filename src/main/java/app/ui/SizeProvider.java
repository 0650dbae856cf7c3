/*
 * Single-method source of an integer size for callers needing one.
 */
package app.ui;

public interface SizeProvider {
   int getSize();
}
