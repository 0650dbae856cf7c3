/*
 * Runnable that submits one score: LeaderboardService.submitScore creates it and hands it to its
 * operation runner, and run() looks up the last signed-in account for the service's activity, gets
 * the leaderboards client and writes a SubmitScoreCall for the stored leaderboard id and score.
 */
package playgames;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.internal.TaskApiCall;

import games.SignInClient;
import gamesclient.LeaderboardsApiClient;
import gamesclient.SubmitScoreCall;

/**
 * Task object that when run will submit a score to Google Leaderboard Services.
 */
public final class ScoreSubmitTask implements Runnable {
  public final String leaderboardId;
  public final long score;
  public final LeaderboardService service;

  public ScoreSubmitTask(LeaderboardService service, String leaderboardId, long score) {
    this.service = service;
    this.leaderboardId = leaderboardId;
    this.score = score;
  }

  @Override
  public final void run() {
    Activity activity = service.activity;
    ((LeaderboardsApiClient) SignInClient.getLeaderboardsClient(activity, GoogleSignIn.getLastSignedInAccount(activity)))
        .doWrite(TaskApiCall.builder().run(new SubmitScoreCall(leaderboardId, score)).setMethodKey(6637).build());
  }
}
