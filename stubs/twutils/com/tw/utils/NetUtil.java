// Stand-in for com.tw.utils (a private library, not served by any registry): the network check the code
// calls, answered by the system's ConnectivityManager.
package com.tw.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {
    /** Whether the active network is connected. */
    @SuppressWarnings("deprecation")
    public static boolean isNetConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
