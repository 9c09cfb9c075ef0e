/*
 * The removal runs in onActionUp, when the touch lifts, not on press.
 */
package unnamed;

import android.view.MotionEvent;

import frame.studio.football.sticker.ImageStickerView;

/**
 * Delete icon event: removes the selected sticker.
 */
public class DeleteIconEvent implements StickerIconEvent {
	@Override
	public void onActionUp(ImageStickerView view, MotionEvent event) {
		view.removeCurrentSticker();
	}
}
