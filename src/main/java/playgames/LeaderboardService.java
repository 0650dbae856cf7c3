package playgames;

import android.app.Activity;

import leaderboard.LeaderboardConfig;
import leaderboard.ScoreService;
import logging.LoggerFactory;
import operation.OperationRunner;

/**
 * Getter/setter for leaderboard scores located in  Google Leaderboard Services.
 */
public class LeaderboardService implements ScoreService {
  public final Activity activity;
  public final OperationRunner taskRunner;

  /**
   * All of the parameters needed for the leaderboard service.
   */
  public static final class ServiceParams {
    public final LoggerFactory loggerFactory;
    public final Activity activity;
    public final OperationRunner taskRunner;

    public ServiceParams(LoggerFactory loggerFactory,
        Activity activity,
        OperationRunner taskRunner) {
      this.loggerFactory = loggerFactory;
      this.activity = activity;
      this.taskRunner = taskRunner;
    }
  }

  /**
   * Creates a new leaderboard service.
   *
   * @param loggerFactory The factory to make a new logger for this class
   * @param activity The activity from which requests are to be made to the leaderboard service
   * @param taskRunner The runner to asynchronously run tasks
   * @param leaderboardConfig The leaderboard configuration
   */
  public LeaderboardService(LoggerFactory loggerFactory,
      Activity activity,
      OperationRunner taskRunner,
      LeaderboardConfig leaderboardConfig) {
    // The logger is created but not kept, and leaderboardConfig is not stored.
    loggerFactory.getLogger(LeaderboardService.class);
    this.activity = activity;
    this.taskRunner = taskRunner;
  }

  @Override
  public Long getScore(String category) {
    // Callers must not read scores through this service; every call throws.
    throw new UnsupportedOperationException("Not Implemented");
  }

  @Override
  public void submitScore(String category, long score) {
    // Submission is delegated to the runner; the category is passed on as the leaderboard id.
    taskRunner.runSafely("submitScore",
        new ScoreSubmitTask(this, category, score));
  }
}
