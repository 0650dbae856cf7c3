/*
 * Shows a single logo image, scaled to fit, on a plain background colour taken from its
 * SplashConfig. The constructor lays out the logo itself with the same steps as relayout, and
 * later relayout calls rebuild that one cell at the new width.
 */
package app.menu2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import logging.Logger;
import logging.LoggerFactory;
import app.drawable.DrawableUtils;
import app.config.LayoutConfig;

@AutoFactory
public class SplashScreen extends Screen
{
	public final Logger log;
	public final SplashConfig splashConfig;
	public final Image logo;

	public SplashScreen(@Provided LoggerFactory logFactory, @Provided AssetManager assets, LayoutConfig size, SplashConfig splashConfig)
	{
		this.log = logFactory.getLogger(SplashScreen.class);
		this.splashConfig = splashConfig;

		// Scaling.fit keeps the image's aspect ratio inside whatever size the cell gives it.
		this.logo = new Image(graphics.DrawableUtils.loadDrawable(log, assets, splashConfig.imagePath), Scaling.fit);
		setBackground(DrawableUtils.colorDrawable(splashConfig.backgroundColor));
		validate();
		clearChildren();
		add(logo).prefWidth(size.width);
	}

	@Override
	public String getName() { return "Splash"; }

	@Override
	public boolean isOverlay()
	{
		return false;
	}

	@Override
	public void onHide() { }

	@Override
	public void relayout(LayoutConfig size)
	{
		// Clearing before adding keeps the table to one cell however often relayout runs.
		validate();
		clearChildren();
		add(logo).prefWidth(size.width);
	}

	/** What the splash shows: its image on a background colour, for duration seconds when enabled. */
	public static final class SplashConfig
	{
		public final boolean enabled;
		public final String imagePath;
		public final Color backgroundColor;
		public final float duration;

		public SplashConfig(boolean enabled, String imagePath, Color backgroundColor, float duration)
		{
			this.enabled = enabled;
			this.imagePath = imagePath;
			this.backgroundColor = backgroundColor;
			this.duration = duration;
		}
	}
}
