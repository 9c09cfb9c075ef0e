/*
 * RecyclerView adapter over drawable resource ids, for example FrameData.frames: each cell is the
 * inflated item_frame_select view showing one frame, and taps go to the listener given at
 * construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import frame.studio.football.R;

/** The frame grid: one image a frame; a tap reports the view and the frame's index. */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public final int[] frames;
    public final OnItemClickListener listener;

    public FrameAdapter(int[] frames, OnItemClickListener listener) {
        this.frames = frames;
        this.listener = listener;
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final FrameViewHolder holder, int position) {
        holder.image.setImageResource(frames[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is read at click time with getAdapterPosition, so it stays correct
                // after items move; it is NO_POSITION (-1) once the holder has been removed.
                listener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return frames.length;
    }

    public static class FrameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public FrameViewHolder(View view) {
            super(view);
            // The cast requires the root of item_frame_select to be an ImageView; any other root
            // fails here with ClassCastException.
            image = (ImageView) view;
        }
    }
}
