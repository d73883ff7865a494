/*
 * Lists every file in the app-specific external Pictures folder as a grid of image cells. The
 * constructor calls refresh so the file array exists before RecyclerView first asks getItemCount.
 * Each bind decodes its file again at reduced resolution straight into the cell.
 */
package peltavan.video.app.Adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

/**
 * Grid cells for the files in the app's photos folder.
 */
public class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Snapshot of the last listing; positions index it directly, so it changes only when refresh
     * runs.
     */
    private File[] files;

    public PhotosAdapter(Context mContext) {
        this.mContext = mContext;
        refresh();
    }

    public void refresh() {
        // Lists the folder synchronously on the calling thread; files added later appear only
        // after the next refresh.
        files = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(mContext);
        // Row height is a third of the display width, e.g. a 1080 px wide screen gives 360 px tall
        // cells.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mContext.getResources().getDisplayMetrics().widthPixels / 3));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.DKGRAY);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView, which
        // onBindViewHolder casts back.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sample size 4 keeps every fourth pixel in each direction, so a 4000x3000 photo decodes
        // to 1000x750, a sixteenth of the pixels.
        options.inSampleSize = 4;
        ((ImageView) holder.itemView).setImageBitmap(
                BitmapFactory.decodeFile(files[position].getAbsolutePath(), options));
    }

    @Override
    public int getItemCount() {
        return files.length;
    }
}
