/*
 * Outlines the actor's bounds with four strips, each lineWidth thick, cut from one 1×1 white
 * texture tinted with the actor's color. That texture is static: it is made on the first draw of
 * any instance and shared by all of them.
 */
package widgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A frame of one color along the actor's bounds
 */
public class SolidBorder extends Actor {

    private static Texture pixel;

    public final float lineWidth;

    public SolidBorder(final float lineWidth, final Color color) {
        this.lineWidth = lineWidth;
        setColor(color);
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        if (pixel == null) {
            final Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            pixel = new Texture(pixmap);
            pixmap.dispose();
        }
        final Color color = getColor();
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        final float x = getX(), y = getY(), w = getWidth(), h = getHeight();
        // With bounds (10, 20) and size 100×50 and a width of 3, the bottom strip is at y 20, the
        // top at y 67, the left at x 10 and the right at x 107. Each corner is covered twice.
        batch.draw(pixel, x, y, w, lineWidth);
        batch.draw(pixel, x, y + h - lineWidth, w, lineWidth);
        batch.draw(pixel, x, y, lineWidth, h);
        batch.draw(pixel, x + w - lineWidth, y, lineWidth, h);
        // Resets the tint so later batch draws are not colored.
        batch.setColor(Color.WHITE);
    }
}
