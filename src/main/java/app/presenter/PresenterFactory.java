package app.presenter;

/**
 * Makes the presenters of a board's coordinates.
 */
public class PresenterFactory<COORD> {
}
