package com.google.android.gms.games.snapshot;

/** Stand-in for a Play Games snapshot metadata change: the new description. */
public final class SnapshotMetadataChange {

    public final String description;

    SnapshotMetadataChange(String description) {
        this.description = description;
    }

    public static final class Builder {
        private String description;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange(description);
        }
    }
}
