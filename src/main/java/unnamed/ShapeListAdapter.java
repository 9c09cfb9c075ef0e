/*
 * Shows one ImageView per drawable resource id in shapeDrawables and passes taps on to the
 * context, cast to OnShapeClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import frame.studio.football.R;

/**
 * Lists the shape drawables. A tap hands the row's position to the context, which implements
 * ShapeListAdapter.OnShapeClickListener.
 */
public class ShapeListAdapter extends RecyclerView.Adapter<ShapeListAdapter.ShapeViewHolder> {
    public final Context context;
    public final int[] shapeDrawables;
    public final OnShapeClickListener listener;

    public ShapeListAdapter(Context context, int[] shapeDrawables) {
        this.context = context;
        this.shapeDrawables = shapeDrawables;
        // The cast happens here, so a context that does not implement OnShapeClickListener fails
        // with ClassCastException when the adapter is built, not at the first tap.
        this.listener = (OnShapeClickListener) context;
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach it.
        return new ShapeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shape_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ShapeViewHolder holder, final int position) {
        holder.shape.setImageResource(shapeDrawables[position]);
        // A new listener is set on every bind, so a recycled row reports the position it was last
        // bound to; if items move without a rebind, that captured position goes stale.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                listener.onShapeClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the array's length; the array is kept as passed, not copied, so changes to
        // it need a notify call.
        return shapeDrawables.length;
    }

    public interface OnShapeClickListener {
        void onShapeClick(int position);
    }

    public static class ShapeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView shape;

        public ShapeViewHolder(View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder, so binds do not search the view tree
            // again.
            this.shape = itemView.findViewById(R.id.imgShapeItem);
        }
    }
}
