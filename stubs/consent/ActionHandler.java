// Stand-in for the consent library's action handler (the consent SDK is not available here): one
// handler of the actions a consent form sends, run on its own executor.
package consent;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface ActionHandler {
    Executor getExecutor();

    /** Whether this handler took the action. */
    boolean handleAction(String name, JSONObject args);
}
