package gamesclient;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.TaskApiCall;

import tasks.Task;

/** Stand-in for the Play Games leaderboards client; scores go to SubmitScoreCall's memory. */
public final class LeaderboardsApiClient {

    public final GoogleSignInAccount account;

    public LeaderboardsApiClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Task.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Task.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId));
    }

    /**
     * Runs the call at once on the calling thread, unlike GoogleApi's doWrite, which queues it on
     * its service connection.
     */
    public Task<Object> doWrite(TaskApiCall call) {
        return SnapshotsApiClient.execute(call);
    }
}
