package app.connectfour2;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

import app.scoreboard.BoardPresenter;
import app.scoreboard.ValueFunction;
import app.connectfour.ConnectFourGame;
import app.events.EventBus;
import app.events.GameEvent;
import app.menu2.Toggle;
import registry.Registry;
import platform.Platform;
import app.match.PlayerSide;
import logging.LoggerFactory;
import app.state.BoardLock;
import app.state.DimensionSource;
import app.state.PieceCellSource;
import app.state.TurnTracker;
import app.view.piece.LabelProvider;

/**
 * Builds a new BoardView on each get() call, so each call subscribes a new view to the stage and,
 * where keyboard input is supported, to the event bus.
 */
public final class BoardViewProvider implements Provider {

	public final Provider<LoggerFactory> contextProvider;
	public final Provider<AssetManager> assetProvider;
	public final Provider<Registry<BoardPresenter<PlayerSide, Cell,
			Dimension>>> stageProvider;
	public final Provider<ValueFunction<PlayerSide>> tileFactoryProvider;
	public final Provider<BoardLock> boardProvider;
	public final Provider<TurnTracker> turnProvider;
	public final Provider<LabelProvider<PlayerSide>> labelProvider;
	public final Provider<PieceCellSource<Cell>> rowProvider;
	public final Provider<DimensionSource<Cell, Dimension>> dimensionProvider;
	public final Provider<Toggle> inputProvider;
	public final Provider<EventBus<GameEvent>> renderProvider;
	public final Provider<Platform> modeProvider;
	public final Provider<ConnectFourGame> themeProvider;

	public BoardViewProvider(
			Provider<LoggerFactory> contextProvider,
			Provider<AssetManager> assetProvider,
			Provider<Registry<BoardPresenter<PlayerSide, Cell, Dimension>>> stageProvider,
			Provider<ValueFunction<PlayerSide>> tileFactoryProvider,
			Provider<BoardLock> boardProvider,
			Provider<TurnTracker> turnProvider,
			Provider<LabelProvider<PlayerSide>> labelProvider,
			Provider<PieceCellSource<Cell>> rowProvider,
			Provider<DimensionSource<Cell, Dimension>> dimensionProvider,
			Provider<Toggle> inputProvider,
			Provider<EventBus<GameEvent>> renderProvider,
			Provider<Platform> modeProvider,
			Provider<ConnectFourGame> themeProvider) {
		this.contextProvider = contextProvider;
		this.assetProvider = assetProvider;
		this.stageProvider = stageProvider;
		this.tileFactoryProvider = tileFactoryProvider;
		this.boardProvider = boardProvider;
		this.turnProvider = turnProvider;
		this.labelProvider = labelProvider;
		this.rowProvider = rowProvider;
		this.dimensionProvider = dimensionProvider;
		this.inputProvider = inputProvider;
		this.renderProvider = renderProvider;
		this.modeProvider = modeProvider;
		this.themeProvider = themeProvider;
	}

	@Override
	public Object get() {
		// Arguments go in the order BoardView's constructor declares them. Many share types, so a
		// swap would still compile and pass the wrong object.
		return new BoardView(contextProvider.get(), assetProvider.get(),
				stageProvider.get(), tileFactoryProvider.get(),
				boardProvider.get(), turnProvider.get(), labelProvider.get(),
				rowProvider.get(), dimensionProvider.get(), inputProvider.get(),
				renderProvider.get(), modeProvider.get(), themeProvider.get());
	}
}
