package tasks;

import deeplink.DeepLinkHandler;
import deeplink.DeepLinkQuery;
import playgames.SavedGameData;

/**
 * One of the deep-link handler's steps, chosen by id: 8 loads the game carried by a parsed link
 * query, 9 runs the wrapped step.
 */
public final class Dispatch implements Runnable {

    public final DeepLinkHandler handler;
    public final Object argument;
    public final int id;

    public Dispatch(DeepLinkHandler handler, Object argument, int id) {
        this.handler = handler;
        this.argument = argument;
        this.id = id;
    }

    @Override
    public void run() {
        // Any id but 8 takes the argument as a Runnable, so 9 and unknown ids throw
        // ClassCastException on another type.
        switch (id) {
            case 8: {
                DeepLinkQuery query = (DeepLinkQuery) argument;
                DeepLinkHandler.HandlerDependencies deps = handler.deps;
                deps.gameReceiver.onResult(new SavedGameData("", deps.parser.dataOf(query), null));
                // The data is read from the query before consume is called on it.
                deps.parser.consume(query);
                break;
            }
            default:
                ((Runnable) argument).run();
                break;
        }
    }
}
