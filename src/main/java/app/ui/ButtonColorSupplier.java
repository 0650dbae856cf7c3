/*
 * Supplies either one of two shared button styles or a brightened accent colour, chosen by kind,
 * and reads the owning WidgetFactory again on every get() call, so later theme or style changes
 * show up.
 */
package app.ui;

import color.ColorUtils;

import java.util.function.Supplier;

public final class ButtonColorSupplier implements Supplier {
    // selects which value get() yields
    public final int kind;
    public final WidgetFactory owner;

    public ButtonColorSupplier(WidgetFactory widgetFactory, int kind) {
        this.kind = kind;
        this.owner = widgetFactory;
    }

    @Override
    public final Object get() {
        // Kind 0 gives defaultButtonStyle and kind 1 the accent colour passed through
        // adjustBrightness with 30. Any other value, such as 2, falls to disabledButtonStyle.
        switch (this.kind) {
            case 0:
                return this.owner.defaultButtonStyle;
            case 1:
                return ColorUtils.adjustBrightness(this.owner.theme.spec.accentColor().color, 30.0F);
            default:
                return this.owner.disabledButtonStyle;
        }
    }
}
