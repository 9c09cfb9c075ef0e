/*
 * Draws text as sticker content. resizeText measures each line, builds one StaticLayout for the
 * fill paint and one for the stroke-only outline paint at the same width, and derives the
 * sticker's size from the layout plus padding. draw paints the background over the whole box, then
 * the outline layout under the fill layout, both centred in the box.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A text sticker: text drawn with textPaint over its background drawable, outlined with borderPaint
 * when borderEnabled is set. After changing any of them, resizeText() lays the text out again and
 * sizes the sticker to it.
 */
public class TextSticker extends Sticker {
	/**
	 * Space between the text and the sticker's edge, in pixels.
	 */
	public static final int PADDING = 10;
	public final Context context;
	public String text = "";
	public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	public final TextPaint borderPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	public boolean borderEnabled;
	public float letterSpacing;
	public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
	public Drawable background;
	public StaticLayout textLayout, outlineLayout;
	public int width, height;

	public TextSticker(Context context) {
		this.context = context;
		// Stroke style makes borderPaint draw only glyph outlines, which draw puts underneath the
		// filled text.
		borderPaint.setStyle(Paint.Style.STROKE);
		setTextSize(20.0f);
		// Calling resizeText here sets width, height and both layouts before any draw or getWidth
		// call.
		resizeText();
	}

	/**
	 * Sets the text size of both paints, in sp.
	 */
	public void setTextSize(float size) {
		// Converting from sp uses the display metrics, so the size follows the user's font scale.
		float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
		textPaint.setTextSize(pixels);
		borderPaint.setTextSize(pixels);
	}

	/**
	 * Lays the text out again with the paints, alignment and spacing as they are now, and sizes the
	 * sticker to the widest line plus the padding (and the outline's stroke when borderEnabled is set).
	 */
	public void resizeText() {
		textPaint.setLetterSpacing(letterSpacing);
		borderPaint.setLetterSpacing(letterSpacing);
		int textWidth = 0;
		// Limit -1 keeps trailing empty lines; the widest line sets the layout width, so no line
		// wraps.
		for (String line : text.split("\n", -1)) {
			textWidth = Math.max(textWidth, (int) Math.ceil(Layout.getDesiredWidth(line, textPaint)));
		}
		// Empty text measures 0 wide; the minimum of 1 keeps StaticLayout from being given a zero
		// width.
		textWidth = Math.max(textWidth, 1);
		textLayout = new StaticLayout(text, textPaint, textWidth, alignment, 1.0f, 0.0f, false);
		// Both layouts share one width, so outline and fill lines break and align the same way.
		outlineLayout = new StaticLayout(text, borderPaint, textWidth, alignment, 1.0f, 0.0f, false);
		// Example: padding 10 and stroke 3.4 give edge 10 + 4 = 14; text 120 wide then makes width
		// 120 + 28 = 148.
		int edge = PADDING + (borderEnabled ? (int) Math.ceil(borderPaint.getStrokeWidth()) : 0);
		width = textWidth + 2 * edge;
		height = textLayout.getHeight() + 2 * edge;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	/**
	 * Sets the background and fills it with color when it is a GradientDrawable.
	 */
	public void setBackground(Drawable background, int color) {
		// Any other drawable type keeps its own look; only the background reference changes.
		if (background instanceof GradientDrawable) {
			((GradientDrawable) background).setColor(color);
		}
		setBackground(background);
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	@Override
	public void draw(Canvas canvas) {
		if (background != null) {
			background.setBounds(0, 0, width, height);
			background.draw(canvas);
		}
		// The horizontal inset equals the edge computed in resizeText; vertical centring divides
		// by 2.0f, so an odd remainder splits evenly.
		int edge = (width - textLayout.getWidth()) / 2;
		canvas.save();
		canvas.translate(edge, (height - textLayout.getHeight()) / 2.0f);
		if (borderEnabled) {
			outlineLayout.draw(canvas);
		}
		textLayout.draw(canvas);
		canvas.restore();
	}
}
