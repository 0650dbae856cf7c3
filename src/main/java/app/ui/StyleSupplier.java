/*
 * Supplies a tile colour, the owner's default button style or an adjusted secondary colour, chosen
 * by kind, and reads the WidgetFactory afresh on each call.
 */
package app.ui;

import color.ColorUtils;

import java.util.function.Supplier;

public final class StyleSupplier implements Supplier {
    // selects which value get() yields
    public final int kind;
    public final WidgetFactory owner;

    public StyleSupplier(WidgetFactory widgetFactory, int kind) {
        this.kind = kind;
        this.owner = widgetFactory;
    }

    @Override
    public final Object get() {
        // Kind 0 gives the tile colour and kind 1 the style. Any other kind gives the secondary
        // colour through adjustBrightness with 10.
        switch (this.kind) {
            case 0:
                return this.owner.theme.spec.tileStyle().color();
            case 1:
                return this.owner.defaultButtonStyle;
            default:
                return ColorUtils.adjustBrightness(this.owner.theme.spec.secondaryColor().color, 10.0F);
        }
    }
}
