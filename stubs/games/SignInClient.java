package games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import gamesclient.AchievementsApiClient;
import gamesclient.LeaderboardsApiClient;
import gamesclient.SnapshotsApiClient;

/** Stand-in for the Play Games entry point: hands out the clients of a signed-in account. */
public final class SignInClient {

    private SignInClient() {
    }

    /**
     * The activity is not used by this stub; Play Games clients made from an activity show their
     * pop-ups over it.
     */
    public static AchievementsApiClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
        return new AchievementsApiClient(checkSignedIn(account));
    }

    public static LeaderboardsApiClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
        return new LeaderboardsApiClient(checkSignedIn(account));
    }

    public static SnapshotApi getSnapshotsClient(Activity activity, GoogleSignInAccount account) {
        return new SnapshotsApiClient(checkSignedIn(account));
    }

    private static GoogleSignInAccount checkSignedIn(GoogleSignInAccount account) {
        if (account == null) {
            throw new IllegalStateException("Play Games: not signed in");
        }
        return account;
    }
}
