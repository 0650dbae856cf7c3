/*
 * Dispatches on providerId to pass on one of the objects the game screen needs, taken from a
 * single source provider. Each branch calls source first and casts its result. It then requires
 * both the module and the value to be non-null, throwing NullPointerException with the same
 * message when the value is null. The module is only checked and is not otherwise used.
 */
package app.connectfour2;

import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;

import java.util.Objects;

import javax.inject.Provider;

import app.connectfour.ConnectFourBoard;
import app.keys.KeyInputHandler;
import screens.GameScreen;
import app.menu2.ScreenManager;
import app.theme.ThemeManager;

/**
 * Passes on the object source provides, cast to the type for this id. Any id above 5 is treated as
 * a ScreenManager.
 */
public final class ControllerProvider implements Provider {
  public final int providerId;
  public final ConnectFourComponent module;
  public final Provider source;

  public ControllerProvider(ConnectFourComponent module, Provider source, int providerId) {
    this.providerId = providerId;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    // Ids map as 0 configurator, 1 key input handler, 2 board view, 3 game screen, 4 theme manager
    // and 5 board; negative ids also fall to the default branch.
    switch (providerId) {
      case 0: {
        // A source that gives another type throws ClassCastException here, before any null check.
        DefaultAIDifficultyRenderingConfigurator configurator = (DefaultAIDifficultyRenderingConfigurator) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(configurator, "Cannot return null from a non-@Nullable @Provides method");
        return configurator;
      }
      case 1: {
        KeyInputHandler keyboardController = (KeyInputHandler) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(keyboardController, "Cannot return null from a non-@Nullable @Provides method");
        return keyboardController;
      }
      case 2: {
        BoardView boardView = (BoardView) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(boardView, "Cannot return null from a non-@Nullable @Provides method");
        return boardView;
      }
      case 3: {
        GameScreen gameScreen = (GameScreen) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(gameScreen, "Cannot return null from a non-@Nullable @Provides method");
        return gameScreen;
      }
      case 4: {
        ThemeManager themeManager = (ThemeManager) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(themeManager, "Cannot return null from a non-@Nullable @Provides method");
        return themeManager;
      }
      case 5: {
        ConnectFourBoard board = (ConnectFourBoard) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(board, "Cannot return null from a non-@Nullable @Provides method");
        return board;
      }
      default: {
        ScreenManager screenManager = (ScreenManager) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(screenManager, "Cannot return null from a non-@Nullable @Provides method");
        return screenManager;
      }
    }
  }
}
