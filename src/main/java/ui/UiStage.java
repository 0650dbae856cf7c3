package ui;

/**
 * The stage hints are drawn on.
 */
public class UiStage {
}
