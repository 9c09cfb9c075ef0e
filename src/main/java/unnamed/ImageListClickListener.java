/*
 * Row tap handler shared by the editor's sticker and frame lists; the adapter's mode picks the
 * branch, and the editor is found through the adapter's inflater context.
 */
package unnamed;

import android.view.View;

import frame.studio.football.activity.Activity_Editor_Frame;

/**
 * A tap in one of the editor's image lists: mode 1 (stickers) adds the sticker to the picture,
 * mode 2 (frames) puts that frame over the photo, the first entry taking the frame away.
 */
public class ImageListClickListener implements View.OnClickListener {
    public final Activity_Editor_Frame.ImageListAdapter adapter;
    public final int position;

    public ImageListClickListener(Activity_Editor_Frame.ImageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity_Editor_Frame editor = (Activity_Editor_Frame) adapter.inflater.getContext();
        if (adapter.mode == 1) {
            // newDrawable().mutate() gives each added sticker a drawable of its own, so a change
            // to one sticker's state does not reach the list's drawable or other stickers.
            editor.stickerView.addSticker(new DrawableSticker(adapter.drawables[position].getConstantState().newDrawable().mutate()));
        } else if (position == 0) {
            editor.imgBg.setImageDrawable(null);
        } else {
            // Any mode other than 1 takes the frame branch; the chosen id is kept in frameResId as
            // well as shown.
            editor.frameResId = adapter.resIds[position];
            editor.imgBg.setImageResource(editor.frameResId);
        }
    }
}
