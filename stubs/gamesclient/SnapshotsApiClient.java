package gamesclient;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import games.SnapshotApi;
import tasks.Task;

/** Stand-in for the Play Games saved-games client: committed snapshots are kept in memory. */
public final class SnapshotsApiClient implements SnapshotApi {

    /** Committed snapshots by unique name. */
    public static final Map<String, Snapshot> STORE = new HashMap<>();

    public final GoogleSignInAccount account;

    public SnapshotsApiClient(GoogleSignInAccount account) {
        this.account = account;
    }

    @Override
    public Task<Intent> getSelectSnapshotIntent() {
        return Task.forResult(new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT"));
    }

    @Override
    public Task<OpenResult> open(String uniqueName, boolean createIfNotFound) {
        synchronized (STORE) {
            Snapshot stored = STORE.get(uniqueName);
            if (stored == null && !createIfNotFound) {
                return Task.forResult(new OpenResult(null));
            }
            try {
                byte[] bytes = stored == null ? new byte[0] : stored.getSnapshotContents().readFully();
                String description = stored == null ? null : stored.getMetadata().getDescription();
                return Task.forResult(new OpenResult(new Snapshot(new SnapshotMetadata(uniqueName, description), bytes)));
            } catch (IOException e) {
                return Task.forException(e);
            }
        }
    }

    @Override
    public Task<Void> discardAndClose(Snapshot snapshot) {
        // Completes at once and leaves the snapshot untouched, where Play Games discards its
        // unsaved changes.
        return Task.forResult(null);
    }

    public Task<Object> doWrite(TaskApiCall call) {
        return execute(call);
    }

    public Task<Object> doRead(TaskApiCall call) {
        return execute(call);
    }

    /**
     * Runs the call's body at once on the calling thread and returns a finished task, unlike
     * GoogleApi, which queues calls for its service connection.
     */
    static Task<Object> execute(TaskApiCall call) {
        try {
            return Task.forResult(call.body.call());
        } catch (Exception e) {
            return Task.forException(e);
        }
    }
}
