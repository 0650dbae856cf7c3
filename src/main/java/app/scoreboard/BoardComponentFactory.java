package app.scoreboard;

import layout.Size;

public interface BoardComponentFactory
{
	/**
	 * Builds the score panel for a board group of the given size.
	 */
	BoardComponent create(
			Size size);
}
