/*
 * Builds one of six objects from two wrapped providers, chosen by the switcher set at
 * construction: an operation runner, a turn handler, player info, deferred dependencies, panel
 * dependencies, or, for any other value, an asset loader.
 */
package operation;

import assets.AssetLoader;

import app.board.BoardGame;

import com.badlogic.gdx.assets.AssetManager;

import deferred.DeferredDependencies;

import app.events.EventBus;

import app.game.GamePlayerInfo;
import app.game.GameController;
import app.game.StateHolder;
import app.game.GameTurnHandler;

import logging.LoggerFactory;

import app.menu2.PanelDependencies;

public final class SwitchProvider implements javax.inject.Provider {
  public final int switcher;
  public final javax.inject.Provider firstContribution;
  public final javax.inject.Provider secondContribution;

  public SwitchProvider(javax.inject.Provider firstContribution, javax.inject.Provider secondContribution, int switcher) {
    this.switcher=switcher;
    this.firstContribution=firstContribution;
    this.secondContribution=secondContribution;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object get() {
    switch (switcher) {
      // Every branch builds a new object on each call. Cases 0, 1, 2 and the default call get on
      // both providers at once, first then second; cases 3 and 4 pass the providers themselves, so
      // no value is read from them here.
      case 0:
        return new OperationRunner((LoggerFactory)firstContribution.get(), (ErrorHandler)secondContribution.get());
      case 1:
        return new GameTurnHandler<>((GameController)firstContribution.get(), (EventBus)secondContribution.get());
      case 2:
        return new GamePlayerInfo<>((StateHolder)firstContribution.get(), (BoardGame)secondContribution.get());
      case 3:
        return new DeferredDependencies(firstContribution, secondContribution);
      case 4:
        return new PanelDependencies(firstContribution, secondContribution);
      default:
        return new AssetLoader((LoggerFactory)firstContribution.get(), (AssetManager)secondContribution.get());
    }
  }
}
