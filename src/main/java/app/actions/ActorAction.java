package app.actions;

import app.controller.ControllerStage;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.function.Consumer;

/**
 * An action on one actor, run with the stage once there is one. Kind 8 places the actor in the
 * stage (ControllerStage.placeActor).
 */
public final class ActorAction implements Consumer<Stage> {
    public final Actor actor;
    public final int kind;

    public ActorAction(Actor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    /**
     * kind is not read, so every instance places the actor. The stage must be a ControllerStage or
     * the cast throws.
     */
    @Override
    public void accept(Stage stage) {
        ((ControllerStage) stage).placeActor(actor);
    }
}
