/*
 * Runnable that forwards a key to the board screen, passing whether this was the first press, only
 * if that key is still held when the task runs; a released key is dropped.
 */
package app.controller;

import com.badlogic.gdx.Gdx;

import java.util.Objects;

public final class KeyPressTask implements Runnable {
  public final BoardScreen screen;
  public final int keycode;
  public final boolean firstPress;

  @Override public final void run() {
    Objects.requireNonNull(screen);
    if (Gdx.input.isKeyPressed(keycode)) {
      screen.handleKeyPress(keycode, firstPress);
    }
  }

  public KeyPressTask(BoardScreen screen, int keycode, boolean firstPress) {
    this.screen = screen;
    this.keycode = keycode;
    this.firstPress = firstPress;
  }
}
