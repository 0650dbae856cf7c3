/*
 * Holds one static ShareLinks with the game's share data: a site, Android and iOS ids, two game
 * codes, title, description, image and key.
 */
package app.connectfour2;

import app.sharing.GameCode;
import app.sharing.ShareLinks;

public class ConnectFourConfig {


    /**
     * Not final, so any code may replace it and later readers get the new value.
     */
    public static ShareLinks shareLinks =
            new ShareLinks(
                    "https://games.example",
                    "com.example.connectfour",
                    "com.example.connectfour.ios",
                    GameCode.MAIN.code,
                    GameCode.ALTERNATE.code,
                    "Four in a Row",
                    "Free classic game",
                    "https://lh3.googleusercontent.com/IMAGE_ID",
                    "connectfour"
            );

}
