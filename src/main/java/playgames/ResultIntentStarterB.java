package playgames;

import android.content.Intent;

import tasks.SuccessListener;

/** Starts an Intent in the specified client when the source business logic operation completes.*/
public class ResultIntentStarterB implements SuccessListener {
  public final PlayGamesClient client;

  public ResultIntentStarterB(PlayGamesClient client) {
    super();
    this.client = client;
  }

  @Override
  public void onSuccess(Object o) {
    Intent intent = (Intent) o;
    // Same request code 9004 as ResultIntentStarter, so results cannot be told apart by code.
    client.activity.startActivityForResult(intent, 9004);
  }
}
