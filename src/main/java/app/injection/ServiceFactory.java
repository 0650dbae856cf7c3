package app.injection;

import app.connectfour2.CoreModule;
import app.wrap.InstanceWrapper;

/**
 * Builds wrappers by wrapping the given instance directly.
 */
public class ServiceFactory implements Wrapper.WrapperFactory {
  public ServiceFactory(CoreModule deps) {
    // The module is not needed to build wrappers.
  }

  @Override public <E> Wrapper<E> wrap(E unwrapped) {
    // Raw InstanceWrapper, so the generic type is not checked here.
    return new InstanceWrapper(unwrapped);
  }
}
