/*
 * Size provider fixed at 700, kept as one shared instance in INSTANCE.
 */
package injection;

import app.ui.SizeProvider;

public final class SizeLarge implements SizeProvider {
    public static final SizeLarge INSTANCE = new SizeLarge();

    @Override
    public final int getSize() {
        return 700;
    }
}
