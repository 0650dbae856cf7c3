package action;

import events.ActionEvent;

/**
 * Told when a view has been laid out
 */
public interface ActionListener {

    /**
     * Takes the event itself and returns nothing to the sender.
     */
    void handle(ActionEvent event);
}
