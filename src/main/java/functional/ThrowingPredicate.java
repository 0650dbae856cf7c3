package functional;

/** A predicate that may throw. */
public interface ThrowingPredicate<T> {
    /**
     * Like a predicate, but test may throw checked exceptions.
     */
    boolean test(T t) throws Exception;
}
