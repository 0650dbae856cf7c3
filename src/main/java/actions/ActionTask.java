package actions;

import app.menu.Action;

/** Id 6 (the only one used) runs the action of a menu item. */
public final class ActionTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int id;

    public ActionTask(Object target, Object argument, int id) {
        this.target = target;
        this.argument = argument;
        this.id = id;
    }

    /**
     * Every id runs the item's action; argument must be a menu Action or the cast fails.
     */
    @Override
    public void run() {
        ((Action) argument).execute();
    }
}
