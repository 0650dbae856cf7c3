package app.menu2;

/**
 * Purchase store bridge used by the screens.
 */
public interface StoreBridge {
	void show();

	void hide();

	boolean setValue(String key, int value);

	int getCount();

	void reset();

	boolean isAvailable(String key);
}
