package snapshots;

import android.content.Intent;

import java.util.concurrent.Callable;

/** Stand-in for the Play Games saved-games picker call: makes the picker's intent. */
public final class SnapshotSelectCall implements Callable<Intent> {

    public final String title;
    public final boolean allowAdd;
    public final boolean allowDelete;
    public final int maxSnapshots;

    public SnapshotSelectCall(String title, boolean allowAdd, boolean allowDelete, int maxSnapshots) {
        this.title = title;
        this.allowAdd = allowAdd;
        this.allowDelete = allowDelete;
        this.maxSnapshots = maxSnapshots;
    }

    @Override
    public Intent call() {
        return new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT")
                .putExtra("title", title)
                .putExtra("allowAdd", allowAdd)
                .putExtra("allowDelete", allowDelete)
                .putExtra("maxSnapshots", maxSnapshots);
    }
}
