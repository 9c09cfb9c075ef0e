/*
 * Reacts only to moves, handing each move event to the view's zoomAndRotateCurrentSticker; down
 * and up keep the empty defaults.
 */
package unnamed;

import android.view.MotionEvent;

import frame.studio.football.sticker.ImageStickerView;

/**
 * Zoom icon event: scales and rotates the selected sticker about its centre as the finger drags.
 */
public class ZoomIconEvent implements StickerIconEvent {
	@Override
	public void onActionMove(ImageStickerView view, MotionEvent event) {
		view.zoomAndRotateCurrentSticker(event);
	}
}
