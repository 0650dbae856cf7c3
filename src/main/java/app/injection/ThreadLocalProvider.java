/*
 * Gives each thread its own value. The supplier makes it on that thread's first current() call,
 * and later calls from the same thread reuse it.
 */
package app.injection;

import app.function.ValueSupplier;

public class ThreadLocalProvider<E> implements ContextProvider<E> {
  public final ThreadLocal<E> threadLocal;

  public ThreadLocalProvider(ValueSupplier<E> provider) {
    this.threadLocal = new ThreadLocal<E>() {
      @Override public E initialValue() {
        return provider.get();
      }
    };
  }

  public E current() {
    return threadLocal.get();
  }
}
