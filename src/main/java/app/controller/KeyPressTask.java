package app.controller;

import com.badlogic.gdx.Gdx;

import java.util.Objects;

/**
 * Deferred key handling that acts only if the key is still held when the task runs.
 */
public final class KeyPressTask implements Runnable {
  public final BoardScreen screen;
  public final int keypadPressed;
  public final boolean shiftPressed;

  @Override public final void run() {
    BoardScreen screen = this.screen;
    int keycode = this.keypadPressed;
    boolean pressed = this.shiftPressed;
    Objects.requireNonNull(screen);
    // Skips the press when the key was released before this ran.
    if (Gdx.input.isKeyPressed(keycode)) {
      screen.handleKeyPress(keycode, pressed);
    }
  }

  public KeyPressTask(BoardScreen screen, int keypadPressed, boolean shiftPressed) {
    this.screen = screen;
    this.keypadPressed = keypadPressed;
    this.shiftPressed = shiftPressed;
  }
}
