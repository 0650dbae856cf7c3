package render;

/**
 * Shows render steps and tells when each is done
 */
public interface Renderer<RENDER extends RenderStep> {

    /**
     * @param step       the step to show
     * @param onComplete run once the step is shown
     */
    void render(RenderStep step, Runnable onComplete);
}
