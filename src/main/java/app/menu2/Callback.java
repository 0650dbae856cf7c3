/*
 * Declares a single no-argument, no-result method, onConfirm, for implementers to supply.
 */
package app.menu2;

public interface Callback {

  void onConfirm();
}
