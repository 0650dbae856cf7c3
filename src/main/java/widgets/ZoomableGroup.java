package widgets;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group drawn zoomed by a factor around its center, panned by an offset in its own units.
 * Zoom and pan only change the scale and origin, so hit tests through the actor's coordinate
 * conversions see the same picture that is drawn.
 */
public class ZoomableGroup extends Group {

    public float zoom = 1.0F;
    /** The local point shown at the group's center is its middle plus this offset. */
    public float offsetX;
    public float offsetY;

    /**
     * Sets the zoom factor; without keepOffset the view is centered again.
     */
    public void setZoom(final float zoom, final boolean keepOffset) {
        this.zoom = zoom;
        if (!keepOffset) {
            offsetX = 0;
            offsetY = 0;
        }
        applyTransform();
    }

    /** Applies the zoom and the offset: scales around the origin that keeps the panned point centered. */
    public void applyTransform() {
        // Uses the current size, so this must run again after the group is resized.
        final float halfWidth = getWidth() / 2.0F;
        final float halfHeight = getHeight() / 2.0F;
        setScale(zoom);
        // The origin formula below divides by 1 - zoom, so a zoom this close to 1 takes this
        // branch instead.
        if (Math.abs(1.0F - zoom) < 0.001F) {
            // at zoom 1 nothing can be panned
            offsetX = 0;
            offsetY = 0;
            setOrigin(halfWidth, halfHeight);
            return;
        }
        final float centerX = halfWidth + offsetX;
        final float centerY = halfHeight + offsetY;
        // Solves origin + zoom * (center - origin) = half size. Width 100, zoom 2 and offsetX 10
        // give center 60 and origin (50 - 120) / (1 - 2) = 70. Point 60 then lands at 70 + 2 * (60
        // - 70) = 50, the middle.
        setOrigin((halfWidth - zoom * centerX) / (1.0F - zoom), (halfHeight - zoom * centerY) / (1.0F - zoom));
    }
}
