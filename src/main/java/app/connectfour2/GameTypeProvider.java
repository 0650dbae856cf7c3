/*
 * Supplies fixed objects for injection, keyed by providerId: the CONNECT_FOUR game type, an
 * AdProvider over an empty list, the list of board images, and the share links from
 * ConnectFourConfig. Any other id gets a Toggle that starts false. No source provider is involved,
 * and the module is only checked for null.
 */
package app.connectfour2;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

import javax.inject.Provider;

import app.ads.AdProvider;
import app.game.GameType;
import app.menu2.BoardItemList;
import app.menu2.Toggle;
import app.sharing.ShareLinks;

public final class GameTypeProvider implements Provider {
  public final int providerId;
  public final ConnectFourComponent module;

  public GameTypeProvider(ConnectFourComponent module, int providerId) {
    this.providerId = providerId;
    this.module = module;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        Objects.requireNonNull(module);
        GameType gameType = GameType.CONNECT_FOUR;
        Objects.requireNonNull(gameType, "Cannot return null from a non-@Nullable @Provides method");
        return gameType;
      }
      case 1: {
        Objects.requireNonNull(module);
        // The empty list goes straight into a new AdProvider on each call.
        ImmutableList items = ImmutableList.of();
        return new AdProvider(items);
      }
      case 2: {
        Objects.requireNonNull(module);
        // Seven board images, each paired with the int the BoardItem constructor takes; the first
        // four pass 0. A new list is built on each call.
        ImmutableList boards = ImmutableList.of(new BoardItemList.BoardItem("ConnectFourBoardFront.png", 0),
            new BoardItemList.BoardItem("ConnectFourBoardFrontRed.png", 0),
            new BoardItemList.BoardItem("ConnectFourBoardFrontPurple.png", 0),
            new BoardItemList.BoardItem("ConnectFourBoardFrontGreen.png", 0),
            new BoardItemList.BoardItem("ConnectFourBoardFrontBrick.png", 10),
            new BoardItemList.BoardItem("ConnectFourBoardFrontFlower.png", 20),
            new BoardItemList.BoardItem("ConnectFourBoardFrontGrass.png", 20));
        return new BoardItemList(boards);
      }
      case 3: {
        Objects.requireNonNull(module);
        ShareLinks links = ConnectFourConfig.shareLinks;
        Objects.requireNonNull(links, "Cannot return null from a non-@Nullable @Provides method");
        return links;
      }
      default: {
        Objects.requireNonNull(module);
        // Each call returns a new Toggle, so callers do not share one state.
        return new Toggle(false);
      }
    }
  }
}
