package playgames;

import android.content.Intent;

import tasks.SuccessListener;

/** Starts an Intent in the specified client when the source business logic operation completes.*/
public class ResultIntentStarterC implements SuccessListener {
  public final PlayGamesClient client;

  public ResultIntentStarterC(PlayGamesClient client) {
    super();
    this.client = client;
  }

  @Override
  public void onSuccess(Object o) {
    Intent intent = (Intent) o;
    // Uses request code 9004 like ResultIntentStarter and B.
    client.activity.startActivityForResult(intent, 9004);
  }
}
