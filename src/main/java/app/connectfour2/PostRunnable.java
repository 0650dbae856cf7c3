package app.connectfour2;

import events.ScreenEvent;

public class PostRunnable implements Runnable
{
    public final Runnable task;
    public final GameComponents host;

    public PostRunnable(GameComponents host, Runnable task)
    {
        this.host = host;
        this.task = task;
    }

    @Override
    public void run()
    {

        // The task runs first, so the screen event is posted only if it returns without throwing.
        task.run();
        host.eventBus.post(
            new ScreenEvent(
                6
            )
        );


    }
}
