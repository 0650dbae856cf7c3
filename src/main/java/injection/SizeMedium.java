/*
 * Size provider fixed at 660, shared through the single INSTANCE field.
 */
package injection;

import app.ui.SizeProvider;

public final class SizeMedium implements SizeProvider {
    public static final SizeMedium INSTANCE = new SizeMedium();

    @Override
    public final int getSize() {
        return 660;
    }
}
