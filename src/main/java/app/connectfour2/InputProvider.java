/*
 * Builds input objects for injection from seven source providers. Id 0 calls all seven in order,
 * casts each result and constructs a BoardInputHandler from the results. Any other id hands the
 * providers themselves to ScreenDependencies, so none of them is called here.
 */
package app.connectfour2;

import com.rensalix.serializable.tile.Dimension;

import javax.inject.Provider;

import app.game.GameBundle;
import app.menu2.PieceSetItem;
import registry.Registry;
import app.state.TurnTracker;
import app.theme.ThemeSettings;

public final class InputProvider implements Provider {
  public final int providerId;
  public final Provider sourceA;
  public final Provider sourceB;
  public final Provider sourceC;
  public final Provider sourceD;
  public final Provider sourceE;
  public final Provider sourceF;
  public final Provider sourceG;

  public InputProvider(Provider sourceA, Provider sourceB,
                       Provider sourceC, Provider sourceD,
                       Provider sourceE, Provider sourceF,
                       Provider sourceG,
                       int providerId) {
    this.providerId = providerId;
    this.sourceA = sourceA;
    this.sourceB = sourceB;
    this.sourceC = sourceC;
    this.sourceD = sourceD;
    this.sourceE = sourceE;
    this.sourceF = sourceF;
    this.sourceG = sourceG;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        GameBundle gameBundle = (GameBundle) sourceA.get();
        ThemeSettings settings = (ThemeSettings) sourceB.get();
        // sourceC and sourceD both cast to raw Registry, so swapping them would still compile. C
        // is passed as the keyword source, and D as the stage source the handler reads the focused
        // actor from.
        Registry keywordSource = (Registry) sourceC.get();
        Registry stageSource = (Registry) sourceD.get();
        BoardView boardView = (BoardView) sourceE.get();
        TurnTracker turnTracker = (TurnTracker) sourceF.get();
        Dimension dimension = (Dimension) sourceG.get();
        return new BoardInputHandler(gameBundle, keywordSource, stageSource, boardView, turnTracker, dimension);
      }
      default:
        return new app.menu2.ScreenDependencies(sourceA, sourceB, sourceC, sourceD, sourceE, sourceF, sourceG);
    }
  }
}
