/*
 * Runs MainActivity under Robolectric and checks that each grid shows one cell per saved file,
 * with the page's error view visible only when its folder is empty. Each check writes files into
 * the activity's external folder, runs a reload action, drains the main looper and counts grid
 * children. The first test reloads through the download callbacks; the second checks that
 * callbacks and a pause/resume keep the empty message in step.
 */
package peltavan.video.app.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import peltavan.video.app.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each test gets its own instance, so each test gets a fresh activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    /** Saves count files in the folder, reloads, checks the grid's cells and empty message. */
    private void check(String folder, int gridId, int count, Runnable reload) throws IOException {
        for (int i = 0; i < count; i++) {
            // File names restart at 0.bin on every call, so count matches the folder only because
            // each folder gets one nonzero check per test.
            new File(controller.get().getExternalFilesDir(folder), i + ".bin").createNewFile();
        }
        reload.run();
        // Runs posted work such as layout so the grid has created its child views before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = controller.get().findViewById(gridId);
        // Child views count laid-out cells, not adapter items, so the small counts used here must
        // fit on screen.
        assertEquals(count, grid.getChildCount());
        // Searching from the grid's parent finds that page's own error view rather than the other
        // page's.
        View error = ((View) grid.getParent()).findViewById(R.id.error);
        assertEquals(count == 0 ? View.VISIBLE : View.GONE, error.getVisibility());
    }

    @Test
    public void gridsShowTheSavedFiles() throws IOException {
        MainActivity activity = controller.setup().get();
        // A no-op reload checks the state straight after setup.
        check(Environment.DIRECTORY_PICTURES, R.id.photos_rec, 0, () -> { });
        check(Environment.DIRECTORY_MOVIES, R.id.rec_videos, 0, () -> { });
        check(Environment.DIRECTORY_PICTURES, R.id.photos_rec, 2, activity::onPhotoDownloadEnd);
        check(Environment.DIRECTORY_MOVIES, R.id.rec_videos, 1, activity::onVideoDownloadEnd);
    }

    @Test
    public void emptyMessageFollowsEveryReload() throws IOException {
        MainActivity activity = controller.setup().get();
        check(Environment.DIRECTORY_PICTURES, R.id.photos_rec, 0, activity::onPhotoDownloadEnd);
        check(Environment.DIRECTORY_MOVIES, R.id.rec_videos, 0, activity::onVideoDownloadEnd);
        // Pause then resume is the only reload here, so resuming must re-list the folders.
        check(Environment.DIRECTORY_PICTURES, R.id.photos_rec, 1, () -> controller.pause().resume());
        check(Environment.DIRECTORY_MOVIES, R.id.rec_videos, 1, () -> controller.pause().resume());
    }
}
