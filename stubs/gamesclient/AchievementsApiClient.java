package gamesclient;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashSet;
import java.util.Set;

import tasks.Task;

/** Stand-in for the Play Games achievements client: unlocked ids are kept in memory. */
public final class AchievementsApiClient {

    public static final Set<String> UNLOCKED = new HashSet<>();

    public final GoogleSignInAccount account;

    public AchievementsApiClient(GoogleSignInAccount account) {
        this.account = account;
    }

    /**
     * One set serves every account here, while Play Games keeps unlocks per player.
     */
    public void unlock(String achievementId) {
        synchronized (UNLOCKED) {
            UNLOCKED.add(achievementId);
        }
    }

    public Task<Intent> getAchievementsIntent() {
        return Task.forResult(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS"));
    }
}
