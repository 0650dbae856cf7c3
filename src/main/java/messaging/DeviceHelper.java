package messaging;

/** A device counts as a fresh install until its first campaign fetch. */
public final class DeviceHelper {
    public boolean freshInstall = true;

    public void recordFetch() {
        // One-way: nothing in this class sets freshInstall back to true.
        freshInstall = false;
    }
}
