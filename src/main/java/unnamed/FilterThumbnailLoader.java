/*
 * A Runnable that scales the editor's cached bitmap into one shared preview and installs an
 * anonymous adapter on the editor's thumbnail strip, one ImageView for each entry of filters().
 * Each bind applies its filter to the preview, while position 0 shows the preview as it is. run
 * calls setAdapter, so it must run on the main thread, and cachedBitmap must be set before it
 * does.
 */
package unnamed;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import frame.studio.football.activity.Activity_Editor_Frame;

/**
 * Fills the editor's filter strip with thumbnails of its frame snapshot (cachedBitmap), one per
 * filter, the first unfiltered. A tap hands the filter and its position to the editor
 * (OnFilterClickListener).
 */
public class FilterThumbnailLoader implements Runnable {
    public final Activity_Editor_Frame editor;
    public final Application app;

    public FilterThumbnailLoader(Activity_Editor_Frame editor, Application app) {
        this.editor = editor;
        this.app = app;
    }

    /**
     * Built anew on each call; index 0 has no sub-filter and stands for the original.
     */
    public static Filter[] filters() {
        return new Filter[]{
                new Filter(),
                new Filter().addSubFilter(SubFilter.brightness(40)),
                new Filter().addSubFilter(SubFilter.contrast(1.5f)),
                new Filter().addSubFilter(SubFilter.saturation(0f)),
                new Filter().addSubFilter(SubFilter.saturation(2f)),
                new Filter().addSubFilter(SubFilter.colorOverlay(80, 0.9f, 0.6f, 0.2f)),
                new Filter().addSubFilter(SubFilter.colorOverlay(80, 0.2f, 0.4f, 0.9f))
        };
    }

    @Override
    public void run() {
        final Filter[] filters = filters();
        Bitmap source = editor.cachedBitmap;
        // Thumbnails are 120 pixels tall with the aspect ratio kept; for example 1080x1920 gives
        // 1080*120/1920 = 67 wide after integer division.
        int height = 120;
        // The max(1, ...) guards stop a zero height from dividing and a zero width from reaching
        // createScaledBitmap, which rejects sizes below 1.
        int width = Math.max(1, source.getWidth() * height / Math.max(1, source.getHeight()));
        // filter false means no bilinear smoothing, which is enough for a small preview.
        final Bitmap thumbnail = Bitmap.createScaledBitmap(source, width, height, false);
        editor.Rvthumbnails.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(app);
                // Height follows the strip and width follows the bitmap through adjustViewBounds;
                // no layout file is used.
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setAdjustViewBounds(true);
                image.setPadding(4, 4, 4, 4);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            // Every bind runs the filter again on the shared thumbnail, and nothing is cached
            // between binds.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                ((ImageView) holder.itemView).setImageBitmap(position == 0 ? thumbnail : filters[position].processFilter(thumbnail));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes both the Filter object and its index; index 0 is the unfiltered
                        // entry.
                        editor.onFilterClick(filters[position], position);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return filters.length;
            }
        });
    }
}
