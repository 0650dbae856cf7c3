/*
 * Fills the actor's bounds with a rounded rectangle. On the first draw it builds a nine-patch from
 * a white filled circle, and it then tints that patch with the actor's color, so one white texture
 * serves any color.
 */
package widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A filled rectangle of one color with rounded corners of the given radius
 */
public class RoundedRect extends Actor {

    public final float radius;

    private NinePatch patch;

    public RoundedRect(final float radius, final Color color) {
        this.radius = radius;
        setColor(color);
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        if (patch == null) {
            // Kept at least 1, which gives a 3×3 pixmap. For example, radius 8.7 gives r 8 and a
            // 17×17 circle whose 8-pixel corners leave one middle row and one middle column to
            // stretch.
            final int r = Math.max(1, (int) radius);
            final Pixmap pixmap = new Pixmap(2 * r + 1, 2 * r + 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fillCircle(r, r, r);
            patch = new NinePatch(new Texture(pixmap), r, r, r, r);
            pixmap.dispose();
        }
        final Color color = getColor();
        // The actor's alpha is multiplied by parentAlpha, so a fading parent fades this shape too.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        patch.draw(batch, getX(), getY(), getWidth(), getHeight());
        batch.setColor(Color.WHITE);
    }
}
