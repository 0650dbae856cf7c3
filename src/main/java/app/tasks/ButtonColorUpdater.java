/*
 * Reapplies a button's style and colour, asking both suppliers again on every run so the button
 * shows what they give now. While the wrapper holds no button, run does nothing. The kind field is
 * stored but run never reads it.
 */
package app.tasks;

import app.injection.Wrapper;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import java.util.function.Supplier;

import util.ColorUtils;

/**
 * Applies the current style and colour from the suppliers to the wrapped button again.
 */
public final class ButtonColorUpdater implements Runnable {
    public final Wrapper<? extends Button> wrapper;
    public final Supplier<? extends Button.ButtonStyle> styleSupplier;
    public final Supplier<Integer> colorSupplier;
    public final int kind;

    public ButtonColorUpdater(Wrapper<? extends Button> wrapper, Supplier<? extends Button.ButtonStyle> styleSupplier,
                              Supplier<Integer> colorSupplier, int kind) {
        this.wrapper = wrapper;
        this.styleSupplier = styleSupplier;
        this.colorSupplier = colorSupplier;
        this.kind = kind;
    }

    @Override
    public void run() {
        Button button = wrapper.get();
        if (button == null) {
            return;
        }
        button.setStyle(styleSupplier.get());
        // ColorUtils turns the supplier's integer colour into the Color that setColor tints the
        // whole button with.
        button.setColor(ColorUtils.toColor(colorSupplier.get()));
    }
}
