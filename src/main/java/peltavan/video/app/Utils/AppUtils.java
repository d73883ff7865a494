/*
 * Holds app-wide constants: a boolean flag and drawable resource IDs for slide images and
 * navigation. It also has a helper that reports whether the device has a connected network.
 */
package peltavan.video.app.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import peltavan.video.app.R;

public class AppUtils {

    public static final boolean ENABLE_ADSENSE = true;

    public static final int IMAGE_SLIDE_2 = R.drawable.first_tut_image;
    public static final int IMAGE_SLIDE_3 = R.drawable.second_tut_image;
    public static final int IMAGE_SLIDE_4 = R.drawable.third_tut_image;
    public static final int IMAGE_SLIDE_5 = R.drawable.thank_you_icon;
    public static final int WHITE_NAVIGATION_COLOR = R.drawable.ic_launcher_without_color;


    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so that case returns false
        // instead of throwing.
        return networkInfo != null && networkInfo.isConnected();
    }
}
