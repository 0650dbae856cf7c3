/*
 * Wraps one instance fixed at construction; get returns that same instance every call.
 */
package app.wrap;

import app.injection.Wrapper;

/**
 * Holds the wrapped instance itself.
 */
public class InstanceWrapper<E> implements Wrapper<E> {

    public final E instance;

    public InstanceWrapper(E instance) {
        this.instance = instance;
    }

    @Override
    public E get() {
        return instance;
    }
}
