/*
 * Passes on tutorial and board objects for injection by providerId: 0 swatch factory, 1 board, 2
 * input manager and 3 describable object, each taken from source, cast and null-checked. Any other
 * id builds a TutorialScreenCreator from the source's screen factory and a fixed list of slide
 * images.
 */
package app.connectfour2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import app.connectfour.ConnectFourBoard;
import app.interaction.InputManager;
import app.game.Describable;
import app.menu2.TutorialScreenFactory;
import app.style.SwatchFactory;

public final class SlideshowProvider implements Provider {
  public final int providerId;
  public final ConnectFourComponent module;
  public final Provider source;

  public SlideshowProvider(ConnectFourComponent module, Provider source, int providerId) {
    this.providerId = providerId;
    this.module = module;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        SwatchFactory swatchFactory = (SwatchFactory) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(swatchFactory, "Cannot return null from a non-@Nullable @Provides method");
        return swatchFactory;
      }
      case 1: {
        ConnectFourBoard board = (ConnectFourBoard) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(board, "Cannot return null from a non-@Nullable @Provides method");
        return board;
      }
      case 2: {
        InputManager inputManager = (InputManager) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(inputManager, "Cannot return null from a non-@Nullable @Provides method");
        return inputManager;
      }
      case 3: {
        Describable describable = (Describable) source.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(describable, "Cannot return null from a non-@Nullable @Provides method");
        return describable;
      }
      default: {
        // The factory goes to TutorialScreenCreator without a null check of its own.
        TutorialScreenFactory screenFactory = (TutorialScreenFactory) source.get();
        Objects.requireNonNull(module);
        // The loop runs for i from 1 to 3, giving Slide1.jpeg, Slide2.jpeg and Slide3.jpeg in that
        // order; a fresh list is built on each call.
        final List<String> imageLocations = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
          imageLocations.add("Slide" + i + ".jpeg");
        }
        return new TutorialScreenCreator(screenFactory, imageLocations);
      }
    }
  }
}
