/*
 * RecyclerView adapter over a fixed colour array: each row inflates item_color_list, paints its
 * swatch with the colour at that index, and sends taps back to the hosting context. The listener
 * is the context itself, so the adapter must be built from a context that implements
 * OnColorClickListener, or construction throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import frame.studio.football.R;

/**
 * Lists the colours as swatches. A tap hands the row's position to the context, which implements
 * ColorListAdapter.OnColorClickListener.
 */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {
    public final Context context;
    public final int[] colors;
    public final OnColorClickListener listener;

    public ColorListAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
        // Cast once here, so a wrong host fails when the adapter is built rather than on the first
        // tap.
        this.listener = (OnColorClickListener) context;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, final int position) {
        // Only the swatch view is coloured; the row's own background is left alone.
        holder.swatch.setBackgroundColor(colors[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Reports the position captured when this row was bound, not the colour value.
                listener.onColorClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per colour; an empty array shows nothing.
        return colors.length;
    }

    public interface OnColorClickListener {
        void onColorClick(int position);
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public final View swatch;

        public ColorViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a row needs no view search.
            this.swatch = itemView.findViewById(R.id.viewColorItem);
        }
    }
}
