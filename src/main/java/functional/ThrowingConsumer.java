package functional;

/** A consumer that may throw. */
public interface ThrowingConsumer<T> {
    /**
     * Like a consumer, but accept may throw checked exceptions.
     */
    void accept(T t) throws Exception;
}
