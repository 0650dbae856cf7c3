/*
 * Empty binder interface type that declares no methods beyond what IInterface requires.
 */
package ads.internal;

import android.os.IInterface;

public interface AdCallbackBase extends IInterface {
}
