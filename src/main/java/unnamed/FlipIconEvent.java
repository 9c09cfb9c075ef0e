package unnamed;

import android.view.MotionEvent;

import frame.studio.football.sticker.ImageStickerView;

/**
 * Flip icon event: mirrors the selected sticker left to right.
 */
public class FlipIconEvent implements StickerIconEvent {
	@Override
	public void onActionUp(ImageStickerView view, MotionEvent event) {
		view.flipCurrentSticker();
	}
}
