/*
 * Plain holder of network status with a connected flag, a type and a detailed state, starting
 * disconnected, type 0 and IDLE.
 */
package unnamed;

import android.net.NetworkInfo;

//---------------------------------------------------------------------------Class NetworkState
public final class NetworkState {
    public boolean connected        = false;                      // Whether connected to the network

    public int networkType = 0;
    public NetworkInfo.DetailedState detailedState = NetworkInfo.DetailedState.IDLE;
}
