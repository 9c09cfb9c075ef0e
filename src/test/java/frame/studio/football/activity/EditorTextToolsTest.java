/*
 * Checks the editor's text tools on a text sticker: adding and typing text, its colour,
 * background, shadow and border, font, alignment, spacing, size, padding, full-screen mode and
 * removal. open() builds the editor with the extras the frame grid sends and is shared with the
 * sticker tests. tap and row idle the main looper, so a click's follow-up work and list layout
 * have finished before a test reads any state.
 */
package frame.studio.football.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditorAssets;
import unnamed.TextSticker;
import unnamed.SavedTextStore;

/** The editor's text tools, as a user runs them on the editor opened from the frame grid. */
@RunWith(RobolectricTestRunner.class)
public class EditorTextToolsTest {
	ActivityController<Activity_Editor_Frame> controller;
	Activity_Editor_Frame editor;

	/** The editor as the frame grid opens it, with a real photo under frame 2. */
	public static ActivityController<Activity_Editor_Frame> open() throws Exception {
		// The Picasso provider is registered before the editor is built, as it would be at process
		// start.
		Robolectric.setupContentProvider(PicassoProvider.class, "frame.studio.football.com.squareup.picasso");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Editor_Frame.class)
				.putExtra("imageUri", ScreensTest.photo().toString()).putExtra("Frame", 2);
		// setup runs create, start and resume, and visible attaches the window, so views get real
		// sizes.
		ActivityController<Activity_Editor_Frame> controller = Robolectric.buildActivity(Activity_Editor_Frame.class, intent).setup().visible();
		ScreensTest.idle();
		return controller;
	}

	public static void tap(View view) throws Exception {
		view.performClick();
		ScreensTest.idle();
	}

	/** The row a list shows at position, once the list is laid out. */
	public static View row(RecyclerView list, int position) throws Exception {
		ScreensTest.idle();
		// A row that is not laid out has no holder, so asking for an off-screen position throws.
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	/**
	 * Alpha 102 is 40% of 255. A colour pick applies at this alpha until its seek bar is moved.
	 */
	static int faded(int color) {
		return Color.argb(102, Color.red(color), Color.green(color), Color.blue(color));
	}

	@Before
	public void setUp() throws Exception {
		controller = open();
		editor = controller.get();
	}

	@Test
	public void addedTextIsSelectedTypedIntoAndKeptWhenTheEditorCloses() throws Exception {
		tap(editor.lltexteditor);
		TextSticker text = (TextSticker) editor.stickerView.getCurrentSticker();
		assertEquals("Hello!", text.text);
		assertEquals(View.VISIBLE, editor.txtscrollView.getVisibility());
		assertEquals(View.GONE, editor.scrollView.getVisibility());
		editor.edttext.setText("Goal");
		assertEquals("Goal", text.text);

		tap(editor.imgtextdone);
		assertEquals(View.GONE, editor.txtscrollView.getVisibility());
		assertEquals(View.VISIBLE, editor.scrollView.getVisibility());

		controller.pause().stop().destroy();
		assertEquals("Goal", new SavedTextStore().getTexts(editor).get(4).text); // after the four empty slots
	}

	@Test
	public void colourBackgroundShadowAndBorderRecolourTheirPartOfTheSelectedText() throws Exception {
		tap(editor.llTextColor);
		row(editor.Rvcolorlist, 3).performClick();
		// With no text sticker selected, a colour pick only shows a toast.
		assertEquals("Please select object", ShadowToast.getTextOfLatestToast());

		tap(editor.lltexteditor);
		TextSticker text = (TextSticker) editor.stickerView.getCurrentSticker();
		tap(editor.llTextColor);
		row(editor.Rvcolorlist, 3).performClick();
		assertEquals(faded(EditorAssets.COLORS[3]), text.textPaint.getColor());
		// Progress 0 brings the same RGB back to full alpha.
		editor.seekBarColorPicker.setProgress(0);
		assertEquals(EditorAssets.COLORS[3], text.textPaint.getColor());

		tap(editor.llTextbackground);
		row(editor.Rvcolorlist, 5).performClick();
		assertEquals(faded(EditorAssets.COLORS[5]), ((GradientDrawable) text.background).getColor().getDefaultColor());

		tap(editor.llTextshadow);
		row(editor.Rvcolorlist, 1).performClick();
		assertEquals(faded(EditorAssets.COLORS[1]), text.textPaint.getShadowLayerColor());
		// Progress 15 puts the shadow at dx -5 and dy 5, and progress 20 brings dx to 0.
		editor.seekBarshadowcolor.setProgress(15);
		assertEquals(-5, text.textPaint.getShadowLayerDx(), 0);
		assertEquals(5, text.textPaint.getShadowLayerDy(), 0);
		editor.seekBarshadowcolor.setProgress(20);
		assertEquals(0, text.textPaint.getShadowLayerDx(), 0);

		tap(editor.llborder);
		row(editor.Rvcolorlist, 6).performClick();
		assertTrue(text.borderEnabled);
		assertEquals(faded(EditorAssets.COLORS[6]), text.borderPaint.getColor());
		// Progress 20 gives a 2-pixel border stroke.
		editor.borderSeekbar.setProgress(20);
		assertEquals(2.0f, text.borderPaint.getStrokeWidth(), 0);
	}

	@Test
	public void fontAlignSpacingSizePaddingFullScreenAndRemove() throws Exception {
		tap(editor.lltexteditor);
		TextSticker text = (TextSticker) editor.stickerView.getCurrentSticker();
		tap(editor.llTextstyle);
		row(editor.RvFontlist, 1).performClick();
		assertNotNull(text.textPaint.getTypeface());
		// The chosen font goes onto both paints, so the border outlines the same glyphs.
		assertSame(text.textPaint.getTypeface(), text.borderPaint.getTypeface());

		// Alignment cycles normal, opposite, centre; three taps bring it back to centre, which is
		// where it starts.
		tap(editor.llTextalign);
		assertEquals(Layout.Alignment.ALIGN_NORMAL, text.alignment);
		tap(editor.llTextalign);
		assertEquals(Layout.Alignment.ALIGN_OPPOSITE, text.alignment);
		tap(editor.llTextalign);
		assertEquals(Layout.Alignment.ALIGN_CENTER, text.alignment);

		int width = text.getWidth();
		// Progress 25 sets letter spacing to 0.25 em, and the wider spacing makes the sticker
		// wider.
		editor.seekbartextspace.setProgress(25);
		assertEquals(0.25f, text.textPaint.getLetterSpacing(), 0);
		assertTrue(text.getWidth() > width);
		editor.seekbartextsize.setProgress(40);
		// Size progress is in sp and is converted through the display metrics.
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, editor.getResources().getDisplayMetrics()), text.textPaint.getTextSize(), 0);
		editor.seekbartextpadding.setProgress(12);
		assertEquals(12, editor.tvText.getPaddingTop());

		// Full screen toggles tvText's width between MATCH_PARENT and WRAP_CONTENT.
		tap(editor.textfullscreen);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, editor.tvText.getLayoutParams().width);
		tap(editor.textfullscreen);
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, editor.tvText.getLayoutParams().width);

		// Remove hides tvText and resets its text to the "Type here" placeholder.
		tap(editor.llremovetext);
		assertEquals(View.GONE, editor.tvText.getVisibility());
		assertEquals("Type here", editor.tvText.getText().toString());
	}
}
