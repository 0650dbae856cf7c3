package intents;

import android.content.Intent;

/**
 * One intent handed to a service for processing; finish() marks it done.
 */
public class IntentWorker {

    public final Intent intent;

    public boolean finished;

    public IntentWorker(Intent intent) {
        this.intent = intent;
    }

    public void finish() {
        // Only sets the flag; calling it again changes nothing.
        finished = true;
    }
}
