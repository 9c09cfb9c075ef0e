/*
 * A SeekBar that draws one drawable over the track at each progress value in dots, after the
 * normal bar has been drawn. Each mark is centred horizontally on its value's spot and vertically
 * in the view. It draws nothing until a drawable is set.
 */
package frame.studio.football.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/**
 * A seek bar that marks some progress values with a drawable, drawn over the track at each
 * value's place.
 */
public class DottedSeekbar extends AppCompatSeekBar {
	public int[] dots = new int[0];
	public Drawable dotsDrawable;

	public DottedSeekbar(Context context) {
		super(context);
	}

	public DottedSeekbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DottedSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * The progress values to mark.
	 */
	public void setDots(int[] dots) {
		this.dots = dots;
		invalidate();
	}

	public void setDotsDrawable(int resId) {
		this.dotsDrawable = ContextCompat.getDrawable(getContext(), resId);
		invalidate();
	}

	@Override
	public synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// This also avoids dividing by zero when max is 0.
		if (dotsDrawable == null || getMax() <= 0) {
			return;
		}
		int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int dotWidth = Math.max(dotsDrawable.getIntrinsicWidth(), 1);
		int dotHeight = dotsDrawable.getIntrinsicHeight() > 0 ? dotsDrawable.getIntrinsicHeight() : getHeight();
		int top = (getHeight() - dotHeight) / 2;
		for (int dot : dots) {
			// Integer arithmetic. For example, width 220 with padding 10 on each side gives a
			// track of 200; with max 100, a dot at 25 lands at 10 + 50 = 60. Values outside 0 to
			// max land beyond the track's ends.
			int x = getPaddingLeft() + trackWidth * dot / getMax();
			dotsDrawable.setBounds(x - dotWidth / 2, top, x - dotWidth / 2 + dotWidth, top + dotHeight);
			dotsDrawable.draw(canvas);
		}
	}
}
