package app.scoreboard;

import event.ActionEvent;

public interface BoardComponentFactory
{
	/**
	 * Builds a component for the given message.
	 */
	BoardComponent create(
			ActionEvent message);
}
