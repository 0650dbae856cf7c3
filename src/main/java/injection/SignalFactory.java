/*
 * Makes a new signal on every get call. Both switcher branches do the same thing, and no provider
 * is wrapped, so no two calls share a signal.
 */
package injection;

import signal.Signal;

public final class SignalFactory implements javax.inject.Provider {
  public final int switcher;
  public final ModuleBase module;

  public SignalFactory(ModuleBase module, int switcher) {
    this.switcher=switcher;
    this.module=module;
  }

  public Signal newSignal() {
    return new Signal<>();
  }

  @Override
  public Object get() {
    switch (switcher) {
      case 0:
        return newSignal();
      default:
        return newSignal();
    }
  }
}
