package ads.internal;

import android.os.IBinder;
import android.os.IInterface;

import wrapper.RemoteObject;

/**
 * Creates an ad overlay for the wrapped activity and returns its binder.
 */
public interface AdOverlayCreator extends IInterface {
    /**
     * The activity is wrapped as a RemoteObject so it can cross the binder.
     */
    IBinder createAdOverlay(RemoteObject activity);
}
