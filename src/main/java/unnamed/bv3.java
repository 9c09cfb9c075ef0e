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
 * bv3.a.
 */
public class bv3 extends RecyclerView.Adapter<bv3.ShapeViewHolder> {
    public final Context context;
    public final int[] shapeDrawables;
    public final a listener;

    public bv3(Context context, int[] shapeDrawables) {
        this.context = context;
        this.shapeDrawables = shapeDrawables;
        this.listener = (a) context;
    }

    @Override
    public ShapeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShapeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shape_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ShapeViewHolder holder, final int position) {
        holder.shape.setImageResource(shapeDrawables[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                listener.d(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shapeDrawables.length;
    }

    public interface a {
        void d(int position);
    }

    public static class ShapeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView shape;

        public ShapeViewHolder(View itemView) {
            super(itemView);
            this.shape = (ImageView) itemView.findViewById(R.id.imgShapeItem);
        }
    }
}
