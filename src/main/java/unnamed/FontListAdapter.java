/*
 * RecyclerView adapter over font file names: each row inflates item_font_list, writes the name
 * into its TextView, sets that TextView's typeface from the matching asset, and sends taps back to
 * the host context. The host must implement OnFontClickListener, or the cast in the constructor
 * throws ClassCastException.
 */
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
 * the row's position to the context, which implements FontListAdapter.OnFontClickListener.
 */
public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.FontViewHolder> {
    public final Context context;
    public final String[] fontNames;
    public final OnFontClickListener listener;

    public FontListAdapter(Context context, String[] fontNames) {
        this.context = context;
        this.fontNames = fontNames;
        // Cast once here, so a wrong host fails when the adapter is built.
        this.listener = (OnFontClickListener) context;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(context).inflate(R.layout.item_font_list, parent, false));
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, final int position) {
        holder.fontName.setText(fontNames[position]);
        // A Typeface is created from assets on every bind, so scrolling reads font files again;
        // names must be files directly under fonts, as EditorAssets.getFontNames returns them, and
        // a missing asset makes createFromAsset throw.
        holder.fontName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontNames[position]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The host receives the position captured when this row was bound.
                listener.onFontClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per name; an empty array shows an empty list.
        return fontNames.length;
    }

    public interface OnFontClickListener {
        void onFontClick(int position);
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public final TextView fontName;

        public FontViewHolder(View itemView) {
            super(itemView);
            this.fontName = itemView.findViewById(R.id.txtFontName);
        }
    }
}
