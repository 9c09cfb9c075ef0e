/*
 * Callback interface with empty default handlers for down, move and up, so each icon event
 * overrides only the phases it needs.
 */
package unnamed;

import android.view.MotionEvent;

import frame.studio.football.sticker.ImageStickerView;

/**
 * What touching a sticker icon does; the view passes each phase of the touch that began on the
 * icon.
 */
public interface StickerIconEvent {
	default void onActionDown(ImageStickerView view, MotionEvent event) {
	}

	default void onActionMove(ImageStickerView view, MotionEvent event) {
	}

	default void onActionUp(ImageStickerView view, MotionEvent event) {
	}
}
