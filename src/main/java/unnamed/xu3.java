package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import frame.studio.football.R;

/**
 * Lists the fonts under assets/fonts by file name, each row drawn in its own font. A tap hands
 * the row's position to the context, which implements xu3.a.
 */
public class xu3 extends RecyclerView.Adapter<xu3.FontViewHolder> {
    public final Context context;
    public final String[] fontNames;
    public final a listener;

    public xu3(Context context, String[] fontNames) {
        this.context = context;
        this.fontNames = fontNames;
        this.listener = (a) context;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font_list, parent, false));
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, final int position) {
        holder.fontName.setText(fontNames[position]);
        holder.fontName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontNames[position]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                listener.b(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fontNames.length;
    }

    public interface a {
        void b(int position);
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public final TextView fontName;

        public FontViewHolder(View itemView) {
            super(itemView);
            this.fontName = (TextView) itemView.findViewById(R.id.txtFontName);
        }
    }
}
