package actions;

import java.util.concurrent.Callable;

import consent.ActionHandler;

import org.json.JSONObject;

/**
 * Runs one consent-form action on a handler; mode 1 asks the handler to handle the named action
 * and answers whether it did.
 */
public final class ActionCallable implements Callable<Boolean> {
    public final ActionHandler handler;
    public final String name;
    public final JSONObject args;
    public final int mode;

    public ActionCallable(ActionHandler handler, String name, JSONObject args, int mode) {
        this.handler = handler;
        this.name = name;
        this.args = args;
        this.mode = mode;
    }

    /**
     * Every mode does the same: the handler is asked to handle the named action with its args, and
     * its answer is returned boxed.
     */
    @Override
    public Boolean call() {
        return handler.handleAction(name, args);
    }
}
