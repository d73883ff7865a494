/*
 * Drives one download notification through its stages under a fixed id, so each notify call
 * replaces the one shown before. onPre must run first, because it creates the manager and builder
 * used by onProgress, onPost, setPending and cancel. The same builder is kept and changed each
 * time, so later stages keep earlier settings such as the title.
 */
package peltavan.video.app.Utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import peltavan.video.app.R;

public class NotificationUtils {

    private Context mContext;
    private NotificationManager notifManager;
    private NotificationCompat.Builder builder;
    private int id;

    public NotificationUtils(Context mContext, int id) {
        this.mContext = mContext;
        this.id = id;
    }

    public void onPre() {
        notifManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        builder = new NotificationCompat.Builder(mContext);
        builder.setContentTitle(mContext.getResources().getString(R.string.app_name))
                .setContentText(mContext.getResources().getString(R.string.download_on_progress))
                .setSmallIcon(android.R.drawable.stat_sys_download);
        // A maximum of zero with indeterminate set to true shows a moving bar with no known
        // length.
        builder.setProgress(0,0,true);
        builder.setTicker(mContext.getResources().getString(R.string.download_started));
        notifManager.notify(id, builder.build());
    }

    //Pass the percentage to the Progress
    public void onProgress(int outOf, int percentage, boolean indeterminate) {
        // For example, onProgress(100, 45, false) shows "45%" next to a bar filled to 45 of 100.
        builder.setContentInfo(percentage + "%");
        builder.setProgress(outOf,percentage,indeterminate);
        notifManager.notify(id, builder.build());
    }

    /**
     * Posts the completed state.
     */
    public void onPost() {
        // A maximum of zero with indeterminate set to false removes the progress bar.
        builder.setProgress(0,0,false);
        builder.setContentInfo("");
        builder.setContentText(mContext.getResources().getString(R.string.download_completed));
        builder.setTicker(mContext.getResources().getString(R.string.download_completed));
        builder.setSmallIcon(R.drawable.ic_lancher_without_color_mini);
        // The posted notification closes itself when the user taps it.
        builder.setAutoCancel(true);
        notifManager.notify(id, builder.build());
    }

    public void setPending(PendingIntent pending) {
        builder.setContentIntent(pending);
        // Posts again so the tap action applies to the notification that is already shown.
        notifManager.notify(id, builder.build());
    }

    public void cancel() {
        notifManager.cancel(id);
    }
}
