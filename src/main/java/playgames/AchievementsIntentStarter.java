package playgames;

import android.content.Intent;

import tasks.SuccessListener;

/** Starts an Intent in the specified client when the source business logic operation completes.*/
public class AchievementsIntentStarter implements SuccessListener {
  public final PlayGamesClient client;

  public AchievementsIntentStarter(PlayGamesClient client) {
    super();
    this.client = client;
  }

  @Override
  public void onSuccess(Object o) {
    // The operation's result must be an Intent; any other object fails with a ClassCastException.
    Intent intent = (Intent) o;
    // Distinct request code 9009, used for the achievements screen.
    client.activity.startActivityForResult(intent, 9009);
  }
}
