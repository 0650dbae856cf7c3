/*
 * Game view exposing a main view and a HUD view, bindable to a board presenter.
 */
package app.scoreboard;

import game.view.GameView;
import view.BaseView;

public interface BoardComponent extends GameView
{ 
  BaseView getView();
  BaseView getHud();
  void bind(BoardPresenter<?, ?, ?> presenter);
}
