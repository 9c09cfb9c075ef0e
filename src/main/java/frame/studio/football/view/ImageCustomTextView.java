/*
 * A plain AppCompatTextView subclass that adds no behaviour. Its constructors only pass their
 * arguments through, so it can be created in code or inflated from XML, with or without a default
 * style.
 */
package frame.studio.football.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The editor's text preview; the editor captures its drawing cache as an image sticker.
 */
public class ImageCustomTextView extends AppCompatTextView {
	public ImageCustomTextView(Context context) {
		super(context);
	}

	public ImageCustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
