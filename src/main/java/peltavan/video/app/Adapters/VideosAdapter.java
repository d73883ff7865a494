/*
 * Shows each file in the app-specific external Movies folder as a grid cell holding a video
 * thumbnail. It works like the photos grid: refresh re-lists the folder and triggers a full
 * rebind, the constructor runs it first, and cells are a third of the screen width tall with a
 * black backdrop.
 */
package peltavan.video.app.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

/**
 * Grid cells for the files in the app's videos folder.
 */
public class VideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Indexed by adapter position and replaced only by refresh.
     */
    private File[] files;

    public VideosAdapter(Context mContext) {
        this.mContext = mContext;
        refresh();
    }

    public void refresh() {
        // Re-reading the folder and calling notifyDataSetChanged together make new downloads
        // appear.
        files = mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES).listFiles();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(mContext);
        // Same sizing as photo cells: 1080 px screen width gives 360 px tall rows.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mContext.getResources().getDisplayMetrics().widthPixels / 3));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.BLACK);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    /**
     * The thumbnail is built from the file path at MINI_KIND size each time the cell is bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(ThumbnailUtils.createVideoThumbnail(
                files[position].getAbsolutePath(), MediaStore.Images.Thumbnails.MINI_KIND));
    }

    @Override
    public int getItemCount() {
        return files.length;
    }
}
