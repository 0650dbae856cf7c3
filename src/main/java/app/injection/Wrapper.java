package app.injection;

/**
 * Marker type for wrapped values; creation goes through WrapperFactory.
 */
public interface Wrapper<E> {

  /** The wrapped value. */
  E get();

  interface WrapperFactory {
    <E> Wrapper<E> wrap(E e);
  }
}
