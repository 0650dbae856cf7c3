package measurement;

import android.os.Bundle;

/** Stand-in for the measurement library's event listener: told of each event an app logs. */
public interface EventListener {
    void onEvent(String appId, String name, Bundle params);
}
