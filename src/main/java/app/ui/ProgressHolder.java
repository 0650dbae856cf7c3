/*
 * Mutable holder for one ProgressDialog, null until a caller assigns it.
 */
package app.ui;

import android.app.ProgressDialog;

public class ProgressHolder {
   public ProgressDialog dialog;
}
