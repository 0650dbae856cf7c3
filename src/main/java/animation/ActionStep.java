package animation;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import javax.inject.Provider;

/**
 * Runs a scene2d Action on an actor; both are fetched when the step starts, so they are the
 * ones current at that time.
 */
public class ActionStep extends Step {
    public final Provider<?> actor;
    public final Provider<?> action;
    public final String name;

    public ActionStep(Provider<?> actor, Provider<?> action, String name) {
        this.actor = actor;
        this.action = action;
        this.name = name;
    }

    public static ActionStep of(Provider<?> actor, Provider<?> action, String name) {
        return new ActionStep(actor, action, name);
    }

    @Override
    public void start(Runnable onDone) {
        // Both providers are read here, when the step starts, not at construction. A value of the
        // wrong type throws ClassCastException.
        Actor target = (Actor) actor.get();
        // onDone is the last action in the sequence, so it runs only after the action finishes,
        // and only while the actor keeps being acted on.
        target.addAction(Actions.sequence((Action) action.get(), Actions.run(onDone)));
    }

    @Override
    public String toString() {
        return name;
    }
}
