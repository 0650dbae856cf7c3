package panels;

/**
 * The tutorial panel the board screen starts when it shows it (app.menu2.TutorialScreen implements it).
 */
public interface TutorialPanel extends Panel {

    void start();
}
