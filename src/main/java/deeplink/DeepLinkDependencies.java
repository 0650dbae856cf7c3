package deeplink;

import app.connectfour2.Labeled;
import callbacks.ResultCallback;
import playgames.SavedGameData;

public class DeepLinkDependencies {

    public final ResultCallback<SavedGameData> gameReceiver;

    public final DeepLinkParser parser;

    public final Labeled platform;

    /**
     * Only holds the three collaborators; the gameReceiver field keeps the stored SaveData repository.
     */
    public DeepLinkDependencies(
            Labeled platform,
            DeepLinkParser parser,
            ResultCallback<SavedGameData> gameReceiver) {

        this.platform = platform;
        this.parser = parser;
        this.gameReceiver = gameReceiver;
    }
}
