/*
 * Pages through a list of tutorial images under a toolbar and keeps the shown page in pageIndex.
 * Previous and next buttons join the toolbar only when there are at least two images; previous
 * calls showPage with one less than the current index, and showPage wraps the index and loads that
 * page into the single Image widget. A skip button is laid out above the image only when the
 * config has a url.
 */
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
import app.text.Strings;
import app.drawable.DrawableUtils;
import app.tables.TableLayouts;
import app.widgets.ButtonSizing;
import app.widgets.TextButtonWidget;
import navigation.BoardActions;
import app.config.LayoutConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@AutoFactory
public class TutorialScreen extends Screen implements Callback, panels.TutorialPanel
{
	public final Logger log;
	public final AssetManager assets;
	public final Locale locale;
	public final WidgetFactory ui;
	public final TextButtonWidget skipButton;
	public final BoardActions navigator;
	public final TutorialConfig config;
	public final List<Button> buttons;
	public final Image pageImage;

	public int pageIndex = 0;

	public TutorialScreen(@Provided LoggerFactory logFactory, @Provided AssetManager assets, @Provided WidgetFactory ui, @Provided Locale locale,
				   BoardActions navigator, LayoutConfig size, TutorialConfig config)
	{
		this.assets = assets;
		this.log = logFactory.getLogger(TutorialScreen.class);
		this.config = config;
		this.navigator = navigator;
		this.locale = locale;

		var backButton = ui.createPrimaryButton(Strings.get(2), new ScreenActionRunnable(navigator, 4));
		buttons = new ArrayList<>();
		backButton.highlight.highlighted = true;
		buttons.add(backButton);

		// With a single image the toolbar holds only the two buttons added outside this block.
		if (config.images.size() > 1)
		{
			// The lambda reads pageIndex at click time, so it always steps back from the page
			// currently shown.
			buttons.add(ui.createPrimaryButton(Strings.get(41), () -> showPage(pageIndex - 1)));
			buttons.add(ui.createPrimaryButton(Strings.get(40), new ActionRunner(this, 13)));
		}
		buttons.add(ui.createPrimaryButton(Strings.get(4), new ScreenActionRunnable(navigator, 1)));
		this.ui = ui;
		setBackground(DrawableUtils.colorDrawable(config.backgroundColor));
		pageIndex = 0;
		skipButton = ui.createSecondaryButton(Strings.get(45), new OpenUrlTask(this));
		// The image list must not be empty: the first page is loaded here, and relayout below
		// needs pageImage already set.
		pageImage = new Image(graphics.DrawableUtils.loadDrawable(log, assets, config.images.get(pageIndex)), Scaling.fit);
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
	public void relayout(LayoutConfig size)
	{
		validate();
		clearChildren();
		Table table = TableLayouts.bar(size.width, 150, buttons);
		ButtonSizing.match((List) buttons, true);
		add(table).prefWidth(size.width).top();
		row();
		// The skip button is shown only when the url is non-null; an empty string still shows
		// it.
		if (config.url != null)
		{
			add(skipButton).prefSize(150).row();
		}
		add(pageImage).prefWidth(size.width).expand().fill();
	}

	/** Starts the tutorial at its first page. */
	@Override
	public void start()
	{
		showPage(0);
	}

	/** Shows the page at index, wrapping around at either end. */
	public final void showPage(int index)
	{
		// Adding the size before the modulo makes one step below zero wrap to the last page: with
		// 3 images, index -1 gives (-1+3)%3 = 2 and index 3 gives 0. An index below minus the size
		// stays negative, and an empty list divides by zero.
		pageIndex = (index + config.images.size()) % config.images.size();
		pageImage.setDrawable(graphics.DrawableUtils.loadDrawable(log, assets, config.images.get(pageIndex)));
	}

	public static final class TutorialConfig
	{
		public final List<String> images;
		public final Color backgroundColor;
		public final String url;

		public TutorialConfig(List<String> images, Color backgroundColor, String url)
		{
			this.images = images;
			this.backgroundColor = backgroundColor;
			this.url = url;
		}
	}
}
