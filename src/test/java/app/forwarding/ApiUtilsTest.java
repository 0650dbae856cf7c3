/*
 * Checks that bundlesEqual does not stop at a key whose value is null in both bundles; key "b"
 * differs (1 vs 2), so the result must be false.
 */
package app.forwarding;

import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiUtilsTest {

    @Test
    public void bundlesWithASharedNullStillCompareTheirOtherKeys() {
        Bundle a = new Bundle();
        a.putString("a", null);
        a.putInt("b", 1);
        Bundle b = new Bundle();
        b.putString("a", null);
        b.putInt("b", 2);
        assertFalse(ApiUtils.bundlesEqual(a, b));
    }
}
