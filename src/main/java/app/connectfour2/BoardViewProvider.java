/*
 * Builds BoardView instances for dependency injection by holding one provider for each BoardView
 * constructor argument. Each get call asks every held provider once, in the constructor's
 * parameter order, and passes the results straight to a new BoardView. Nothing is cached here, so
 * each call yields a fresh view. Because the BoardView constructor registers itself with the board
 * registry and, on keyboard platforms, with the event bus, every call registers another view with
 * whatever registry and bus those providers return.
 */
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

public final class BoardViewProvider implements Provider {

	public final Provider<LoggerFactory> loggerFactoryProvider;
	public final Provider<AssetManager> assetProvider;
	public final Provider<Registry<BoardPresenter<PlayerSide, Cell,
			Dimension>>> boardRegistryProvider;
	public final Provider<ValueFunction<PlayerSide>> pieceScaleProvider;
	public final Provider<BoardLock> boardLockProvider;
	public final Provider<TurnTracker> turnProvider;
	public final Provider<LabelProvider<PlayerSide>> labelProvider;
	public final Provider<PieceCellSource<Cell>> pieceCellsProvider;
	/**
	 * Holds the provider of the DimensionSource the view reads row counts from, not of a Dimension
	 * itself.
	 */
	public final Provider<DimensionSource<Cell, Dimension>> dimensionProvider;
	public final Provider<Toggle> toggleProvider;
	public final Provider<EventBus<GameEvent>> eventBusProvider;
	public final Provider<Platform> platformProvider;
	public final Provider<ConnectFourGame> gameProvider;

	public BoardViewProvider(
			Provider<LoggerFactory> loggerFactoryProvider,
			Provider<AssetManager> assetProvider,
			Provider<Registry<BoardPresenter<PlayerSide, Cell, Dimension>>> boardRegistryProvider,
			Provider<ValueFunction<PlayerSide>> pieceScaleProvider,
			Provider<BoardLock> boardLockProvider,
			Provider<TurnTracker> turnProvider,
			Provider<LabelProvider<PlayerSide>> labelProvider,
			Provider<PieceCellSource<Cell>> pieceCellsProvider,
			Provider<DimensionSource<Cell, Dimension>> dimensionProvider,
			Provider<Toggle> toggleProvider,
			Provider<EventBus<GameEvent>> eventBusProvider,
			Provider<Platform> platformProvider,
			Provider<ConnectFourGame> gameProvider) {
		this.loggerFactoryProvider = loggerFactoryProvider;
		this.assetProvider = assetProvider;
		this.boardRegistryProvider = boardRegistryProvider;
		this.pieceScaleProvider = pieceScaleProvider;
		this.boardLockProvider = boardLockProvider;
		this.turnProvider = turnProvider;
		this.labelProvider = labelProvider;
		this.pieceCellsProvider = pieceCellsProvider;
		this.dimensionProvider = dimensionProvider;
		this.toggleProvider = toggleProvider;
		this.eventBusProvider = eventBusProvider;
		this.platformProvider = platformProvider;
		this.gameProvider = gameProvider;
	}

	@Override
	public Object get() {
		// Argument order follows BoardView's parameter list, and each provider is called once per
		// get.
		return new BoardView(loggerFactoryProvider.get(), assetProvider.get(),
				boardRegistryProvider.get(), pieceScaleProvider.get(),
				boardLockProvider.get(), turnProvider.get(), labelProvider.get(),
				pieceCellsProvider.get(), dimensionProvider.get(), toggleProvider.get(),
				eventBusProvider.get(), platformProvider.get(), gameProvider.get());
	}
}
