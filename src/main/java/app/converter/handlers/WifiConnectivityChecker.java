/*
 * Queries Wi-Fi state through system services. isWifiEnabled reports whether the Wi-Fi radio is
 * switched on, and isWifiConnected whether the Wi-Fi network currently has a connection. Each call
 * fetches the WifiManager again and stores it in the shared field.
 */
package app.converter.handlers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class WifiConnectivityChecker {
    public WifiManager wifiManager;

    public boolean isWifiEnabled(final Context context) {
        wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        NetworkInfo networkInfo = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Only the radio's on or off state decides this result.
        if (wifiManager.isWifiEnabled()) {
            return true;
        } else {
            return false;
        }
    }
    public boolean isWifiConnected(final Context context) {
        wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        NetworkInfo networkInfo = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Only the connection state of the Wi-Fi network decides this result.
        if (networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }
}
