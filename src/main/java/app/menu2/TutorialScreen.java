package app.menu2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import app.ui.WidgetFactory;
import app.tasks.ActionRunner;
import logging.Logger;
import logging.LoggerFactory;
import util.Strings;
import drawing.Drawables;
import drawing.Toolbars;
import widgets.ButtonSizing;
import widgets.MenuScreen;
import actions.NavigatorJob;
import navigation.Navigator;
import layout.ScreenSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Tutorial pager that shows one image from the config at a time, with a toolbar and an optional
 * skip button.
 */
@AutoFactory
public class TutorialScreen extends Screen implements Callback
{
	public final Logger log;
	public final AssetManager assets;
	public final Locale locale;
	public final WidgetFactory ui;
	public final MenuScreen skipButton;
	public final Navigator session;
	public final TutorialConfig config;
	public final List<Button> buttons;
	public final Image pageImage;

	public int pageIndex = 0;

	public TutorialScreen(@Provided LoggerFactory logFactory, @Provided AssetManager assets, @Provided WidgetFactory ui, @Provided Locale locale,
				   Navigator session, ScreenSize size, TutorialConfig config)
	{
		this.assets = assets;
		this.log = logFactory.create(TutorialScreen.class);
		this.config = config;
		this.session = session;
		this.locale = locale;

		var backButton = ui.createPrimaryButton(Strings.get(2), new ScreenActionRunnable(session, 4));
		buttons = new ArrayList<>();
		backButton.state.selected = true;
		buttons.add(backButton);

		// The two extra paging buttons are added only when there is more than one image; with one
		// image only back and the last button appear.
		if (config.images.size() > 1)
		{
			buttons.add(ui.createPrimaryButton(Strings.get(41), new androidx.activity.d_2(this, 6)));
			buttons.add(ui.createPrimaryButton(Strings.get(40), new ActionRunner(this, 13)));
		}
		buttons.add(ui.createPrimaryButton(Strings.get(4), new NavigatorJob(session, 5)));
		this.ui = ui;
		setBackground(Drawables.fromColor(config.backgroundColor));
		pageIndex = 0;
		skipButton = ui.createSecondaryButton(Strings.get(45), new androidx.activity.e_2(this, 8));
		// Requires at least one image: index 0 is read unconditionally, so an empty list throws
		// here.
		pageImage = new Image(Drawables.fromFile(log, assets, config.images.get(pageIndex)), Scaling.fit);
		relayout(size);
	}

	@Override
	public void onConfirm() { }

	@Override
	public String getName() { return "Tutorial"; }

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
		Table table = Toolbars.build(size.width, 150, buttons);
		ButtonSizing.apply((List) buttons, true);
		add(table).prefWidth(size.width).top();
		row();
		// The skip button is shown only when overlayText is non-null; an empty string still shows
		// it.
		if (config.overlayText != null)
		{
			add(skipButton).prefSize(150).row();
		}
		// The image fills the remaining space and keeps its aspect ratio through Scaling.fit.
		add(pageImage).prefWidth(size.width).expand().fill();
	}

	public static final class TutorialConfig
	{
		public final List<String> images;
		public final Color backgroundColor;
		public final String overlayText;

		public TutorialConfig(List<String> images, Color backgroundColor, String overlayText)
		{
			this.images = images;
			this.backgroundColor = backgroundColor;
			this.overlayText = overlayText;
		}
	}
}
