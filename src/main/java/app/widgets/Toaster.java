/*
 * Shows a message as a label centred across the stage, an eighth of its height up from the bottom;
 * the label waits two seconds, fades over half a second, then removes itself.
 */
package app.widgets;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.holders.Holder;
import app.ui.WidgetFactory;

/** Shows a short message near the bottom of the stage that fades out after two seconds. */
public class Toaster implements widgets.WidgetStyles {

    public final WidgetFactory ui;
    public final Holder<Stage> stage;

    public Toaster(WidgetFactory ui, Holder<Stage> stage) {
        this.ui = ui;
        this.stage = stage;
    }

    public void show(String message) {
        final Stage target = stage.get();
        // With no stage held yet, the message is dropped.
        if (target == null) {
            return;
        }
        final Label label = ui.createLabel(message);
        // Packing sizes the label to its text, which the centring needs: an 800-wide stage and a
        // 200-wide label give x 300.
        label.pack();
        label.setPosition((target.getWidth() - label.getWidth()) / 2, target.getHeight() / 8);
        label.addAction(Actions.sequence(Actions.delay(2f), Actions.fadeOut(0.5f), Actions.removeActor()));
        target.addActor(label);
    }
}
