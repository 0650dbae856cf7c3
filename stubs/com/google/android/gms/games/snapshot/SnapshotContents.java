package com.google.android.gms.games.snapshot;

import java.io.IOException;

/** Stand-in for a Play Games snapshot's contents: the bytes, kept in memory. */
public final class SnapshotContents {

    private byte[] bytes;

    SnapshotContents(byte[] bytes) {
        this.bytes = bytes;
    }

    public boolean writeBytes(byte[] content) {
        bytes = content.clone();
        return true;
    }

    public byte[] readFully() throws IOException {
        return bytes.clone();
    }
}
