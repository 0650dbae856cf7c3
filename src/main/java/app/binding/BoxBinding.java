/*
 * Restyles a wrapped SelectBox: every id takes the same default branch, giving the box a copy of
 * the factory's select-box style that keeps the box's current font.
 */
package app.binding;

import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

import app.injection.Wrapper;
import app.ui.WidgetFactory;

/** Runs the select-box binding selected by id; 9 restyles the wrapped box after a style change. */
public final class BoxBinding implements Runnable {

    public final WidgetFactory ui;
    public final Wrapper<?> box;
    public final int id;

    public BoxBinding(WidgetFactory ui, Wrapper<?> box, int id) {
        this.ui = ui;
        this.box = box;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            default:
                final SelectBox<?> selectBox = (SelectBox<?>) box.get();
                // A copy, so setting its font below leaves the shared ui.selectBoxStyle unchanged
                // for other boxes.
                final SelectBox.SelectBoxStyle style = new SelectBox.SelectBoxStyle(ui.selectBoxStyle);
                style.font = selectBox.getStyle().font;
                selectBox.setStyle(style);
                break;
        }
    }
}
