/*
 * Runs the editor's sticker surface, quote screens and tag dialog the way a finger and dialog
 * buttons would, reusing EditorTextToolsTest to open the editor and find list rows. Touches are
 * dispatched straight to the target view with raw coordinates, so every position is in that view's
 * own frame. The quote screens' results are passed back by hand, each one handed to the screen
 * that started it, until the editor holds the picked text.
 */
package frame.studio.football.activity;

import static frame.studio.football.activity.EditorTextToolsTest.row;
import static frame.studio.football.activity.EditorTextToolsTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import frame.studio.football.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrefKey;
import unnamed.PrefStore;
import unnamed.Sticker;
import unnamed.DrawableSticker;

/** Stickers, shapes, quotes and tags, as a user adds them in the editor opened from the frame grid. */
@RunWith(RobolectricTestRunner.class)
public class EditorStickersQuotesTagsTest {
	Activity_Editor_Frame editor;

	@Before
	public void setUp() throws Exception {
		editor = EditorTextToolsTest.open().get();
	}

	/**
	 * Down time and event time are the same, so each event carries no duration.
	 */
	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/**
	 * A drag whose start and end points match acts as a tap at that point; the icon taps below are
	 * made this way.
	 */
	void drag(float fromX, float fromY, float toX, float toY) {
		touch(editor.stickerView, MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(editor.stickerView, MotionEvent.ACTION_MOVE, toX, toY);
		touch(editor.stickerView, MotionEvent.ACTION_UP, toX, toY);
	}

	@Test
	public void stickersAndShapesAreAddedThenMovedMirroredScaledAndDeletedWithTheirIcons() throws Exception {
		tap(editor.llemoji);
		// Clicking the first sticker row's image adds that sticker to the surface and makes it the
		// current sticker.
		row(editor.Rvsticker_list, 0).findViewById(R.id.imgShape).performClick();
		Sticker sticker = editor.stickerView.getCurrentSticker();
		tap(editor.llTextshape);
		// Picking a shape adds a second DrawableSticker and hides the shape list.
		row(editor.Rvshapelist, 1).performClick();
		ScreensTest.idle();
		Sticker shape = editor.stickerView.getCurrentSticker();
		assertTrue(sticker instanceof DrawableSticker && shape instanceof DrawableSticker);
		assertEquals(2, editor.stickerView.stickers.size());
		assertEquals(View.GONE, editor.Rvshapelist.getVisibility());
		// both sit centred on the 320-pixel picture: the 48-pixel sticker under the 96-pixel shape
		assertEquals(160, shape.center().x, 0.5f);
		// Worked example: the shape is centred at 160, and the drag moves the finger by -80 in x
		// and y, so the centre lands at 80.
		drag(160, 120, 80, 40); // inside the shape, clear of its corner icons
		assertEquals(80, shape.center().x, 0.5f);
		// With the shape moved to centre 80, the point 160,160 lies only on the 48 px sticker
		// (136..184), so this tap selects the sticker.
		drag(160, 160, 160, 160);
		assertSame(sticker, editor.stickerView.getCurrentSticker());
		// 184,136 is the sticker's top-right corner (160+24, 160-24), where the flip icon sits.
		drag(184, 136, 184, 136); // the icons: flip top right, scale bottom right, delete top left
		assertTrue(sticker.flipped);
		// Dragging the bottom-right corner from 184,184 to 208,208 doubles its distance from the
		// centre, so the width goes from 48 px to 96 px.
		drag(184, 184, 208, 208);
		float[] corners = sticker.corners();
		assertEquals(96, corners[2] - corners[0], 0.5f);
		// corners[0] and corners[1] give the scaled sticker's top-left corner, where the delete
		// icon sits.
		drag(corners[0], corners[1], corners[0], corners[1]);
		assertFalse(editor.stickerView.stickers.contains(sticker));
		assertEquals(1, editor.stickerView.stickers.size());
	}

	@Test
	public void aQuotePickedOnTheQuoteScreensBecomesTheEditorsTextAndItsImageOnDone() throws Exception {
		// the launcher records the time of the last ad, which the quote screen's ad gate reads
		PrefStore.putString(PrefKey.TIME_ADS, new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
		tap(editor.lltexteditor);
		tap(editor.llCahngeText);
		Activity_Message_Category categories = ScreensTest.follow(editor, Activity_Message_Category.class);
		// Category row 2 opens the list whose first quote is morningQuotes[0], as the assertions
		// below rely on.
		row(categories.RvCatlist, 2).findViewById(R.id.llview).performClick();
		Activity_Message_Frame quotes = ScreensTest.follow(categories, Activity_Message_Frame.class);
		View quote = row(quotes.RvCatlist, 0);
		// Copy puts the quote on the clipboard and leaves the quote screen open.
		quote.findViewById(R.id.rl_copy).performClick();
		ClipboardManager clipboard = (ClipboardManager) quotes.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(quotes.morningQuotes[0], clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		// Tapping the quote's text finishes the quote screen with the quote as its result.
		quote.findViewById(R.id.tvlbl).performClick();
		ScreensTest.idle();
		assertTrue(quotes.isFinishing());
		// The category screen receives the quote, finishes, and forwards it; the next line hands
		// that on to the editor.
		shadowOf(categories).receiveResult(quotes.getIntent(), shadowOf(quotes).getResultCode(), shadowOf(quotes).getResultIntent());
		assertTrue(categories.isFinishing());
		shadowOf(editor).receiveResult(categories.getIntent(), shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
		ScreensTest.idle();
		assertEquals(quotes.morningQuotes[0], editor.tvText.getText().toString());
		assertEquals(View.VISIBLE, editor.tvText.getVisibility());

		// Done turns the text view into an image sticker with tvText's exact width and height.
		tap(editor.imgtextdone);
		DrawableSticker image = (DrawableSticker) editor.stickerView.getCurrentSticker();
		assertEquals(editor.tvText.getWidth(), image.getWidth());
		assertEquals(editor.tvText.getHeight(), image.getHeight());
	}

	/**
	 * Tags are appended to tagframe, so the newest one is its last child.
	 */
	static EditText addTag(Activity_Editor_Frame editor, String text) throws Exception {
		tap(editor.llTag);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(text);
		tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		return (EditText) editor.tagframe.getChildAt(editor.tagframe.getChildCount() - 1);
	}

	void removeAtRightEdge(EditText tag, int button) throws Exception {
		// A single up event 10 px inside the tag's right edge raises the remove prompt; button
		// then picks keeping (negative) or removing (positive).
		touch(tag, MotionEvent.ACTION_UP, tag.getRight() - 10, 60);
		AlertDialog remove = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure ? want to remove the text ?", shadowOf(remove).getMessage());
		tap(remove.getButton(button));
	}

	@Test
	public void aTagIsAddedFromTheDialogDraggedInsideThePictureReleasedByDoneAndRemovedAtItsRightEdge() throws Exception {
		tap(editor.llTag);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// Confirming with empty text only shows a toast and adds no tag.
		tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
		assertEquals("Please enter some text first.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, editor.tagframe.getChildCount());

		EditText goal = addTag(editor, "Goal!");
		assertEquals("Goal!", goal.getText().toString());
		touch(goal, MotionEvent.ACTION_DOWN, 10, 10);
		// A move follows the finger's offset from the down point: 60 - 10 = 50, so the tag's y
		// goes from 0 to 50.
		touch(goal, MotionEvent.ACTION_MOVE, 10, 60);
		assertEquals(50, goal.getY(), 0);
		// A move to y 5000 would leave the picture, so it is refused outright rather than clamped,
		// and y stays at 50.
		touch(goal, MotionEvent.ACTION_MOVE, 10, 5000);
		assertEquals(50, goal.getY(), 0);

		EditText score = addTag(editor, "Final 2-1");
		// The IME done action clears the tag's focus.
		score.onEditorAction(EditorInfo.IME_ACTION_DONE);
		assertFalse(score.isFocused());
		removeAtRightEdge(score, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, editor.tagframe.getChildCount());
		removeAtRightEdge(score, DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, editor.tagframe.getChildCount());
		assertSame(goal, editor.tagframe.getChildAt(0));
	}
}
