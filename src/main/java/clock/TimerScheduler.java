package clock;

import com.badlogic.gdx.utils.Timer;

/**
 * Runs a task once after a delay in seconds, on the libGDX render thread
 */
public class TimerScheduler implements gameclock.ClockSource {

    public void schedule(final Runnable task, final float delaySeconds) {
        // Wraps the Runnable because the libGDX Timer only accepts its own Task type.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                task.run();
            }
        }, delaySeconds);
    }
}
