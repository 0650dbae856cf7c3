/*
 * Yields either the owner's active button style or an adjusted secondary colour, depending on
 * kind, read from the owning WidgetFactory at each call.
 */
package app.ui;

import color.ColorUtils;

import java.util.function.Supplier;

public final class LabelColorSupplier implements Supplier {
    // selects which value get() yields
    public final int kind;
    public final WidgetFactory owner;

    public LabelColorSupplier(WidgetFactory widgetFactory, int kind) {
        this.kind = kind;
        this.owner = widgetFactory;
    }

    @Override
    public final Object get() {
        // Only kind 0 returns the style; any other kind, such as 1, returns the colour.
        switch (this.kind) {
            case 0:
                return this.owner.activeButtonStyle;
            default:
                return ColorUtils.adjustBrightness(this.owner.theme.spec.secondaryColor().color, 10.0F);
        }
    }
}
