package notifications;

/**
 * Schedules a local notification to be shown after a delay in milliseconds.
 */
public interface Notifier {

    /**
     * delay counts from the call; 60000 shows the notification one minute later.
     */
    void schedule(String title, String text, long delay);
}
