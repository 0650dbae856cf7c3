package snapshots;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import java.io.IOException;
import java.util.concurrent.Callable;

import gamesclient.SnapshotsApiClient;

/** Stand-in for the Play Games snapshot commit: stores the snapshot's bytes and description. */
public final class CommitSnapshotCall implements Callable<SnapshotMetadata> {

    public final Snapshot snapshot;
    public final SnapshotMetadataChange change;

    public CommitSnapshotCall(Snapshot snapshot, SnapshotMetadataChange change) {
        this.snapshot = snapshot;
        this.change = change;
    }

    @Override
    public SnapshotMetadata call() throws IOException {
        String name = snapshot.getMetadata().getUniqueName();
        // Keeps only the change's description, unlike Play Games, which also applies played time,
        // progress and cover image.
        SnapshotMetadata metadata = new SnapshotMetadata(name, change.description);
        synchronized (SnapshotsApiClient.STORE) {
            SnapshotsApiClient.STORE.put(name,
                    new Snapshot(metadata, snapshot.getSnapshotContents().readFully()));
        }
        return metadata;
    }
}
