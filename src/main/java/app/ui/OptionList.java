/*
 * Holds a titled message with an ordered, growable list of labelled actions. options and buttons
 * are one list object, so an addition through either name shows in both.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class OptionList {
   public final String title;
   public final String message;
   public final List<Option> options = new ArrayList<>();
   /** The options under the board screen's name: the same list. */
   public final List<Option> buttons = options;

   /**
    * Pairs a label with the Runnable to run for it.
    */
   public static class Option {
      public final String label;
      public final Runnable action;

      public Option(String label, Runnable action) {
         this.label = label;
         this.action = action;
      }
   }

   public OptionList(String title, String message) {
      this.title = title;
      this.message = message;
   }
}
