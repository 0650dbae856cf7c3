package app.controls;

import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

import assets.AssetLoader;

/** A select box in the loader's regular font whose preferred size is scaled by the given factor. */
public class ScaledSelectBox<T> extends SelectBox<T> {

    public final float scale;

    public ScaledSelectBox(SelectBoxStyle style, AssetLoader fonts, float scale) {
        super(withFont(style, fonts));
        this.scale = scale;
    }

    /**
     * Static because it must run before super(); it changes the passed style itself, so every
     * widget sharing that style gets the font too.
     */
    private static SelectBoxStyle withFont(SelectBoxStyle style, AssetLoader fonts) {
        if (fonts.regularFont() != null) {
            style.font = fonts.regularFont();
        }
        return style;
    }

    @Override
    public float getPrefWidth() {
        // Only preferred sizes are scaled, e.g. width 100 with scale 1.5 gives 150; min and max
        // sizes are not.
        return super.getPrefWidth() * scale;
    }

    @Override
    public float getPrefHeight() {
        return super.getPrefHeight() * scale;
    }
}
