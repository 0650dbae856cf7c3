package functional;

/** A function that may throw. */
public interface ThrowingFunction<T, R> {
    /**
     * Like a function, but apply may throw checked exceptions.
     */
    R apply(T t) throws Exception;
}
