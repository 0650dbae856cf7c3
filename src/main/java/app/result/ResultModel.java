package app.result;

/** The results of finished games as the graph hands them on. */
public interface ResultModel {
}
