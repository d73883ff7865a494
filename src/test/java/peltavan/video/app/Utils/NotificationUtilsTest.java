/*
 * Drives NotificationUtils through a download's lifecycle and reads back what it posted under id 7
 * from Robolectric's shadowed NotificationManager. The expected order is onPre, optional progress
 * updates, onPost, then setPending, then cancel. After onPost the text must read as completed, a
 * later setPending must re-post with the given intent, and cancel must remove the notification.
 */
package peltavan.video.app.Utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow records posted notifications by id, so tests can inspect them without a real
     * status bar.
     */
    private final ShadowNotificationManager manager =
            shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    /**
     * 7 is the id handed to NotificationUtils; every lookup below uses the same id.
     */
    private final NotificationUtils notification = new NotificationUtils(context, 7);

    private String postedText() {
        return manager.getNotification(7).extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void postsProgressThenCompletion() {
        notification.onPre();
        // With arguments 100, 40, false, the posted progress must be 40, the second argument.
        notification.onProgress(100, 40, false);
        assertEquals(40, manager.getNotification(7).extras.getInt(Notification.EXTRA_PROGRESS));

        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        PendingIntent pending = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        notification.onPost();
        notification.setPending(pending);
        assertEquals("Download completed", postedText());
        // assertSame checks that the very PendingIntent given to setPending is attached, not an
        // equal copy.
        assertSame(pending, manager.getNotification(7).contentIntent);

        notification.cancel();
        assertNull(manager.getNotification(7));
    }

    @Test
    public void onPostShowsTheCompletion() {
        notification.onPre();
        // Skipping progress updates must still end with the completion text.
        notification.onPost();
        assertEquals("Download completed", postedText());
    }
}
