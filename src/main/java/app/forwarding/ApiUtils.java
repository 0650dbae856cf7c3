/*
 * Static helpers that block on or read the outcome of ReviewManager tasks and fail
 * CompletionSource tasks with a status-based ApiException. They also keep atomic request counters
 * that add and subtract without overflow, check arguments and nulls, and compare Bundles deeply.
 * awaitResult checks the task's completion flag under task.lock, registers one waiter for success
 * and failure, and blocks until it is released. It then reads the outcome through getResult.
 * Instance methods serve the ObjectFactory and ValueSupplier roles: create() builds a new TreeSet
 * and get() reads a feature flag value.
 */
package app.forwarding;

import android.app.PendingIntent;
import android.os.Bundle;
import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

import api.ApiExceptions;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.rensalix.connectfourde.R;

import completion.CompletionSource;

import construct.FactoryProvider;
import construct.ObjectFactory;

import flags.FlagRegistry;
import flags.FlagState;

import app.function.ValueSupplier;

import java.lang.reflect.Array;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import library.version.ValueHolder;

import measurement.FeatureFlags;

import plugins.ErrorPlugins;

import statusutil.StatusCodes;
import statusutil.StatusFactory;

import tasks.FailureListenerEntry;
import tasks.ReviewExecutors;
import tasks.ReviewManager;
import tasks.SuccessListenerEntry;

/**
 * The constructors ignore their arguments, so every instance, including the shared INSTANCE,
 * behaves the same.
 */
public class ApiUtils implements ValueSupplier, ObjectFactory {
  public static final ApiUtils INSTANCE = new ApiUtils();

  public ApiUtils(FactoryProvider provider) {}

  /**
   * Returns the result only if the task succeeded; otherwise it reads the stored exception under
   * task.lock and wraps it. Callers here reach it only after the task is known to be complete.
   */
  public static Object getResult(ReviewManager task) throws ExecutionException {
    if (task.isSuccessful()) {
      return task.getResult();
    }
    Exception exception;
    synchronized (task.lock) {
      exception = task.exception;
    }
    throw new ExecutionException(exception);
  }

  /**
   * The thrown message is the given text followed by " must not be null", so pass a name such as
   * "task" rather than a full sentence.
   */
  public static void checkNotNull(Object reference, String errorMessage) {
    if (reference == null) {
      throw new IllegalArgumentException(
          errorMessage + " must not be null");
    }
  }

  /**
   * trim() drops leading and trailing characters up to the space character, so null, "" and "  \t"
   * all count as blank.
   */
  public static boolean isNullOrBlank(String s) {
    return s == null || s.trim().length() == 0;
  }

  /**
   * Lock-free add that returns the value held before the addition, not the new total.
   * Long.MAX_VALUE marks an unbounded amount and is never changed. Example: 5 plus 3 stores 8 and
   * returns 5.
   */
  public static long addCapped(AtomicLong requested, long toAdd) {
    long current;
    long next;
    do {
      current = requested.get();
      if (current == Long.MAX_VALUE) {
        return Long.MAX_VALUE;
      }
      next = saturatedAdd(current, toAdd);
    } while (!requested.compareAndSet(current, next));
    return current;
  }

  /**
   * Fast path when the task is already complete; otherwise it blocks the calling thread until
   * either listener fires, then reads the outcome the same way.
   */
  public static Object awaitResult(ReviewManager task)
      throws InterruptedException, ExecutionException {
    Objects.requireNonNull(task, "Task must not be null");

    boolean complete;
    synchronized (task.lock) {
      complete = task.complete;
    }
    if (complete) {
      return getResult(task);
    }

    ValueHolder waiter = new ValueHolder((byte[]) null);

    Executor executor  = ReviewExecutors.listenerExecutor;

    // The same waiter goes into both the success and the failure entry, so either outcome releases
    // the wait.
    task.listenerQueue.add(new SuccessListenerEntry<>(executor, waiter));
    task.drain();
    task.listenerQueue.add(new FailureListenerEntry<>(executor, waiter));
    task.drain();

    ((CountDownLatch) waiter.value).await();
    // Reached only after the latch opens, so the task has finished and getResult can read its
    // result or exception.
    return getResult(task);
  }

  public static void checkArgument(boolean expression, String errorMessageTemplate) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessageTemplate);
    }
  }

  /**
   * Returns the amount left after subtracting, unlike addCapped. An unbounded MAX_VALUE is left
   * untouched. Example: 10 minus 4 stores and returns 6; 10 minus 12 gives -2, which is reported
   * and stored as 0.
   */
  public static long decrementRequested(AtomicLong requested, long produced) {
    long current;
    long next;
    do {
      current = requested.get();
      if (current == Long.MAX_VALUE) {
        return Long.MAX_VALUE;
      }
      next = current - produced;
      if (next < 0) {
        // Report the error and clamp the remaining amount to zero
        ErrorPlugins.onError(
            new IllegalStateException("More produced than requested: " + next));
        next = 0;
      }
    } while (!requested.compareAndSet(current, next));
    return next;
  }

  /**
   * Stores the owner as a view tag under a fixed resource id, replacing any owner set on this view
   * before.
   */
  public static final void setViewTreeSavedStateOwner(View view, SavedStateRegistryOwner owner) {
    view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
  }

  /**
   * Turns a raw code into a Status, remaps its code, and fails the source's task with the
   * resulting ApiException.
   */
  public static void reportStatusError(CompletionSource taskCompletionSource,
      int code) {
    Status status = StatusFactory.create(code);
    int statusCode = status.getStatusCode();
    int correctedCode;
    // Example: code 1 becomes 8, code 2 becomes 26502, 1000 becomes 26530 and 9202 becomes 26652.
    // Any code not listed keeps its value, so the rewrite below is skipped for it.
    switch (statusCode) {
      case 1: correctedCode = 8; break;
      case 2: correctedCode = 26502; break;
      case 3: correctedCode = 26503; break;
      case 4: correctedCode = 26504; break;
      case 5: correctedCode = 26505; break;
      case 6: correctedCode = 26506; break;
      case 7: correctedCode = 26507; break;
      case 8: correctedCode = 26508; break;
      case 9: correctedCode = 26509; break;
      case 500: correctedCode = 26520; break;
      case 1000: correctedCode = 26530; break;
      case 1001: correctedCode = 26531; break;
      case 1002: correctedCode = 26532; break;
      case 1003: correctedCode = 26533; break;
      case 1004: correctedCode = 26534; break;
      case 1005: correctedCode = 26535; break;
      case 1006: correctedCode = 26536; break;
      case 1500: correctedCode = 26540; break;
      case 1501: correctedCode = 26541; break;
      case 2000: correctedCode = 26550; break;
      case 2001: correctedCode = 26551; break;
      case 2002: correctedCode = 26552; break;
      case 3000: correctedCode = 26560; break;
      case 3001: correctedCode = 26561; break;
      case 3002: correctedCode = 26562; break;
      case 3003: correctedCode = 26563; break;
      case 4000: correctedCode = 26570; break;
      case 4001: correctedCode = 26571; break;
      case 4002: correctedCode = 26572; break;
      case 4003: correctedCode = 26573; break;
      case 4004: correctedCode = 26574; break;
      case 4005: correctedCode = 26575; break;
      case 4006: correctedCode = 26576; break;
      case 6000: correctedCode = 26580; break;
      case 6001: correctedCode = 26581; break;
      case 6002: correctedCode = 26582; break;
      case 6003: correctedCode = 26583; break;
      case 6004: correctedCode = 26584; break;
      case 6500: correctedCode = 26590; break;
      case 6501: correctedCode = 26591; break;
      case 6502: correctedCode = 26592; break;
      case 6503: correctedCode = 26593; break;
      case 6504: correctedCode = 26594; break;
      case 6505: correctedCode = 26595; break;
      case 6506: correctedCode = 26596; break;
      case 6507: correctedCode = 26597; break;
      case 7000: correctedCode = 26600; break;
      case 7001: correctedCode = 26601; break;
      case 7002: correctedCode = 26602; break;
      case 7003: correctedCode = 26603; break;
      case 7004: correctedCode = 26604; break;
      case 7005: correctedCode = 26605; break;
      case 7006: correctedCode = 26606; break;
      case 7007: correctedCode = 26607; break;
      case 8000: correctedCode = 26610; break;
      case 8001: correctedCode = 26611; break;
      case 8002: correctedCode = 26612; break;
      case 8003: correctedCode = 26613; break;
      case 9000: correctedCode = 26620; break;
      case 9001: correctedCode = 26621; break;
      case 9002: correctedCode = 26622; break;
      case 9003: correctedCode = 26623; break;
      case 9004: correctedCode = 26624; break;
      case 9006: correctedCode = 26625; break;
      case 9009: correctedCode = 26626; break;
      case 9010: correctedCode = 26627; break;
      case 9011: correctedCode = 26628; break;
      case 9012: correctedCode = 26629; break;
      case 9016: correctedCode = 26630; break;
      case 9017: correctedCode = 26631; break;
      case 9018: correctedCode = 26632; break;
      case 9200: correctedCode = 26650; break;
      case 9202: correctedCode = 26652; break;
      case 10000: correctedCode = 26700; break;
      case 10001: correctedCode = 26701; break;
      case 10002: correctedCode = 26702; break;
      case 10003: correctedCode = 26703; break;
      case 10004: correctedCode = 26704; break;
      default: correctedCode = statusCode; break;
    }

    if (correctedCode != status.getStatusCode()) {
      // If the message is still the default text for the original code, the status is rebuilt with
      // the corrected code's text, keeping its resolution intent.
      if (StatusFactory.defaultMessage(status.getStatusCode()).equals(status.getStatusMessage())) {
        PendingIntent pendingIntent = status.getResolution();

        status = new Status(correctedCode,
            StatusCodes.getStatusCodeString(correctedCode), pendingIntent);
      } else {
        // A custom message is kept; for the codes listed here the whole status, original code
        // included, is left as it was.
        switch (statusCode) {
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 10:
            // Do not allow status messages to be overridden.
            break;

          default:
            status = new Status(correctedCode, status.getStatusMessage(), status.getResolution());
            break;
        }
      }
    }
    ApiException e = ApiExceptions.fromStatus(status);
    // The exception is set directly on the underlying task.
    taskCompletionSource.task.setException(e);
  }

  /**
   * Deep comparison: both null counts as equal. Nested Bundles are compared recursively and arrays
   * element by element. Example: two separate int[]{1, 2} values match here, though equals() on
   * the arrays alone would be false.
   */
  public static boolean bundlesEqual(Bundle a, Bundle b) {
    boolean nullA = a == null;
    boolean nullB = b == null;
    if (nullA && nullB) {
      return true;
    }
    // When exactly one side is null the check stops before size() is called on it.
    if (nullA != nullB || a.size() != b.size()) {
      return false;
    }
    for (String key : a.keySet()) {
      if (!b.containsKey(key)) {
        return false;
      }
      Object valA = a.get(key);
      Object valB = b.get(key);
      // A null value matches only another null for the same key.
      if (valA == null || valB == null) {
        if (valA != valB) {
          return false;
        }
        continue;
      }
      if (valA instanceof Bundle) {
        if (!(valB instanceof Bundle) || !bundlesEqual((Bundle) valA, (Bundle) valB)) {
          return false;
        }
      } else if (valA.getClass().isArray()) {
        int length = Array.getLength(valA);
        if (!valB.getClass().isArray() || length != Array.getLength(valB)) {
          return false;
        }
        for (int i = 0; i < length; i++) {
          if (!Objects.equals(Array.get(valA, i), Array.get(valB, i))) {
            return false;
          }
        }
      } else {
        if (!valA.equals(valB)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Equal if both refer to the same object or both are null; a null first argument with a non-null
   * second gives false.
   */
  public static boolean nullSafeEquals(Object o1, Object o2) {
    if (o1 == o2) {
      return true;
    } else if (o1 == null) {
      return false;
    } else {
      return o1.equals(o2);
    }
  }

  /**
   * A null source is ignored; otherwise the task fails with status code 4 and that code's standard
   * text.
   */
  public static void reportSecurityException(
      CompletionSource taskCompletionSource,
      SecurityException e) {
    if (taskCompletionSource != null) {
      taskCompletionSource.fail(new ApiException(new Status(4,
          StatusCodes.getStatusCodeString(4))));
    }
  }

  @Override
  public Object create() {
    // Each call returns a new, empty TreeSet that orders its elements naturally.
    return new TreeSet<>();
  }

  @Override
  public Object get() {
    FlagState flags = FlagRegistry.instance;
    // The value comes from whatever FeatureFlags.supplier currently returns, read fresh on each
    // call.
    return FeatureFlags.supplier.get().flagValue();
  }

  public ApiUtils() {}

  public ApiUtils(int code, String name, long value) {}

  /**
   * For non-negative inputs an overflowing sum wraps negative and is clamped. Example:
   * (Long.MAX_VALUE - 1) + 5 returns Long.MAX_VALUE.
   */
  public static long saturatedAdd(long a, long b) {
    long sum = a + b;
    return sum < 0L ? Long.MAX_VALUE : sum;
  }

  /**
   * Same rule as nullSafeEquals: identity or both null is true, and otherwise the first argument's
   * equals decides.
   */
  public static boolean objectsEqual(Object o1, Object o2) {
    if (o1 == o2) {
      return true;
    } else if (o1 == null) {
      return false;
    } else {
      return o1.equals(o2);
    }
  }
}
