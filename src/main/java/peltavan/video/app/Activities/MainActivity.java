/*
 * Hosts a two-page ViewPager (Photos, then Videos) and forwards download-finished callbacks to the
 * matching page. Both fragments are created once with the activity, and the pager adapter returns
 * those same instances, so each callback refreshes an object the adapter handed out.
 */
package peltavan.video.app.Activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import peltavan.video.app.Fragments.PhotosFragment;
import peltavan.video.app.Fragments.VideosFragment;
import peltavan.video.app.Interfaces.PhotoCallBack;
import peltavan.video.app.Interfaces.VideoCallBack;
import peltavan.video.app.R;

/**
 * The launcher: a pager with the Photos page and the Videos page.
 */
public class MainActivity extends FragmentActivity implements PhotoCallBack, VideoCallBack {

    /**
     * Kept for the activity's lifetime; getItem returns this exact instance rather than building a
     * new one.
     */
    private final PhotosFragment photosFragment = new PhotosFragment();
    private final VideosFragment videosFragment = new VideosFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the videos page, and getCount limits positions
                // to 0 and 1.
                return position == 0 ? photosFragment : videosFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }

    @Override
    public void onPhotoDownloadEnd() {
        // Arrives through PhotoCallBack when a photo download finishes.
        photosFragment.refresh();
    }

    @Override
    public void onVideoDownloadEnd() {
        videosFragment.refresh();
    }
}
