package app.menu2;

import javax.inject.Provider;

/**
 * Each get call returns a new Placeholder, so no instance is shared between calls.
 */
public final class PlaceholderProvider implements Provider {
	/**
	 * Java creates INSTANCE on first access to InstanceHolder, so one provider is shared.
	 */
	public static final class InstanceHolder {
		public static final PlaceholderProvider INSTANCE = new PlaceholderProvider();
	}

	@Override
	public Object get() {
		return new Placeholder();
	}
}
