package app.menu2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import logging.Logger;
import logging.LoggerFactory;
import drawing.Drawables;
import layout.ScreenSize;

@AutoFactory
public class SplashScreen extends Screen
{
	public final Logger log;
	public final SplashConfig splashConfig;
	public final Image logo;

	public SplashScreen(@Provided LoggerFactory logFactory, @Provided AssetManager assets, ScreenSize size, SplashConfig splashConfig)
	{
		this.log = logFactory.create(SplashScreen.class);
		this.splashConfig = splashConfig;

		// The layout is built inline instead of through relayout; it is the same content that
		// relayout rebuilds.
		this.logo = new Image(Drawables.fromFile(log, assets, splashConfig.imagePath), Scaling.fit);
		setBackground(Drawables.fromColor(splashConfig.backgroundColor));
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
	public void relayout(ScreenSize size)
	{
		validate();
		clearChildren();
		add(logo).prefWidth(size.width);
	}
}
