/*
 * Size provider fixed at 540, shared through the single INSTANCE field.
 */
package injection;

import app.ui.SizeProvider;

public final class SizeSmall implements SizeProvider {
    public static final SizeSmall INSTANCE = new SizeSmall();

    @Override
    public final int getSize() {
        return 540;
    }
}
