/*
 * Runnable that refreshes a wrapped actor's look and does nothing while the wrapper holds no
 * actor. The two public constructors match the two kinds. One passes a colour supplier for
 * recolouring a label; the other passes a widget factory for the theme palette. Every kind other
 * than 4 takes the palette branch.
 */
package app.updaters;

import app.injection.Wrapper;
import app.ui.WidgetFactory;
import app.widgets.OptionPanel;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.function.Supplier;

import util.ColorUtils;

/**
 * Kind 4 gives the wrapped label the supplier's colour again; kind 5 gives the wrapped option
 * panel the palette of the current theme.
 */
public final class ActorUpdater implements Runnable {
    public final WidgetFactory factory;
    public final Wrapper<?> wrapper;
    public final Supplier<Integer> colorSupplier;
    public final int kind;

    public ActorUpdater(Wrapper<?> wrapper, Supplier<Integer> colorSupplier, int kind) {
        this(null, wrapper, colorSupplier, kind);
    }

    public ActorUpdater(WidgetFactory factory, Wrapper<?> wrapper, int kind) {
        this(factory, wrapper, null, kind);
    }

    private ActorUpdater(WidgetFactory factory, Wrapper<?> wrapper, Supplier<Integer> colorSupplier, int kind) {
        this.factory = factory;
        this.wrapper = wrapper;
        this.colorSupplier = colorSupplier;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object actor = wrapper.get();
        if (actor == null) {
            return;
        }
        switch (kind) {
            case 4: {
                Label label = (Label) actor;
                // Copies the label's style before changing fontColor, because a style object can
                // be shared by several labels and editing it in place would recolour them all.
                Label.LabelStyle style = new Label.LabelStyle(label.getStyle());
                style.fontColor = ColorUtils.toColor(colorSupplier.get());
                label.setStyle(style);
                break;
            }
            default:
                ((OptionPanel) actor).setPalette(factory.theme.spec.palette());
                break;
        }
    }
}
