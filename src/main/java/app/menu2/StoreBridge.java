package app.menu2;

/**
 * Purchase store bridge used by the screens.
 */
public interface StoreBridge extends panels.PanelStyles {
	void show();

	void hide();

	boolean setValue(String key, int value);

	int getCount();

	/** The coin balance the profile shows: the count of coins. */
	default int getBalance() { return getCount(); }

	void reset();

	boolean isAvailable(String key);
}
