package app.controller;

/** Whether a newer version is out, and the store target the main menu's update notice names. */
public final class UpdateInfo implements controller.Controller {
    public final boolean available;
    /**
     * Not validated. The constructor stores any value, null included.
     */
    public final String target;

    public UpdateInfo(boolean available, String target) {
        this.available = available;
        this.target = target;
    }
}
