package games;

import android.content.Intent;

import com.google.android.gms.games.snapshot.Snapshot;

import tasks.Task;

/** Stand-in for the Play Games saved-games client. */
public interface SnapshotApi {

    /** Picker result extra: the unique name of the picked snapshot. */
    String EXTRA_SNAPSHOT_METADATA = "com.google.android.gms.games.SNAPSHOT_METADATA";

    /** Picker result extra: the user asked for a new snapshot. */
    String EXTRA_SNAPSHOT_NEW = "com.google.android.gms.games.SNAPSHOT_NEW";

    /** The saved-games picker, a plain intent. */
    Task<Intent> getSelectSnapshotIntent();

    /** Opens the named snapshot, creating it (empty) if asked to. */
    Task<OpenResult> open(String uniqueName, boolean createIfNotFound);

    /** Closes an opened snapshot without committing it. */
    Task<Void> discardAndClose(Snapshot snapshot);

    /** The result of an open: the snapshot, or null when it does not exist. */
    final class OpenResult {
        private final Snapshot data;

        public OpenResult(Snapshot data) {
            this.data = data;
        }

        /**
         * No conflict case here, unlike Play Games' DataOrConflict.
         */
        public Snapshot getData() {
            return data;
        }
    }
}
