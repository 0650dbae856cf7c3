package ml;

/**
 * A computer player driven by a learned model.
 */
public interface MachineLearningPlayer {
}
