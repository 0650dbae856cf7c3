/*
 * Passes on the screens and AI objects the menus need, chosen by providerId: 0 main menu, 1
 * tutorial screen, 2 board overlay, 3 AI provider list, and any other id a new AiProvider. Each
 * casting branch calls source first and then checks the module and the value for null.
 */
package app.connectfour2;

import java.util.Objects;

import javax.inject.Provider;

import app.menu2.AiProvider;
import app.menu2.AiProviderList;
import platform.Platform;
import app.menu2.MainMenu;
import app.menu2.TutorialScreen;

public final class ScreenProvider implements Provider {
  public final int providerId;
  public final ConnectFourComponent module;
  public final Provider source;

  public ScreenProvider(ConnectFourComponent module, Provider source, int providerId) {
    this.providerId = providerId;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        MainMenu mainMenu = (MainMenu) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(mainMenu, "Cannot return null from a non-@Nullable @Provides method");
        return mainMenu;
      }
      case 1: {
        TutorialScreen tutorialScreen = (TutorialScreen) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(tutorialScreen, "Cannot return null from a non-@Nullable @Provides method");
        return tutorialScreen;
      }
      case 2: {
        BoardOverlay overlay = (BoardOverlay) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(overlay, "Cannot return null from a non-@Nullable @Provides method");
        return overlay;
      }
      case 3: {
        AiProviderList aiProviders = (AiProviderList) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(aiProviders, "Cannot return null from a non-@Nullable @Provides method");
        return aiProviders;
      }
      default: {
        // source is still called and its result cast, so a source that gives something other than
        // a Platform fails here. The AiProvider itself is built from the constant 2 and is not
        // null-checked.
        Platform platform = (Platform) source.get();
        Objects.requireNonNull(module);
        return new AiProvider(2);
      }
    }
  }
}
