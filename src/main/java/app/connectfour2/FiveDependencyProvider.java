/*
 * Builds one of four objects from five generic providers, chosen by kind. Kinds 0 and 2 call get()
 * on all five providers in order and pass the results, so each call resolves fresh dependencies.
 * Kind 1 and any other kind hand the providers themselves to the GameFactory player config or to
 * SettingsController, so nothing is fetched here. The role of each provider slot depends on kind,
 * so the same slot holds a different type in each branch.
 */
package app.connectfour2;

import com.badlogic.gdx.assets.AssetManager;

import logging.LoggerFactory;
import app.events.EventBus;
import hints.HintRenderer;
import hints.HintSource;
import javax.inject.Provider;
import registry.Registry;
import players.PlayerFactory;
import players.ConfiguredPlayer;
import settings.SettingsController;
import history.MoveHistory;
import ui.UiStage;

public final class FiveDependencyProvider implements Provider {
  public final int kind;
  public final Provider first;
  public final Provider second;
  public final Provider third;
  public final Provider fourth;
  public final Provider fifth;

  public FiveDependencyProvider(
      Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }

  @Override public Object get() {
    switch (kind) {
      case 0:
        {
          // The slot order for kind 0 is logger factory, asset manager, registry, event bus, then
          // move history; a slot of the wrong type fails with ClassCastException.
          LoggerFactory loggerFactory = (LoggerFactory) this.first.get();
          AssetManager manager = (AssetManager) this.second.get();
          Registry registry = (Registry) this.third.get();
          EventBus eventBus = (EventBus) this.fourth.get();
          MoveHistory history = (MoveHistory) this.fifth.get();
          return new PieceDropAnimator(loggerFactory, manager, registry, eventBus, history);
        }
      case 1:
        {
          return new GameFactory(new ConfiguredPlayer.Config(first, second, third, fourth, fifth));
        }
      case 2:
        {
          // Kind 2 uses a different slot order that starts with the UI stage.
          UiStage stage = (UiStage) this.first.get();
          LoggerFactory loggerFactory = (LoggerFactory) this.second.get();
          AssetManager manager = (AssetManager) this.third.get();
          HintSource hints = (HintSource) this.fourth.get();
          EventBus eventBus = (EventBus) this.fifth.get();
          return new HintRenderer(stage, loggerFactory, manager, hints, eventBus);
        }
      default:
        {
          return new SettingsController(first, second, third, fourth, fifth);
        }
    }
  }
}
