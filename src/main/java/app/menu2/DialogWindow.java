/*
 * A screen with a white background that takes its size from its parent instead of filling it. The
 * constructor stores the board actions, sets the background and lays out once. relayout turns
 * fill-parent off, then, when a parent exists, builds a width spec and a height spec from its own
 * size, the parent's size and two AxisModes, and applies the resolved values.
 */
package app.menu2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.google.auto.factory.AutoFactory;

import app.drawable.DrawableUtils;
import app.view.ViewUtils;

/**
 * AutoFactory generates a factory class for this constructor.
 */
@AutoFactory
public class DialogWindow extends Screen {

    public final navigation.BoardActions navigator;

    public DialogWindow(navigation.BoardActions navigator, app.config.LayoutConfig config) {
        this.navigator = navigator;
        setBackground(DrawableUtils.colorDrawable(Color.WHITE));
        // At construction there is normally no parent yet, so only validate and setFillParent take
        // effect; sizing happens when relayout runs again after the window is added.
        relayout(config);
    }

    @Override
    public boolean isOverlay() {
        // When another screen is pushed over this one, ScreenManager.pushScreen fades it to alpha
        // 0, or to 0.5 if the new screen is a DialogWindow.
        return false;
    }

    @Override
    public void onHide() {
    }

    @Override
    public void relayout(app.config.LayoutConfig config) {
        validate();
        // This undoes the setFillParent(true) applied by ScreenManager.registerScreen, so the
        // window keeps its computed size.
        setFillParent(false);

        Actor parent = getParent();
        if (parent != null) {
            float width = getWidth();
            float height = getHeight();
            app.layout.AxisModes horizontalConstraint = app.layout.AxisModes.ofContent();
            float containerWidth = parent.getWidth();
            // stageWidth holds the parent's height and feeds only the height spec.
            float stageWidth = parent.getHeight();
            app.layout.AxisModes verticalConstraint = app.layout.AxisModes.ofParent();

            app.sizing.SizeSpec newWidth = new app.sizing.SizeSpec(width, horizontalConstraint.horizontal, containerWidth, verticalConstraint.horizontal);
            app.sizing.SizeSpec newHeight = new app.sizing.SizeSpec(height, horizontalConstraint.vertical, stageWidth, verticalConstraint.vertical);

            ViewUtils.setSize(this, newWidth.resolve(), newHeight.resolve());
        }
    }

    @Override
    public String getName() {
        return "DialogWindow";
    }
}
