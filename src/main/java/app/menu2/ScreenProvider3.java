package app.menu2;

import javax.inject.Provider;

/**
 * Each get call returns a new MenuService, so no instance is shared between calls.
 */
public final class ScreenProvider3 implements Provider {
	public static final class InstanceHolder {
		public static final ScreenProvider3 INSTANCE = new ScreenProvider3();
	}

	@Override
	public Object get() {
		return new Placeholder();
	}
}
