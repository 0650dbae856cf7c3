/*
 * Handles one activity result using the client's activity, saved-games manager and callbacks. It
 * acts only on request code 9004 with RESULT_OK and non-null data. A picked snapshot is opened
 * without create and read into the consumer. A new-snapshot choice instead creates a snapshot and
 * writes the client's game data into it.
 */
package playgames;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import games.SignInClient;
import games.SnapshotApi;

/**
 * Handles the result of the saved-games picker: loads the picked snapshot into the client's
 * consumer, or writes the client's game data into a new snapshot.
 */
public final class ActivityResultTask implements Runnable {

    public final PlayGamesClient client;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultTask(PlayGamesClient client, int requestCode, int resultCode, Intent data) {
        this.client = client;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void run() {
        if (requestCode != 9004 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Activity activity = client.activity;
        SavedGamesManager savedGames = client.savedGames;
        if (data.hasExtra(SnapshotApi.EXTRA_SNAPSHOT_METADATA)) {
            // Both branches get the snapshots client for the last signed-in account, and the work
            // goes on in the success listener.
            SignInClient.getSnapshotsClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                    .open(data.getStringExtra(SnapshotApi.EXTRA_SNAPSHOT_METADATA), false)
                    .addOnSuccessListener(new SnapshotReadCallback(savedGames, client.savedGameConsumer));
        } else if (data.hasExtra(SnapshotApi.EXTRA_SNAPSHOT_NEW)) {
            // The current time in milliseconds makes the name unique, and create is true, so this
            // open makes the snapshot.
            SignInClient.getSnapshotsClient(activity, GoogleSignIn.getLastSignedInAccount(activity))
                    .open("snapshotTemp-" + System.currentTimeMillis(), true)
                    .addOnSuccessListener(new SnapshotWriteCallback(savedGames, client.savedGameData));
            // This runs right after the open is requested, not from the write callback, so it does
            // not depend on the write's outcome.
            if (client.onSaveComplete != null) {
                client.onSaveComplete.run();
            }
        }
    }
}
