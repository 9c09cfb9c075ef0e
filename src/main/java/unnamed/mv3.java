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
 * A text sticker: text E drawn with paint G over its background drawable, outlined with paint F
 * when t is set. m is the alignment and u the letter spacing. After changing any of them, i() lays the text out again and sizes the sticker to it.
 */
public class mv3 extends Sticker {
	/**
	 * Space between the text and the sticker's edge, in pixels.
	 */
	public static final int PADDING = 10;
	public final Context context;
	public String E = "";
	public final TextPaint G = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	public final TextPaint F = new TextPaint(Paint.ANTI_ALIAS_FLAG);
	public boolean t;
	public float u;
	public Layout.Alignment m = Layout.Alignment.ALIGN_NORMAL;
	public Drawable background;
	public StaticLayout textLayout, outlineLayout;
	public int width, height;

	public mv3(Context context) {
		this.context = context;
		F.setStyle(Paint.Style.STROKE);
		b(20.0f);
		i();
	}

	/**
	 * Sets the text size of both paints, in sp.
	 */
	public void b(float size) {
		float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
		G.setTextSize(pixels);
		F.setTextSize(pixels);
	}

	/**
	 * Lays E out again with the paints, alignment and spacing as they are now, and sizes the
	 * sticker to the widest line plus the padding (and the outline's stroke when t is set).
	 */
	public void i() {
		G.setLetterSpacing(u);
		F.setLetterSpacing(u);
		int textWidth = 0;
		for (String line : E.split("\n", -1)) {
			textWidth = Math.max(textWidth, (int) Math.ceil(Layout.getDesiredWidth(line, G)));
		}
		textWidth = Math.max(textWidth, 1);
		textLayout = new StaticLayout(E, G, textWidth, m, 1.0f, 0.0f, false);
		outlineLayout = new StaticLayout(E, F, textWidth, m, 1.0f, 0.0f, false);
		int edge = PADDING + (t ? (int) Math.ceil(F.getStrokeWidth()) : 0);
		width = textWidth + 2 * edge;
		height = textLayout.getHeight() + 2 * edge;
	}

	@Override
	public int c() {
		return width;
	}

	@Override
	public int b() {
		return height;
	}

	/**
	 * Sets the background and fills it with color when it is a GradientDrawable.
	 */
	public void a(Drawable background, int color) {
		if (background instanceof GradientDrawable) {
			((GradientDrawable) background).setColor(color);
		}
		a(background);
	}

	public void a(Drawable background) {
		this.background = background;
	}

	@Override
	public void draw(Canvas canvas) {
		if (background != null) {
			background.setBounds(0, 0, width, height);
			background.draw(canvas);
		}
		int edge = (width - textLayout.getWidth()) / 2;
		canvas.save();
		canvas.translate(edge, (height - textLayout.getHeight()) / 2.0f);
		if (t) {
			outlineLayout.draw(canvas);
		}
		textLayout.draw(canvas);
		canvas.restore();
	}
}
