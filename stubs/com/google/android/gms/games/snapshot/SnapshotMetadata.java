package com.google.android.gms.games.snapshot;

/** Stand-in for a Play Games snapshot's metadata: its unique name and description. */
public final class SnapshotMetadata {

    public final String uniqueName;
    public final String description;

    public SnapshotMetadata(String uniqueName, String description) {
        this.uniqueName = uniqueName;
        this.description = description;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getDescription() {
        return description;
    }
}
