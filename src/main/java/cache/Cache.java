package cache;

import javax.inject.Provider;

/** A value the object graph makes once and keeps; get() hands out the kept value. */
public interface Cache<T> extends Provider<T> {
}
