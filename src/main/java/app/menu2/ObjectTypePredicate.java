package app.menu2;

import j$.util.function.Predicate;
import app.events.ValueEvent;
import app.events.ValueChangedEvent;
import app.events.GameEvent;
import app.events.ChangeEvent;
import app.predicates.Filter;

// Kind 0 matches value-changed events, any other kind matches change events.
public final class ObjectTypePredicate implements Filter {
   /**
    * Shared instances; kind 0 is used by preference stores and kind 1 by select-box bindings.
    */
   public static final ObjectTypePredicate FIRST_TYPE_FILTER = new ObjectTypePredicate(0);
   public static final ObjectTypePredicate SECOND_TYPE_FILTER = new ObjectTypePredicate(1);

   public final int kind;

   public ObjectTypePredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean apply(Object value) {
      switch(this.kind) {
      case 0:
         // The cast throws ClassCastException for a value that is not a ValueEvent, rather than
         // returning false.
         return (ValueEvent) value instanceof ValueChangedEvent;
      default:
         // Likewise, a value that is not a GameEvent throws instead of failing the test.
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
         return Filter.super.and(predicate);
      default:
         return Filter.super.and(predicate);
      }
   }

   @Override
   public Predicate negate() {
      switch(this.kind) {
      case 0:
         return Filter.super.negate();
      default:
         return Filter.super.negate();
      }
   }

   @Override
   public Predicate or(Predicate predicate) {
      switch(this.kind) {
      case 0:
         return Filter.super.or(predicate);
      default:
         return Filter.super.or(predicate);
      }
   }
}
