/*
 * Checks AppUtils.isNetworkConnected against the active network reported by Robolectric's shadowed
 * ConnectivityManager. It expects true only for a connected network, and false when there is no
 * active network or the network is still connecting.
 */
package peltavan.video.app.Utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private boolean connectedWith(DetailedState state) {
        // A null state clears the active network; otherwise the network is available and marked
        // connected only for CONNECTED.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                state == null ? null : ShadowNetworkInfo.newInstance(state, 1, 0, true, state == DetailedState.CONNECTED));
        return AppUtils.isNetworkConnected(context);
    }

    @Test
    public void answersFromTheActiveNetwork() {
        assertTrue(connectedWith(DetailedState.CONNECTED));
        // No active network at all must read as disconnected.
        assertFalse(connectedWith(null));
    }

    @Test
    public void aNetworkNotYetConnectedIsNot() {
        // CONNECTING sets the connected flag to false, so availability alone must not count.
        assertFalse(connectedWith(DetailedState.CONNECTING));
    }
}
