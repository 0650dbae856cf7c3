/*
 * Filters event-bus traffic by event class and works both as a Guava and as a java.util.function
 * predicate. VALUE_CHANGED_FILTER picks ValueChangedEvent and is used by PreferenceStore, while
 * CHANGE_FILTER picks ChangeEvent and is used by BoardGameSetupScreen's box subscription. test and
 * the combinators take the same path for every kind, so only apply looks at the kind.
 */
package app.menu2;

import java.util.function.Predicate;
import app.events.GameEvent;
import app.events.ValueChangedEvent;
import app.events.GameEvent;
import app.events.ChangeEvent;

// Kind 0 matches value-changed events, any other kind matches change events.
public final class ObjectTypePredicate implements com.google.common.base.Predicate<Object>, Predicate<Object> {
   public static final ObjectTypePredicate VALUE_CHANGED_FILTER = new ObjectTypePredicate(0);
   public static final ObjectTypePredicate CHANGE_FILTER = new ObjectTypePredicate(1);

   public final int kind;

   public ObjectTypePredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean apply(Object value) {
      switch(this.kind) {
      case 0:
         // The cast throws ClassCastException for a value that is not a GameEvent, rather than
         // returning false.
         return (GameEvent) value instanceof ValueChangedEvent;
      default:
         return (GameEvent) value instanceof ChangeEvent;
      }
   }

   @Override
   public boolean test(Object value) {
      switch(this.kind) {
      case 0:
         return this.apply(value);
      default:
         return this.apply(value);
      }
   }

   @Override
   public Predicate and(Predicate predicate) {
      switch(this.kind) {
      case 0:
         return Predicate.super.and(predicate);
      default:
         return Predicate.super.and(predicate);
      }
   }

   @Override
   public Predicate negate() {
      switch(this.kind) {
      case 0:
         return Predicate.super.negate();
      default:
         return Predicate.super.negate();
      }
   }

   @Override
   public Predicate or(Predicate predicate) {
      switch(this.kind) {
      case 0:
         return Predicate.super.or(predicate);
      default:
         return Predicate.super.or(predicate);
      }
   }
}
