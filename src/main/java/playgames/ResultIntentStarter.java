package playgames;

import android.content.Intent;

import tasks.SuccessListener;

/** Starts an Intent in the specified client when the source business logic operation completes.*/
public class ResultIntentStarter implements SuccessListener {
  public final PlayGamesClient client;

  public ResultIntentStarter(PlayGamesClient client) {
    super();
    this.client = client;
  }

  @Override
  public void onSuccess(Object o) {
    Intent intent = (Intent)o;
    // Request code 9004 for every screen it starts, so results cannot be told apart by code.
    client.activity.startActivityForResult(intent, 9004);
  }
}
