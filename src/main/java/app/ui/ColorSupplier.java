/*
 * Yields a theme colour chosen by kind, looked up through the owning WidgetFactory on each get(),
 * so a changed theme shows in later calls.
 */
package app.ui;

import color.ColorUtils;

import java.util.function.Supplier;

public final class ColorSupplier implements Supplier {
    // selects which value get() yields
    public final int kind;
    public final WidgetFactory owner;

    public ColorSupplier(WidgetFactory widgetFactory, int kind) {
        this.kind = kind;
        this.owner = widgetFactory;
    }

    @Override
    public final Object get() {
        // Kind 1 passes the secondary colour through adjustBrightness with 10. Kind 0 and every
        // other kind, such as 2, give the primary colour unchanged.
        switch (this.kind) {
            case 0:
                return this.owner.theme.spec.primaryColor().color;
            case 1:
                return ColorUtils.adjustBrightness(this.owner.theme.spec.secondaryColor().color, 10.0F);
            default:
                return this.owner.theme.spec.primaryColor().color;
        }
    }
}
