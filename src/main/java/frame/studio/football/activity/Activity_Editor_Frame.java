/*
 * Runs a photo-frame editor: the picked photo sits in imgtemp under the frame image imgBg, and
 * sticker, text and tag layers sit above them in cardScreen, whose drawing cache is captured when
 * the user saves. onCreate loads the banner ad, sets fontNames and textStore, then calls
 * setupViews, which wires the tool buttons to onClick, reads the launch extras and fills the
 * lists. loadImage then sizes every layer to the measured frame. onClick slides down open panels,
 * runs the chosen tool and sets actionType, which applyTextColor reads to decide what a colour
 * pick changes. The quote, frame, gallery and crop screens report back through onActivityResult,
 * and each back press closes one open panel before the leave dialog is offered.
 */
package frame.studio.football.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import frame.studio.football.sticker.ImageStickerView;
import frame.studio.football.view.DottedSeekbar;
import frame.studio.football.view.ImageCustomTextView;
import frame.studio.football.view.ShapedDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdManager;
import unnamed.AdsRequest;
import unnamed.FrameData;
import unnamed.ImageHolder;
import unnamed.ShapeListAdapter;
import unnamed.OnFilterClickListener;
import unnamed.SavedText;
import unnamed.fu3;
import unnamed.MultiTouchListener;
import unnamed.StickerIcon;
import unnamed.DeleteIconEvent;
import unnamed.DrawableSticker;
import unnamed.EditorAssets;
import unnamed.FlipIconEvent;
import unnamed.FilterThumbnailLoader;
import unnamed.ImageListClickListener;
import unnamed.TextSticker;
import unnamed.TextListClickListener;
import unnamed.ZoomIconEvent;
import unnamed.SavedTextStore;
import unnamed.BannerAdListener;
import unnamed.sq3;
import unnamed.vu3;
import unnamed.Filter;
import unnamed.FontListAdapter;
import unnamed.ColorListAdapter;

/**
 * Editor screen that places the picked photo under a frame resource, with sticker, text and tag
 * layers on top. The callbacks it implements get indexes: onFontClick(int) into fontNames,
 * onColorClick(int) into EditorAssets.COLORS, and onShapeClick(int) into shapeDrawables.
 */
public class Activity_Editor_Frame
		extends AppCompatActivity
		implements View.OnClickListener, FontListAdapter.OnFontClickListener, ShapeListAdapter.OnShapeClickListener, OnFilterClickListener, ColorListAdapter.OnColorClickListener, vu3, sq3, fu3,
		TextWatcher, View.OnTouchListener {
	/**
	 * Chooses what applyTextColor changes: "T_color", "T_bgcolor", "T_shadowcolor", "T_bcolor" or
	 * "layer", each set by its tool in onClick. The starting value "action" matches none of them,
	 * so a colour pick before any tool is chosen either shows the toast (no selection) or changes
	 * nothing.
	 */
	public String actionType = "action";
	/**
	 * Counts taps handled by onClick and is reset to 0 each time it reaches a multiple of 4, so
	 * between taps it stays in 0 to 3.
	 */
	public int adCounter = 0;
	/**
	 * Position in the alignment cycle. A tap at 0 sets centre and moves to 1, at 1 sets normal and
	 * moves to 2, at 2 sets opposite and moves to 0, so the first tap from the start value 1 gives
	 * ALIGN_NORMAL.
	 */
	public int alignIndex = 1;
	/**
	 * borderWidth is the text outline stroke, set by borderSeekbar as progress / 10 (15 gives 1.5)
	 * and read again by the "T_bcolor" colour pick; dimAlpha is the opacity settab gives to the
	 * tool buttons that are not chosen.
	 */
	public float borderWidth = 1.5f, dimAlpha = 0.4f;
	/**
	 * Shows the frame drawable. Its measured size becomes the size of every layer in loadImage,
	 * and onFilterClick draws the filtered frame into it.
	 */
	public ImageView imgBg;
	/**
	 * Layer whose alpha sbOpacitybar controls.
	 */
	public ImageView imgBgblur;
	public LinearLayout ll_Flip, ll_ChangeImage, ll_FlipImage;
	public LinearLayout ll_Frame, llTextbackground, llTextshadow, llTextshape, llTextalign, llTextstyle, llTextColor;
	public LinearLayout ll_FlipFrame, ll_FlipSlect, llCahngeText;
	public SeekBar seekBarColorPicker;
	public DottedSeekbar seekBarshadowcolor;
	public SeekBar sbOpacitybar, borderSeekbar, seekbartextsize, seekbartextspace, seekbartextpadding;
	public ImageCustomTextView tvText;
	public AutoCompleteTextView edttext;
	public LinearLayout llblackwhite, llback, llframe, llFilter, llemoji, llstickerlayer, llremovetext;
	public LinearLayout llframelist, llAddText, lltexteditor, llTag, llpatternlist, llborder;
	public LinearLayout textfullscreen;
	public ImageView imgdown;
	public ImageView imgdone, imgtemp, imgtextdone;
	public CardView Cardbw, Cardtext, cardScreen;
	public RelativeLayout Rltextview;
	public TextView tvShape;
	public FrameLayout tagframe;
	/**
	 * Rows of the quote list Rvtext_list; a row's position goes to TextListClickListener.
	 */
	public String[] quotes = {
			"\"Strive not to be a success, but rather to be of value.\"",
			"\"The two most important days in your life are the day you are born and the day you find out why.\"",
			"\"Believe you can and you’re halfway there.\"",
			"\"Our lives begin to end the day we become silent about things that matter.\"",
			"\"Your time is limited, so don’t waste it living someone else’s life.\"",
			"\"It’s not the years in your life that count. It’s the life in your years.\"",
			"\"Ask and it will be given to you; search, and you will find; knock and the door will be opened for you.\"",
			"\"We are what our thoughts have made us; so take care about what you think. Words are secondary. Thoughts live; they travel far.\"",
			"\"Arise, Awake and Stop not until the goal is reached.\"",
			"\"A man is born alone and dies alone, and he experiences the good and bad consequences of his karma alone, and he goes alone to hell or the Supreme abode.\"",
			"\"One individual may die for an idea, but that idea will, after his death, incarnate itself in a thousand lives.\"",
			"\"Life is lived on its own. Other’s shoulders are used only at the time of the funeral.\""
	};
	/**
	 * imgnon and the four imgblack* buttons choose which side frame image is shown.
	 */
	public ImageView imgnon, imgblacktop, imgblackleft, imgblackbottom, imgblackright;
	/**
	 * Five drawee views that all show the current frame image. Each imgblack* button shows one of
	 * the four side views in greyscale and hides the other three, imgnon hides all four, and
	 * imgadd itself is never hidden here.
	 */
	public ShapedDraweeView imgadd;
	public ShapedDraweeView imgaddt, imgaddb, imgaddr;
	public ShapedDraweeView imgaddl;
	/**
	 * One-element arrays so the pre-draw listener in loadImage can store the measured frame size;
	 * onFilterClick scales the frame bitmap to these values, which stay 0 until that first
	 * pre-draw.
	 */
	public final int[] imgHeight = new int[1];
	public final int[] imgWidth = new int[1];
	/**
	 * Drawable id of the current frame, set in setupViews from the launch extra and again when the
	 * frame screen returns with request code 1000.
	 */
	public int frameResId;
	/**
	 * Full-size colour layer that the "layer" colour pick fills.
	 */
	public ImageView imgSticker;
	public String defaultText = "Type here";
	/**
	 * Drag state shared by onTouch and TagDragListener. On press, touchOffsetY stores the gap
	 * between the finger's raw Y and the view's Y, so moving keeps the same grip point on the
	 * view.
	 */
	public boolean isDragging;
	public float touchStartY;
	public float touchOffsetY;
	/**
	 * The tag field that is currently active. TagConfirmListener sets it when a tag is added and
	 * TagDragListener when a tag is touched; it stays null until the first tag exists.
	 */
	public EditText currentTagEdit;
	/**
	 * Uri of the current photo, first from the "imageUri" extra and later from the crop result.
	 */
	public Uri TempUri;
	public Shader shader;
	public int textColor = Color.BLACK;
	/**
	 * Frame list shown by ImageListAdapter in mode 2; position 0 is a mipmap, the rest are
	 * drawables.
	 */
	public int[] frameArrayINT = {
			frame.studio.football.R.mipmap.ic_trans,
			frame.studio.football.R.drawable.ic_f1,
			frame.studio.football.R.drawable.ic_f3,
			frame.studio.football.R.drawable.ic_f4,
			frame.studio.football.R.drawable.ic_f5,
			frame.studio.football.R.drawable.ic_f6,
			frame.studio.football.R.drawable.ic_f7,
			frame.studio.football.R.drawable.ic_f8,
			frame.studio.football.R.drawable.ic_f2
	};
	/**
	 * Toggle for the textfullscreen button: true means the next tap makes tvText fill its parent,
	 * false means it goes back to wrap-content and centred.
	 */
	public boolean isFullScreen = true;
	/**
	 * Font file names under the assets folder "fonts/", set in onCreate before setupViews builds
	 * the font list.
	 */
	public String[] fontNames;
	public Toast toast;
	/**
	 * Storage for SavedText entries, read by loadTexts and written again in onDestroy.
	 */
	public SavedTextStore textStore;
	public HorizontalScrollView scrollView;
	/**
	 * Drawing cache of imgBg taken in loadImage's pre-draw step, just before setupThumbnails is
	 * called.
	 */
	public Bitmap cachedBitmap = null;
	public LinearLayout Llcolor;
	public ImageStickerView stickerView;
	public RecyclerView RvFramlist;
	public RecyclerView RvFontlist;
	public LinearLayout txtscrollView;
	public RecyclerView Rvstickerlist;
	public RecyclerView Rvtext_list;
	public RecyclerView Rvcolorlist, Rvshapelist, Rvsticker_list, Rvthumbnails;
	/**
	 * Track colours of the alpha picker. Slot 0 is replaced by the picked colour in
	 * onColorClick(int); slot 1 stays white.
	 */
	public int[] gradientColors = {Color.BLACK, Color.WHITE};
	/**
	 * Shadow blur radius for "T_shadowcolor"; the offsets below are rewritten by
	 * seekBarshadowcolor.
	 */
	public int shadowRadius = 3;
	/**
	 * Shape stickers offered in Rvshapelist; onShapeClick uses the clicked position as the index.
	 */
	public int[] shapeDrawables = {frame.studio.football.R.drawable.ic_butterfly, frame.studio.football.R.drawable.ic_like, frame.studio.football.R.drawable.ic_apple, frame.studio.football.R.drawable.ic_certificate_shape, frame.studio.football.R.drawable.ic_coffee_cup, frame.studio.football.R.drawable.ic_star, frame.studio.football.R.drawable.ic_stats};
	public ArrayList<SavedText> savedTexts = new ArrayList<>();
	public int shadowDx = 2;
	public int shadowDy = 2;
	/**
	 * Each flag true means the next flip turns its view to 180 degrees around the Y axis; false
	 * means it goes to 360, the unmirrored look.
	 */
	public boolean isFlippedV = true, isFlippedH = true;

	static {
		// Runs once when the class is initialised; if the library cannot be found, class
		// initialisation fails with UnsatisfiedLinkError.
		System.loadLibrary("NativeImageProcessor");
	}

	/**
	 * Goes through the back dispatcher instead of this class's onBackPressed, so the leave dialog
	 * is not shown again. With no enabled callback registered there, the dispatcher falls back to
	 * the framework back action, which finishes the screen.
	 */
	public static void exitEditor(Activity_Editor_Frame editorFrame) {
		editorFrame.getOnBackPressedDispatcher().onBackPressed();
	}

	/**
	 * Called only after cachedBitmap has been set, and again after a frame change. The
	 * FilterThumbnailLoader work is posted, so it runs after the current layout or result handling
	 * returns.
	 */
	public void setupThumbnails() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		// The orientation set here replaces the constructor's VERTICAL, so the thumbnail strip
		// scrolls horizontally.
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		layoutManager.scrollToPosition(0);
		Rvthumbnails.setLayoutManager(layoutManager);
		Rvthumbnails.setHasFixedSize(true);
		new Handler().post(new FilterThumbnailLoader(this, getApplication()));
	}

	/**
	 * Wires every tool and list, then reads the launch extras. "imageUri" must be present, because
	 * Uri.parse throws on null. "Frame" is an index into FrameData.frames and defaults to 0.
	 */
	public void setupViews() {
		ll_ChangeImage.setOnClickListener(this);
		ll_Frame.setOnClickListener(this);
		ll_Flip.setOnClickListener(this);
		ll_FlipFrame.setOnClickListener(this);
		ll_FlipImage.setOnClickListener(this);
		// tvText and edttext both start from defaultText, which a quote pick replaces.
		tvText.setText(defaultText);
		imgdown.setOnClickListener(this);
		llTextColor.setOnClickListener(this);
		llTextstyle.setOnClickListener(this);
		llTextalign.setOnClickListener(this);
		llTextshadow.setOnClickListener(this);
		textfullscreen.setOnClickListener(this);
		lltexteditor.setOnClickListener(this);
		llTag.setOnClickListener(this);
		llTextshape.setOnClickListener(this);
		llTextbackground.setOnClickListener(this);
		llblackwhite.setOnClickListener(this);
		llFilter.setOnClickListener(this);
		llemoji.setOnClickListener(this);
		llstickerlayer.setOnClickListener(this);
		llAddText.setOnClickListener(this);
		llback.setOnClickListener(this);
		imgblackbottom.setOnClickListener(this);
		imgblacktop.setOnClickListener(this);
		imgblackleft.setOnClickListener(this);
		imgblackright.setOnClickListener(this);
		imgnon.setOnClickListener(this);
		llCahngeText.setOnClickListener(this);
		llframe.setOnClickListener(this);
		llremovetext.setOnClickListener(this);
		llborder.setOnClickListener(this);
		imgtextdone.setOnClickListener(this);
		// tvText's drawing cache is read by captureTextSticker when the text is turned into a
		// sticker.
		tvText.setDrawingCacheEnabled(true);
		// Tapping the preview text acts as a tap on the add-text tool, so it toggles the same edit
		// panel.
		tvText.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				llAddText.performClick();
			}
		});
		// Marker positions drawn on the shadow slider.
		seekBarshadowcolor.setDots(new int[]{9, 19, 29});
		seekBarshadowcolor.setDotsDrawable(frame.studio.football.R.drawable.seekbar_line);
		seekbartextpadding.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The same pixel padding goes on all four sides of the preview text.
				tvText.setPadding(progress, progress, progress, progress);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		seekbartextspace.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				try {
					// With no selection the toast appears; a selected sticker that is not a
					// TextSticker is left unchanged.
					if (stickerView.getCurrentSticker() == null) {
						showSelectToast();
					} else if (stickerView.getCurrentSticker() instanceof TextSticker) {
						TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
						// Progress is divided by 100, so 25 gives 0.25. The same value goes to
						// both paints before resizeText() and the redraw.
						textSticker.letterSpacing = progress / 100.0f;
						textSticker.textPaint.setLetterSpacing(textSticker.letterSpacing);
						textSticker.borderPaint.setLetterSpacing(textSticker.letterSpacing);
						textSticker.resizeText();
						stickerView.invalidate();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		seekbartextsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				try {
					if (stickerView.getCurrentSticker() == null) {
						showSelectToast();
					} else if (stickerView.getCurrentSticker() instanceof TextSticker) {
						TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
						// Setting the size alone does not change the bounds; resizeText recomputes
						// them before the redraw.
						textSticker.setTextSize(progress);
						textSticker.resizeText();
						stickerView.invalidate();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		seekBarshadowcolor.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Each segment between the dots moves the shadow in a different direction.
				if (progress < 10) {
					// Below 10 both offsets equal progress − 10, so 4 gives (−6, −6), up and to
					// the left.
					shadowDx = progress - 10;
					shadowDy = shadowDx;
				} else if (progress == 10 || progress == 20 || progress == 30) {
					shadowDx = 0;
					shadowDy = 0;
				} else if (progress < 20 && progress > 10) {
					// Between 10 and 20, 13 gives dx −3 and dy 3.
					shadowDx = 10 - progress;
					shadowDy = progress - 10;
				} else if (progress < 30 && progress > 20) {
					// Between 20 and 30, 25 gives dx 5 and dy −5.
					shadowDx = progress - 20;
					shadowDy = 20 - progress;
				} else {
					// Above 30, 34 gives (4, 4).
					shadowDx = progress - 30;
					shadowDy = shadowDx;
				}
				// Re-applies textColor so the new offsets reach the sticker; this changes the
				// shadow only while actionType is "T_shadowcolor".
				applyTextColor(textColor);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		borderSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				try {
					if (stickerView.getCurrentSticker() != null) {
						// Progress 15 gives a stroke width of 1.5, kept in borderWidth for later
						// "T_bcolor" colour picks.
						borderWidth = progress / 10.0f;
						TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
						// The outline takes textColor, the last colour picked from the colour
						// list.
						textSticker.borderPaint.setColor(textColor);
						textSticker.borderEnabled = true;
						textSticker.borderPaint.setStrokeWidth(borderWidth);
						textSticker.resizeText();
						stickerView.invalidate();
						return;
					}
					showSelectToast();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		sbOpacitybar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// ImageView.setAlpha(int) takes 0 to 255; progress 4 gives 100 and 10 gives 250.
				imgBgblur.setAlpha(progress * 25);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		seekBarColorPicker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// The slider is inverted: 0 is fully opaque (255) and 100 is fully clear (0). For
				// example, 60 gives 255 − 153 = 102, which matches what onColorClick(int) sets.
				if (progress == 100) {
					applyColorAlpha(0);
				} else if (progress == 0) {
					applyColorAlpha(255);
				} else {
					applyColorAlpha(255 - (int) (progress / 100.0f * 255.0f));
				}
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		TempUri = Uri.parse(getIntent().getStringExtra("imageUri"));
		// The index is kept in FrameData.selectedFrame so the filter reset and the frame-change result can look up
		// FrameData.frames[FrameData.selectedFrame] again.
		FrameData.selectedFrame = getIntent().getIntExtra("Frame", 0);
		// Reads the same extra again, so it matches FrameData.selectedFrame set on the line above.
		this.frameResId = FrameData.frames[getIntent().getIntExtra("Frame", 0)];
		// Must follow the frame lookup, because loadImage puts frameResId into imgBg.
		loadImage(TempUri);
		try {
			// Uses fontNames, which onCreate fills before calling setupViews; a failure here
			// leaves the font list empty and the rest of the setup continues.
			RvFontlist.setLayoutManager(new GridLayoutManager(this, 4));
			RvFontlist.setHasFixedSize(true);
			RvFontlist.setAdapter(new FontListAdapter(this, this.fontNames));
		} catch (Exception e) {
			e.printStackTrace();
		}
		Rvshapelist.setLayoutManager(new GridLayoutManager(this, 4));
		Rvshapelist.setHasFixedSize(true);
		Rvshapelist.setAdapter(new ShapeListAdapter(this, this.shapeDrawables));
		try {
			// The sticker list gets an adapter only when EditorAssets.getInstance().stickers is non-empty. Otherwise it
			// stays empty.
			EditorAssets.getInstance().loadStickers(this);
			if (EditorAssets.getInstance().stickers.length > 0) {
				Rvsticker_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
				Rvsticker_list.setHasFixedSize(true);
				// Mode 1 makes the adapter read the drawables array filled by this constructor.
				Rvsticker_list.setAdapter(new ImageListAdapter(this, EditorAssets.getInstance().stickers, 1));
			}
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		Rvtext_list.setLayoutManager(new GridLayoutManager(this, 1));
		Rvtext_list.setHasFixedSize(true);
		Rvtext_list.setAdapter(new TextListAdapter(this, this.quotes));
		RvFramlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		RvFramlist.setHasFixedSize(true);
		// Mode 2 makes the adapter read resource ids, which this constructor fills.
		RvFramlist.setAdapter(new ImageListAdapter(this, this.frameArrayINT, 2));
		Rvcolorlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		Rvcolorlist.setHasFixedSize(true);
		Rvcolorlist.setAdapter(new ColorListAdapter(this, EditorAssets.COLORS));
		setupStickerIcons();
		// The edit box gets its first text before loadTexts attaches the watcher, so this setText
		// does not reach onTextChanged and shows no toast.
		edttext.setText(defaultText);
		loadTexts();
		stickerView.setOnStickerOperationListener(new ImageStickerView.OnStickerOperationListener() {
		});
		imgdone.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				AlertDialog.Builder builder = new AlertDialog.Builder(Activity_Editor_Frame.this);
				builder.setMessage("Are you sure want to save this image ?");
				// Order matters: the tag drawables are cleared and stickerView.setLocked(true) runs before
				// cardScreen's drawing cache is read, so the capture shows that state.
				builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.cancel();
						try {
							if (currentTagEdit != null) {
								currentTagEdit.setCompoundDrawables(null, null, null, null);
							}
							// ImageHolder passes the capture to Activity_Save_Frame: file is
							// cleared and bitmap set before that screen starts.
							ImageHolder.getInstance().file = null;
							stickerView.setLocked(true);
							cardScreen.setDrawingCacheEnabled(true);
							ImageHolder.getInstance().bitmap = Bitmap.createBitmap(cardScreen.getDrawingCache());
							Intent intent = new Intent(Activity_Editor_Frame.this, Activity_Save_Frame.class);
							// The save screen is started through AdManager, not directly.
							AdManager.startWithAd(Activity_Editor_Frame.this, intent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.cancel();
					}
				});
				builder.show();
			}
		});
	}

	/**
	 * Restores full opacity on the same twenty buttons that settab dims, removing its highlight.
	 */
	public void resetIconAlpha() {
		this.ll_ChangeImage.setAlpha(1.0f);
		this.ll_Frame.setAlpha(1.0f);
		this.ll_Flip.setAlpha(1.0f);
		this.llblackwhite.setAlpha(1.0f);
		this.llFilter.setAlpha(1.0f);
		this.llTextshape.setAlpha(1.0f);
		this.llemoji.setAlpha(1.0f);
		this.llframe.setAlpha(1.0f);
		this.lltexteditor.setAlpha(1.0f);
		this.llTag.setAlpha(1.0f);
		this.llstickerlayer.setAlpha(1.0f);
		this.llAddText.setAlpha(1.0f);
		this.llCahngeText.setAlpha(1.0f);
		this.llTextstyle.setAlpha(1.0f);
		this.llTextColor.setAlpha(1.0f);
		this.llTextbackground.setAlpha(1.0f);
		this.llTextshadow.setAlpha(1.0f);
		this.llborder.setAlpha(1.0f);
		this.llTextalign.setAlpha(1.0f);
		this.textfullscreen.setAlpha(1.0f);
	}

	/**
	 * Hides the four sliders that share the colour panel. onClick calls this first, and the chosen
	 * tool then shows only the slider it needs.
	 */
	public void hideAdjustBars() {
		this.seekBarColorPicker.setVisibility(View.GONE);
		this.seekBarshadowcolor.setVisibility(View.GONE);
		this.borderSeekbar.setVisibility(View.GONE);
		this.seekbartextpadding.setVisibility(View.GONE);
	}

	public void setupStickerIcons() {
		// Builds the delete, zoom and flip handles from their drawables, gives each its event,
		// then hands all three to stickerView, which is left unlocked and constrained.
		StickerIcon deleteIcon = new StickerIcon(ContextCompat.getDrawable(this, frame.studio.football.R.drawable.sticker_ic_close_white_18dp), 0);
		deleteIcon.iconEvent = new DeleteIconEvent();
		StickerIcon transformIcon = new StickerIcon(ContextCompat.getDrawable(this, frame.studio.football.R.drawable.sticker_ic_scale_white_18dp), 3);
		transformIcon.iconEvent = new ZoomIconEvent();
		StickerIcon flipIcon = new StickerIcon(ContextCompat.getDrawable(this, frame.studio.football.R.drawable.sticker_ic_flip_white_18dp), 1);
		flipIcon.iconEvent = new FlipIconEvent();
		this.stickerView.setIcons(Arrays.asList(new StickerIcon[]{deleteIcon, transformIcon, flipIcon}));
		this.stickerView.setBackgroundColor(Color.TRANSPARENT);
		this.stickerView.setLocked(false);
		this.stickerView.setConstrained(true);
	}

	/**
	 * If the store returns null, four empty SavedText entries are created and each one saved. The text
	 * watcher is attached only when nothing before it throws. Without it, typing no longer reaches
	 * the stickers.
	 */
	public void loadTexts() {
		try {
			this.savedTexts = this.textStore.getTexts(this);
			if (this.savedTexts == null) {
				this.savedTexts = new ArrayList<>();
				SavedText text = new SavedText();
				this.savedTexts.add(text);
				this.textStore.addText(this, text);
				SavedText text2 = new SavedText();
				this.savedTexts.add(text2);
				this.textStore.addText(this, text2);
				SavedText text3 = new SavedText();
				this.savedTexts.add(text3);
				this.textStore.addText(this, text3);
				SavedText text4 = new SavedText();
				this.savedTexts.add(text4);
				this.textStore.addText(this, text4);
			}
			this.edttext.addTextChangedListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Turns the current look of tvText into an image sticker. The drawing cache is switched off
	 * one second later, not immediately. A view with nothing to capture adds no sticker.
	 */
	public void captureTextSticker() {
		Bitmap bitmap = null;
		try {
			this.tvText.setDrawingCacheEnabled(true);
			bitmap = Bitmap.createBitmap(this.tvText.getDrawingCache());
			new Handler().postDelayed(new Runnable() {
				public void run() {
					tvText.setDrawingCacheEnabled(false);
				}
			}, 1000);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		if (bitmap != null) {
			// The copy is wrapped in a BitmapDrawable so it joins stickerView as an ordinary image
			// sticker.
			this.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
		}
	}

	public void showSelectToast() {
		// While toast is still null, the call below throws and the catch creates the toast; later
		// calls show that same Toast again.
		try {
			this.toast.getView().isShown();
		} catch (Exception e) {
			this.toast = Toast.makeText(this, "Please select object", Toast.LENGTH_SHORT);
		}
		this.toast.show();
	}

	@Override
	public void onFontClick(int index) {
		// Loads "fonts/" plus the clicked name from assets on every click, so a missing file
		// throws and is only logged. Fill and outline paints get the same typeface, then
		// resizeText re-measures the sticker.
		try {
			if (this.stickerView.getCurrentSticker() == null) {
				showSelectToast();
			} else if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
				Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/" + this.fontNames[index]);
				TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
				textSticker.textPaint.setTypeface(tf);
				textSticker.borderPaint.setTypeface(tf);
				textSticker.resizeText();
				this.stickerView.invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The image goes through Glide when ImageHolder.loadWithGlide is set, otherwise through loadBitmap.
	 * The pre-draw listener removes itself, so sizing runs once per call.
	 */
	public void loadImage(Uri uri) {
		if (ImageHolder.getInstance().loadWithGlide) {
			Glide.with(this).asBitmap().load(uri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(this.imgtemp);
		} else {
			this.imgtemp.setImageBitmap(loadBitmap(uri));
		}
		// The photo and tvShape each get their own MultiTouchListener.
		this.imgtemp.setOnTouchListener(new MultiTouchListener());
		this.imgBg.setImageResource(this.frameResId);
		this.tvShape.setOnTouchListener(new MultiTouchListener());
		this.imgBg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			public boolean onPreDraw() {
				imgBg.getViewTreeObserver().removeOnPreDrawListener(this);
				// Copies imgBg's measured size to cardScreen, stickerView and all five drawee
				// views, so every layer matches the frame. For example, a 1080 × 1350 frame makes
				// each of these 1080 × 1350.
				imgHeight[0] = imgBg.getMeasuredHeight();
				imgWidth[0] = imgBg.getMeasuredWidth();
				cardScreen.requestLayout();
				cardScreen.getLayoutParams().width = imgWidth[0];
				cardScreen.getLayoutParams().height = imgHeight[0];
				imgBg.getLayoutParams().width = imgWidth[0];
				imgBg.getLayoutParams().height = imgHeight[0];
				stickerView.getLayoutParams().width = imgWidth[0];
				stickerView.getLayoutParams().height = imgHeight[0];
				imgaddb.getLayoutParams().width = imgWidth[0];
				imgaddb.getLayoutParams().height = imgHeight[0];
				imgaddl.getLayoutParams().width = imgWidth[0];
				imgaddl.getLayoutParams().height = imgHeight[0];
				imgaddr.getLayoutParams().width = imgWidth[0];
				imgaddr.getLayoutParams().height = imgHeight[0];
				imgaddt.getLayoutParams().width = imgWidth[0];
				imgaddt.getLayoutParams().height = imgHeight[0];
				imgadd.getLayoutParams().width = imgWidth[0];
				imgadd.getLayoutParams().height = imgHeight[0];
				imgBg.buildDrawingCache();
				// cachedBitmap is set here, right before setupThumbnails, the order that method
				// depends on.
				cachedBitmap = imgBg.getDrawingCache();
				setupThumbnails();
				// One image request for the frame resource is shared by all five drawee views.
				ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(UriUtil.getUriForResourceId(Activity_Editor_Frame.this.frameResId)).build();
				imgaddl.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build());
				imgaddb.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build());
				imgaddr.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build());
				imgaddt.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build());
				imgadd.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build());
				// Returning true lets this first draw go ahead.
				return true;
			}
		});
	}

	public void callonback() {
		onBackPressed();
	}

	@Override
	public void onShapeClick(int index) {
		onBackPressed();
		this.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(this, this.shapeDrawables[index])));
		this.tvText.setBackgroundColor(Color.TRANSPARENT);
	}

	public void applyColorAlpha(int alpha) {
		// Keeps textColor's red, green and blue and swaps in the given alpha: 0xFFFF0000 with 102
		// gives 0x66FF0000. textColor itself is not changed, so repeated slider moves never
		// compound the alpha.
		applyTextColor(Color.argb(alpha, Color.red(this.textColor), Color.green(this.textColor), Color.blue(this.textColor)));
	}

	/**
	 * "layer" works with no sticker selected. Every other action needs a selected sticker and
	 * shows the toast otherwise. When the selected sticker is not a TextSticker, nothing happens.
	 */
	public void applyTextColor(int color) {
		try {
			if (this.stickerView.getCurrentSticker() != null) {
				if (this.actionType.equals("T_color")) {
					if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
						TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
						textSticker.textPaint.setColor(color);
						textSticker.resizeText();
						this.stickerView.invalidate();
					}
				} else if (this.actionType.equals("T_bgcolor")) {
					if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
						TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
						GradientDrawable gd = new GradientDrawable();
						gd.setShape(GradientDrawable.RECTANGLE);
						gd.setColor(color);
						gd.setSize(textSticker.getWidth(), textSticker.getHeight());
						textSticker.setBackground(gd, color);
						textSticker.setBackground(gd);
						this.stickerView.invalidate();
					}
				} else if (this.actionType.equals("layer")) {
					this.imgSticker.setVisibility(View.VISIBLE);
					// imgSticker is made to fill its parent before it is coloured, whether or not
					// a sticker is selected.
					this.imgSticker.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
					this.imgSticker.setBackgroundColor(color);
				} else if (this.actionType.equals("T_shadowcolor")) {
					if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
						TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
						// Fill and outline get the same shadow so both stay aligned.
						textSticker.textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, color);
						textSticker.borderPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, color);
						textSticker.resizeText();
						this.stickerView.invalidate();
					}
				} else if (this.actionType.equals("T_bcolor") && (this.stickerView.getCurrentSticker() instanceof TextSticker)) {
					TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
					textSticker.borderPaint.setColor(color);
					// borderEnabled turns the outline on, and the stroke comes from borderWidth,
					// which borderSeekbar last set.
					textSticker.borderEnabled = true;
					textSticker.borderPaint.setStrokeWidth(this.borderWidth);
					textSticker.resizeText();
					this.stickerView.invalidate();
				}
			} else if (this.actionType.equals("layer")) {
				this.imgSticker.setVisibility(View.VISIBLE);
				this.imgSticker.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
				this.imgSticker.setBackgroundColor(color);
			} else {
				showSelectToast();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void hideview(View view) {
		view.setVisibility(View.GONE);
	}

	@Override
	public void onFilterClick(Filter filter, int position) {
		this.imgBg.setImageBitmap(null);
		this.imgBg.setImageResource(0);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(), this.frameResId);
		if (position > 0) {
			this.imgBg.setImageBitmap(filter.processFilter(Bitmap.createScaledBitmap(bmp, this.imgWidth[0], this.imgHeight[0], false)));
			return;
		}
		Picasso.get().load(FrameData.frames[FrameData.selectedFrame]).into(this.imgBg, null);
	}

	/**
	 * Applies the EXIF orientation (3, 6 and 8 map to 180, 90 and 270 degrees), then shrinks the
	 * image to fit the screen. It returns null on any other exception or OutOfMemoryError.
	 */
	public final Bitmap loadBitmap(Uri uri) {
		try {
			Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
			if (bitmap == null) {
				return null;
			}

			// A uri with no readable file path (no "_data" column, an empty cursor) keeps the
			// photo unrotated.
			int orientation = 1;
			try {
				orientation = new ExifInterface(getRealPath(uri)).getAttributeInt
						("Orientation", 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			int rotation = 0;
			switch (orientation)
			{
				case 3:
					rotation = 180;
					break;
				case 6:
					rotation = 90;
					break;
				case 8:
					rotation = 270;
					break;
				default:
					break;
			}
			Matrix matrix = new Matrix();
			// Orientation 1 or any value other than 3, 6 and 8 leaves rotation at 0.
			matrix.postRotate(rotation);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
					matrix, true);

			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			int heightPixels = metrics.heightPixels;
			int widthPixels = metrics.widthPixels;
			// Only the sides that exceed the screen limit the target box. For example, 4000 × 3000
			// on a 1080 × 2340 screen is too wide only, so the box is 1080 × 3000 and
			// scaleBitmapToFit returns 1080 × 810.
			if (bitmap.getWidth() > widthPixels && bitmap.getHeight() > heightPixels) {
				return scaleBitmapToFit(bitmap, widthPixels, heightPixels);
			} else if (bitmap.getHeight() > heightPixels) {
				return scaleBitmapToFit(bitmap, bitmap.getWidth(), heightPixels);
			} else if (bitmap.getWidth() > widthPixels) {
				return scaleBitmapToFit(bitmap, widthPixels, bitmap.getHeight());
			} else {
				return bitmap;
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		return null;
	}

	@Override
	public void onColorClick(int color) {
		// textColor and slot 0 of the slider track both take the colour at full strength, and
		// applyTextColor first applies it as listed.
		this.textColor = EditorAssets.COLORS[color];
		this.gradientColors[0] = EditorAssets.COLORS[color];
		applyTextColor(this.gradientColors[0]);
		LayerDrawable progressDrawable = (LayerDrawable) this.seekBarColorPicker.getProgressDrawable();
		((GradientDrawable) progressDrawable.getDrawable(0)).setColors(this.gradientColors);
		// Slot 0 now holds the picked colour, so layer 0 of the slider is redrawn as a gradient
		// from that colour to white.
		this.seekBarColorPicker.setProgressDrawable(progressDrawable);
		// When the progress changes, setProgress(60) already calls the slider listener with the
		// same alpha 102; the explicit call below covers the case where the progress was already
		// 60 and no change event fires.
		this.seekBarColorPicker.setProgress(60);
		applyColorAlpha(102);
	}

	public String getRealPath(Uri fileUri) {
		// A null uri gives null, and a null cursor falls back to the uri's own path. Otherwise the
		// first row's "_data" value is returned, and the finally block closes the cursor even when
		// the lookup throws.
		if (fileUri == null) {
			return null;
		}
		Cursor cursor = getContentResolver().query(fileUri, new String[]{"_data"}, null, null, null);
		if (cursor == null) {
			return fileUri.getPath();
		}
		try {
			int column_index = cursor.getColumnIndexOrThrow("_data");
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} finally {
			cursor.close();
		}
	}

	public void flipHorizontal(ImageView img) {
		// 180 degrees around the Y axis mirrors imgBg; the next call sets 360, which looks
		// unmirrored again.
		if (this.isFlippedH) {
			img.setRotationY(180.0f);
			this.isFlippedH = false;
			return;
		}
		img.setRotationY(360.0f);
		this.isFlippedH = true;
	}

	public void flipVertical(ImageView img) {
		// Same toggle as flipHorizontal, used for the photo and tracked by its own flag
		// isFlippedV.
		if (this.isFlippedV) {
			img.setRotationY(180.0f);
			this.isFlippedV = false;
			return;
		}
		img.setRotationY(360.0f);
		this.isFlippedV = true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes: 33 is a quote pick, 1000 a frame pick, 1 a gallery pick, and
		// UCrop.REQUEST_CROP the crop result.
		resetIconAlpha();
		if (requestCode == 33 && resultCode == RESULT_OK) {
			String text = data.getStringExtra("quotes");
			this.tvText.setText(text);
			this.defaultText = text;
			this.edttext.setText(text);
			this.tvText.setVisibility(View.VISIBLE);
		} else if (requestCode == 1000 && resultCode == RESULT_OK) {
			this.imgBg.buildDrawingCache();
			this.imgBg.getDrawingCache();
			// The frame screen leaves its choice in FrameData.selectedFrame.
			this.frameResId = FrameData.frames[FrameData.selectedFrame];
			ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(UriUtil.getUriForResourceId(this.frameResId)).build();
			this.imgaddl.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build());
			this.imgaddb.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build());
			this.imgaddr.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build());
			this.imgaddt.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build());
			this.imgadd.setController(Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build());
			Picasso.get().load(FrameData.frames[FrameData.selectedFrame]).into(this.imgBg, null);
			setupThumbnails();
		} else if (resultCode == RESULT_OK && requestCode == 1) {
			try {
				Uri sourceUri = data.getData();
				// Every crop writes to the same "destination.jpg" in the cache directory, so each
				// crop overwrites the previous one.
				Uri destUri = Uri.fromFile(new File(getCacheDir(), "destination.jpg"));
				Intent ucropIntent = new Intent();
				Bundle options = new Bundle();
				// The crop screen is started directly, with its input and output uris placed under
				// these extra keys.
				options.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
				options.putParcelable("com.yalantis.ucrop.OutputUri", destUri);
				ucropIntent.setClass(this, UCropActivity.class);
				ucropIntent.putExtras(options);
				startActivityForResult(ucropIntent, UCrop.REQUEST_CROP);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
			try {
				// The cropped file replaces TempUri and is always loaded through loadBitmap,
				// whatever ImageHolder.loadWithGlide says.
				this.TempUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
				this.imgtemp.setImageBitmap(loadBitmap(this.TempUri));
			} catch (Exception e3) {
				e3.printStackTrace();
			}
		} else if (resultCode == UCrop.RESULT_ERROR) {
			Throwable error = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
			Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onBackPressed() {
		// Each press closes one thing, checked in a fixed order: the first visible panel slides
		// down, or else the text-editing strip swaps back to the main toolbar. The leave dialog
		// appears only when nothing is open, and the keyboard is hidden every time.
		resetIconAlpha();
		this.imgdown.setVisibility(View.GONE);
		hideInput();
		if (this.Llcolor.getVisibility() == View.VISIBLE) {
			slideDown(this.Llcolor);
		} else if (this.llpatternlist.getVisibility() == View.VISIBLE) {
			slideDown(this.llpatternlist);
		} else if (this.Cardbw.getVisibility() == View.VISIBLE) {
			slideDown(this.Cardbw);
		} else if (this.Rvtext_list.getVisibility() == View.VISIBLE) {
			slideDown(this.Rvtext_list);
		} else if (this.llframelist.getVisibility() == View.VISIBLE) {
			slideDown(this.llframelist);
		} else if (this.Rvsticker_list.getVisibility() == View.VISIBLE) {
			slideDown(this.Rvsticker_list);
		} else if (this.Cardtext.getVisibility() == View.VISIBLE) {
			slideDown(this.Cardtext);
		} else if (this.Rvthumbnails.getVisibility() == View.VISIBLE) {
			slideDown(this.Rvthumbnails);
		} else if (this.Rvstickerlist.getVisibility() == View.VISIBLE) {
			slideDown(this.Rvstickerlist);
		} else if (this.RvFontlist.getVisibility() == View.VISIBLE) {
			slideDown(this.RvFontlist);
		} else if (this.Rvshapelist.getVisibility() == View.VISIBLE) {
			slideDown(this.Rvshapelist);
		} else if (this.txtscrollView.getVisibility() == View.VISIBLE) {
			// Leaves text editing: the text strip slides out, the main toolbar slides in, and the
			// done button returns.
			animateSwitch(this.txtscrollView, this.scrollView);
			this.Rltextview.setVisibility(View.GONE);
			this.imgdone.setVisibility(View.VISIBLE);
		} else if (this.ll_FlipSlect.getVisibility() == View.VISIBLE) {
			slideDown(this.ll_FlipSlect);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Leave this page ?");
			builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.cancel();
					Activity_Editor_Frame.exitEditor(Activity_Editor_Frame.this);
				}
			});
			builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int i) {
					dialogInterface.cancel();
				}
			});
			builder.show();
		}
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public void onClick(View view) {
		// Every tap first hides the adjust sliders and slides down the open panels, then runs the
		// tool for this view.
		hideAdjustBars();
		// For the four colour tools an open colour panel is hidden at once rather than animated,
		// so the tool sees it GONE and slides it up again with its own slider. Any other tap
		// slides it down instead.
		if (view.getId() == frame.studio.football.R.id.llTextColor || view.getId() == frame.studio.football.R.id.llTextbackground || view.getId() == frame.studio.football.R.id.llTextshadow || view.getId() == frame.studio.football.R.id.llborder) {
			if (this.Llcolor.getVisibility() == View.VISIBLE) {
				this.Llcolor.setVisibility(View.GONE);
			}
		} else if (this.Llcolor.getVisibility() == View.VISIBLE) {
			slideDown(this.Llcolor);
		}
		// slideDown sets GONE only when its animation ends, so a panel closed here still reads
		// VISIBLE below. Its own tool then slides it down again, which makes a second tap on a
		// tool close its panel.
		if (this.llframelist.getVisibility() == View.VISIBLE) {
			slideDown(this.llframelist);
		}
		if (this.ll_FlipSlect.getVisibility() == View.VISIBLE) {
			slideDown(this.ll_FlipSlect);
		}
		if (this.llpatternlist.getVisibility() == View.VISIBLE) {
			slideDown(this.llpatternlist);
		}
		if (this.Rvtext_list.getVisibility() == View.VISIBLE) {
			slideDown(this.Rvtext_list);
		}
		if (this.Cardbw.getVisibility() == View.VISIBLE) {
			slideDown(this.Cardbw);
		}
		if (this.Rvsticker_list.getVisibility() == View.VISIBLE) {
			slideDown(this.Rvsticker_list);
		}
		if (this.Rvthumbnails.getVisibility() == View.VISIBLE) {
			slideDown(this.Rvthumbnails);
		}
		if (this.Rvstickerlist.getVisibility() == View.VISIBLE) {
			slideDown(this.Rvstickerlist);
		}
		if (this.RvFontlist.getVisibility() == View.VISIBLE) {
			slideDown(this.RvFontlist);
		}
		if (this.Rvshapelist.getVisibility() == View.VISIBLE) {
			slideDown(this.Rvshapelist);
		}
		if (this.Cardtext.getVisibility() == View.VISIBLE) {
			slideDown(this.Cardtext);
		}
		ColorMatrix matrix = new ColorMatrix();
		// Saturation 0 gives a greyscale filter, which the four imgblack* buttons put on the side
		// view they show.
		matrix.setSaturation(0.0f);
		ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
		int id = view.getId();
		if (id == frame.studio.football.R.id.imgnon) {
			this.imgaddl.setVisibility(View.GONE);
			this.imgaddt.setVisibility(View.GONE);
			this.imgaddr.setVisibility(View.GONE);
			this.imgaddb.setVisibility(View.GONE);
		} else if (id == frame.studio.football.R.id.imgtextdone) {
			animateSwitch(this.txtscrollView, this.scrollView);
			this.Rltextview.setVisibility(View.GONE);
			this.imgdone.setVisibility(View.VISIBLE);
			// Turns the preview text into an image sticker after the toolbar swap has started.
			captureTextSticker();
		} else if (id == frame.studio.football.R.id.llAddText) {
			settab(this.llAddText);
			this.tvText.setVisibility(View.VISIBLE);
			// When the edit box still holds the new-sticker placeholder, it is replaced with
			// "Hello!" and the selected text sticker's background is made transparent.
			if (this.edttext.getText().toString().equals("Double tap\nTo add text !")) {
				this.edttext.setText("Hello!");
				if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
					TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
					GradientDrawable gd = new GradientDrawable();
					gd.setShape(GradientDrawable.RECTANGLE);
					gd.setColor(Color.TRANSPARENT);
					gd.setSize(textSticker.getWidth(), textSticker.getHeight());
					textSticker.setBackground(gd, Color.TRANSPARENT);
					textSticker.setBackground(gd);
					this.stickerView.invalidate();
				}
			} else if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
				// Otherwise the box loads the selected sticker's text; because this activity
				// watches edttext, the same text is written back into the sticker through
				// onTextChanged.
				this.edttext.setText(((TextSticker) this.stickerView.getCurrentSticker()).text);
			}
			this.edttext.setFocusable(true);
			if (this.Cardtext.getVisibility() != View.VISIBLE) {
				slideUp(this.Cardtext);
			} else {
				slideDown(this.Cardtext);
			}
		} else if (id != frame.studio.football.R.id.textfullscreen) {
			if (id != frame.studio.football.R.id.ll_Frame) {
				switch (id) {
					// Each imgblack* button shows one side view in greyscale and hides the other
					// three; imgadd is not touched.
					case frame.studio.football.R.id.imgblackbottom:
						this.imgaddl.setVisibility(View.GONE);
						this.imgaddt.setVisibility(View.GONE);
						this.imgaddr.setVisibility(View.GONE);
						this.imgaddb.setVisibility(View.VISIBLE);
						this.imgaddb.setColorFilter(filter);
						break;
					case frame.studio.football.R.id.imgblackleft:
						this.imgaddb.setVisibility(View.GONE);
						this.imgaddt.setVisibility(View.GONE);
						this.imgaddr.setVisibility(View.GONE);
						this.imgaddl.setVisibility(View.VISIBLE);
						this.imgaddl.setColorFilter(filter);
						break;
					case frame.studio.football.R.id.imgblackright:
						this.imgaddb.setVisibility(View.GONE);
						this.imgaddl.setVisibility(View.GONE);
						this.imgaddt.setVisibility(View.GONE);
						this.imgaddr.setVisibility(View.VISIBLE);
						this.imgaddr.setColorFilter(filter);
						break;
					case frame.studio.football.R.id.imgblacktop:
						this.imgaddb.setVisibility(View.GONE);
						this.imgaddl.setVisibility(View.GONE);
						this.imgaddr.setVisibility(View.GONE);
						this.imgaddt.setVisibility(View.VISIBLE);
						this.imgaddt.setColorFilter(filter);
						break;
					default:
						switch (id) {
							case frame.studio.football.R.id.ll_ChangeImage:
								// The gallery pick comes back with request code 1 and then goes on
								// to cropping.
								startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
								break;
							case frame.studio.football.R.id.ll_Flip:
								settab(this.ll_Flip);
								if (this.ll_FlipSlect.getVisibility() != View.VISIBLE) {
									slideUp(this.ll_FlipSlect);
									break;
								} else {
									slideDown(this.ll_FlipSlect);
									break;
								}
							case frame.studio.football.R.id.ll_FlipFrame:
								flipHorizontal(this.imgBg);
								break;
							case frame.studio.football.R.id.ll_FlipImage:
								flipVertical(this.imgtemp);
								break;
							default:
								// imgdown and llback both do what the back button does.
								if (id == frame.studio.football.R.id.imgdown) {
									onBackPressed();
									break;
								} else if (id != frame.studio.football.R.id.llback) {
									switch (id) {
										case frame.studio.football.R.id.llCahngeText:
											resetIconAlpha();
											// The quote screen answers with request code 33 and a
											// "quotes" extra.
											startActivityForResult(new Intent(this, Activity_Message_Category.class), 33);
											break;
										case frame.studio.football.R.id.llFilter:
											settab(this.llFilter);
											if (this.Rvthumbnails.getVisibility() != View.VISIBLE) {
												slideUp(this.Rvthumbnails);
												break;
											} else {
												slideDown(this.Rvthumbnails);
												break;
											}
										default:
											switch (id) {
												case frame.studio.football.R.id.llTextColor:
													settab(this.llTextColor);
													this.seekBarColorPicker.setVisibility(View.VISIBLE);
													if (this.Llcolor.getVisibility() != View.VISIBLE) {
														slideUp(this.Llcolor);
													} else {
														slideDown(this.Llcolor);
													}
													this.actionType = "T_color";
													break;
												case frame.studio.football.R.id.llTextalign:
													try {
														if (this.stickerView.getCurrentSticker() != null) {
															resetIconAlpha();
															// Each tap takes one step in the alignment cycle,
															// sets that alignment on the selected sticker and
															// re-measures it; with no selection only the toast
															// appears.
															if (this.alignIndex == 0) {
																this.alignIndex = 1;
																TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
																textSticker.alignment = Layout.Alignment.ALIGN_CENTER;
																textSticker.resizeText();
																this.stickerView.invalidate();
																break;
															} else if (this.alignIndex == 1) {
																this.alignIndex = 2;
																TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
																textSticker.alignment = Layout.Alignment.ALIGN_NORMAL;
																textSticker.resizeText();
																this.stickerView.invalidate();
																break;
															} else if (this.alignIndex == 2) {
																this.alignIndex = 0;
																TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
																textSticker.alignment = Layout.Alignment.ALIGN_OPPOSITE;
																textSticker.resizeText();
																this.stickerView.invalidate();
																break;
															} else {
																break;
															}
														} else {
															showSelectToast();
															break;
														}
													} catch (Exception e) {
														e.printStackTrace();
														break;
													}
												case frame.studio.football.R.id.llTextbackground:
													settab(this.llTextbackground);
													this.seekbartextpadding.setVisibility(View.GONE);
													this.seekBarColorPicker.setVisibility(View.VISIBLE);
													if (this.Llcolor.getVisibility() != View.VISIBLE) {
														slideUp(this.Llcolor);
													} else {
														slideDown(this.Llcolor);
													}
													this.actionType = "T_bgcolor";
													break;
												case frame.studio.football.R.id.llTextshadow:
													settab(this.llTextshadow);
													this.seekBarshadowcolor.setVisibility(View.VISIBLE);
													if (this.Llcolor.getVisibility() != View.VISIBLE) {
														slideUp(this.Llcolor);
													} else {
														slideDown(this.Llcolor);
													}
													this.actionType = "T_shadowcolor";
													break;
												case frame.studio.football.R.id.llTextshape:
													settab(this.llTextshape);
													if (this.Rvshapelist.getVisibility() != View.VISIBLE) {
														slideUp(this.Rvshapelist);
														break;
													} else {
														slideDown(this.Rvshapelist);
														break;
													}
												case frame.studio.football.R.id.llTextstyle:
													settab(this.llTextstyle);
													if (this.RvFontlist.getVisibility() != View.VISIBLE) {
														slideUp(this.RvFontlist);
														break;
													} else {
														slideDown(this.RvFontlist);
														break;
													}
												default:
													switch (id) {
														case frame.studio.football.R.id.llblackwhite:
															settab(this.llblackwhite);
															if (this.Cardbw.getVisibility() != View.VISIBLE) {
																slideUp(this.Cardbw);
																break;
															} else {
																slideDown(this.Cardbw);
																break;
															}
														case frame.studio.football.R.id.llborder:
															settab(this.llborder);
															// The border tool shows borderSeekbar in the colour
															// panel, and later colour picks set the outline
															// colour.
															this.borderSeekbar.setVisibility(View.VISIBLE);
															if (this.Llcolor.getVisibility() != View.VISIBLE) {
																slideUp(this.Llcolor);
															} else {
																slideDown(this.Llcolor);
															}
															this.actionType = "T_bcolor";
															break;
														case frame.studio.football.R.id.llemoji:
															settab(this.llemoji);
															if (this.Rvsticker_list.getVisibility() != View.VISIBLE) {
																slideUp(this.Rvsticker_list);
																break;
															} else {
																slideDown(this.Rvsticker_list);
																break;
															}
														case frame.studio.football.R.id.llframe:
															settab(this.llframe);
															if (this.llframelist.getVisibility() != View.VISIBLE) {
																slideUp(this.llframelist);
																break;
															} else {
																slideDown(this.llframelist);
																break;
															}
														default:
															if (id != frame.studio.football.R.id.llTag) {
																switch (id) {
																	case frame.studio.football.R.id.llremovetext:
																		this.tvText.setText(this.defaultText);
																		this.tvText.setVisibility(View.GONE);
																		break;
																	case frame.studio.football.R.id.llstickerlayer:
																		settab(this.llstickerlayer);
																		// The "layer" tool colours imgSticker; it works even
																		// when no sticker is selected.
																		this.seekBarColorPicker.setVisibility(View.VISIBLE);
																		if (this.Llcolor.getVisibility() != View.VISIBLE) {
																			slideUp(this.Llcolor);
																		} else {
																			slideDown(this.Llcolor);
																		}
																		this.actionType = "layer";
																		break;
																	case frame.studio.football.R.id.lltexteditor:
																		try {
																			// Adds a text sticker unless the selected one still
																			// holds the placeholder. With no selection or a
																			// non-text selection, the cast or null access throws
																			// and the catch adds one anyway.
																			if (!((TextSticker) this.stickerView.getCurrentSticker()).text.equals("Double tap\nTo add text !")) {
																				addNewText();
																				break;
																			} else {
																				break;
																			}
																		} catch (Exception e2) {
																			addNewText();
																			e2.printStackTrace();
																			break;
																		}
																}
															} else {
																// Asks for tag text; on Ok, TagConfirmListener
																// creates the tag field in tagframe.
																AlertDialog.Builder builder = new AlertDialog.Builder(this);
																builder.setTitle("Enter Text");
																EditText input = new EditText(this);
																input.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
																input.setSingleLine(false);
																builder.setView(input);
																builder.setPositiveButton("Ok", new TagConfirmListener(this, input));
																builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
																	public void onClick(DialogInterface dialog, int which) {
																		dialog.dismiss();
																	}
																});
																builder.create().show();
																break;
															}
															break;
													}
											}
									}
								} else {
									onBackPressed();
									break;
								}
						}
				}
			} else {
				// The frame screen reports back through FrameData.selectedFrame and request code 1000.
				FrameData.adPending = true;
				startActivityForResult(new Intent(this, Activity_Select_Frame.class), 1000);
			}
		} else {
			resetIconAlpha();
			// Switches tvText between filling its parent and wrap-content centred in Rltextview.
			if (this.isFullScreen) {
				this.isFullScreen = false;
				this.tvText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			} else {
				this.isFullScreen = true;
				RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				this.Rltextview.setGravity(Gravity.CENTER);
				this.tvText.setLayoutParams(p);
			}
		}
		// Every fourth tap triggers the ad helper.
		this.adCounter++;
		if (this.adCounter % 4 == 0) {
			this.adCounter = 0;
			AdManager.showInterstitial(this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(frame.studio.football.R.layout.activity_createimage_frame);
		LinearLayout adLayout = findViewById(frame.studio.football.R.id.ll_ads);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getResources().getString(frame.studio.football.R.string.admob_banner));
		adView.setAdListener(new BannerAdListener(this, adLayout));
		adView.loadAd(new AdsRequest.Builder().build());
		// Any old content is cleared, so the ad view is the only child of the banner slot.
		adLayout.removeAllViews();
		adLayout.addView(adView);
		ButterKnife.bind(this);
		// Fresco is set up before setupViews, whose loadImage later builds drawee controllers.
		Fresco.initialize(this);
		// fontNames and textStore must exist before setupViews builds the font list and loadTexts
		// reads the store.
		this.fontNames = EditorAssets.getInstance().getFontNames(this);
		this.textStore = new SavedTextStore();
		setupViews();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Any non-empty edit-box text is stored as a new SavedText when the screen is destroyed,
		// so every visit can add one more entry.
		if (!this.edttext.getText().toString().equals("")) {
			SavedText text = new SavedText();
			text.text = this.edttext.getText().toString();
			this.textStore.addText(this, text);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Unlocks the stickers that the save path locked before capturing, so editing works again
		// after returning from the save screen.
		this.stickerView.setLocked(false);
	}

	@Override
	public void onTextChanged(CharSequence string, int start, int before, int count) {
		try {
			// Every change in edttext replaces the selected text sticker's whole text and
			// re-measures it; with no selection, each keystroke shows the toast.
			if (this.stickerView.getCurrentSticker() == null) {
				showSelectToast();
			} else if (this.stickerView.getCurrentSticker() instanceof TextSticker) {
				TextSticker sticker = (TextSticker) this.stickerView.getCurrentSticker();
				sticker.text = String.valueOf(string);
				sticker.resizeText();
				this.stickerView.invalidate();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence string, int start, int count, int after) {
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Drags a view vertically: on press it records the start Y and grip offset, on move it
		// places the view at raw Y minus that offset, but only strictly between 0 and 390.
		// Returning true keeps the whole gesture coming here.
		int action = event.getAction();
		if (action != MotionEvent.ACTION_DOWN) {
			if (action == MotionEvent.ACTION_MOVE) {
				float y = event.getRawY() - this.touchOffsetY;
				if (y > 0.0f && y < 390.0f) {
					view.setY(y);
				}
			}
		} else {
			this.touchStartY = view.getY();
			this.touchOffsetY = event.getRawY() - view.getY();
		}
		return true;
	}

	public void settab(View tv) {
		// Dims all twenty tool buttons, then lifts the chosen one back to full opacity;
		// resetIconAlpha, which slideDown also calls, removes the highlight.
		this.llblackwhite.setAlpha(this.dimAlpha);
		this.ll_ChangeImage.setAlpha(this.dimAlpha);
		this.ll_Frame.setAlpha(this.dimAlpha);
		this.ll_Flip.setAlpha(this.dimAlpha);
		this.llFilter.setAlpha(this.dimAlpha);
		this.llTextshape.setAlpha(this.dimAlpha);
		this.llemoji.setAlpha(this.dimAlpha);
		this.llframe.setAlpha(this.dimAlpha);
		this.lltexteditor.setAlpha(this.dimAlpha);
		this.llTag.setAlpha(this.dimAlpha);
		this.llstickerlayer.setAlpha(this.dimAlpha);
		this.llAddText.setAlpha(this.dimAlpha);
		this.llCahngeText.setAlpha(this.dimAlpha);
		this.llTextstyle.setAlpha(this.dimAlpha);
		this.llTextColor.setAlpha(this.dimAlpha);
		this.llTextbackground.setAlpha(this.dimAlpha);
		this.llTextshadow.setAlpha(this.dimAlpha);
		this.llborder.setAlpha(this.dimAlpha);
		this.llTextalign.setAlpha(this.dimAlpha);
		this.textfullscreen.setAlpha(this.dimAlpha);
		tv.setAlpha(1.0f);
	}

	public void slideDown(final View v) {
		// imgdown hides at once, but the view becomes GONE only when the exit animation ends, so
		// visibility checks made during the animation still see VISIBLE.
		this.imgdown.setVisibility(View.GONE);
		Animation anim = AnimationUtils.loadAnimation(this, frame.studio.football.R.anim.bottom_down);
		v.startAnimation(anim);
		anim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				v.setVisibility(View.GONE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
			}
		});
		// The button highlight is cleared right away, not when the animation ends.
		resetIconAlpha();
	}

	public void slideUp(View v) {
		// The view becomes visible before its entry animation starts, and imgdown appears only
		// when that animation ends.
		v.setVisibility(View.VISIBLE);
		Animation anim = AnimationUtils.loadAnimation(this, frame.studio.football.R.anim.bottom_up);
		v.startAnimation(anim);
		anim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				imgdown.setVisibility(View.VISIBLE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
			}
		});
	}

	public void addNewText() {
		// Adds a white, centred placeholder sticker at size 20; the same placeholder string is
		// checked in onClick, so the three places must match.
		TextSticker sticker = new TextSticker(this);
		sticker.text = "Double tap\nTo add text !";
		sticker.textPaint.setColor(Color.WHITE);
		sticker.alignment = Layout.Alignment.ALIGN_CENTER;
		sticker.setTextSize(20.0f);
		sticker.resizeText();
		// The preview text is emptied so it does not show under the new sticker.
		this.tvText.setText("");
		this.stickerView.addSticker(sticker);
		this.Rltextview.setVisibility(View.VISIBLE);
		this.imgdone.setVisibility(View.GONE);
		animateSwitch(this.scrollView, this.txtscrollView);
		// performClick runs onClick's add-text branch, which opens or closes the edit panel and
		// may fill edttext.
		this.llAddText.performClick();
		if (this.edttext.getText().toString().equals("Double tap\nTo add text !")) {
			this.edttext.setText("Hello!");
		}
	}

	public void hideInput() {
		try {
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.edttext.getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void hideKeyboard(Activity activity) {
		// Uses the decor view's window token, so it does not depend on which field has focus.
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
	}

	/**
	 * incoming starts its entry animation only after outgoing's exit ends.
	 */
	public void animateSwitch(final View outgoing, final View incoming) {
		Animation anim = AnimationUtils.loadAnimation(this, frame.studio.football.R.anim.bottom_down);
		outgoing.startAnimation(anim);
		anim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				outgoing.setVisibility(View.GONE);
				incoming.startAnimation(AnimationUtils.loadAnimation(Activity_Editor_Frame.this, frame.studio.football.R.anim.bottom_up));
				incoming.setVisibility(View.VISIBLE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
			}
		});
	}

	public final Bitmap scaleBitmapToFit(Bitmap bitmap, int width, int height) {
		// Fits the bitmap inside width × height and keeps its aspect ratio; a zero or negative
		// size returns it unchanged. For example, 3000 × 4000 into 1080 × 2340: 1080 / 2340 ≈ 0.46
		// is below the 0.75 ratio, so height becomes 1080 / 0.75 = 1440, giving 1080 × 1440.
		if (height > 0 && width > 0) {
			float ratio = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
			float mwidth = width;
			float mheight = height;
			if (mwidth / mheight > ratio) {
				width = (int) (mheight * ratio);
			} else {
				height = (int) (mwidth / ratio);
			}
			bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
		}
		return bitmap;
	}

	/**
	 * Lists the quote strings; each row's click goes to TextListClickListener with its position.
	 */
	public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		public String[] texts;
		public LayoutInflater inflater;

		public TextListAdapter(Context context, String[] texts) {
			this.inflater = LayoutInflater.from(context);
			this.texts = texts;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new TextViewHolder(this.inflater.inflate(frame.studio.football.R.layout.image_textlistitem, parent, false));
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			((TextViewHolder) holder).label.setText(this.texts[position]);
			((TextViewHolder) holder).label.setOnClickListener(new TextListClickListener(this, position));
		}

		@Override
		public int getItemCount() {
			return this.texts.length;
		}

		public class TextViewHolder extends RecyclerView.ViewHolder {
			public TextView label;

			public TextViewHolder(View itemView) {
				super(itemView);
				this.label = itemView.findViewById(frame.studio.football.R.id.txmsg);
			}
		}
	}

	/**
	 * Lists images from either a Drawable array or resource ids; each click goes to
	 * ImageListClickListener with this adapter and the position, and the item count is fixed from
	 * the array given to the constructor.
	 */
	public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		public LayoutInflater inflater;
		public int itemCount = 0;
		public int[] resIds;
		public Drawable[] drawables;
		/**
		 * 1 means drawables; any other value means resource ids.
		 */
		public int mode = 1;

		public ImageListAdapter(Activity_Editor_Frame editor, Drawable[] drawables, int mode) {
			this.inflater = LayoutInflater.from(editor);
			this.itemCount = drawables.length;
			this.drawables = drawables;
			this.mode = mode;
		}

		public ImageListAdapter(Context context, int[] resIds, int mode) {
			this.inflater = LayoutInflater.from(context);
			this.resIds = resIds;
			this.mode = mode;
			this.itemCount = resIds.length;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new ImageViewHolder(this.inflater.inflate(frame.studio.football.R.layout.item_shape_frame, parent, false));
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
			ImageViewHolder holder = (ImageViewHolder) viewHolder;
			// Mode 1 needs the Drawable[] constructor and other modes need the int[] one, because
			// each constructor fills only its own array.
			if (this.mode == 1) {
				holder.image.setImageDrawable(this.drawables[position]);
			} else if (position == 0) {
				holder.image.setImageResource(this.resIds[position]);
			} else {
				holder.image.setImageResource(this.resIds[position]);
			}
			holder.image.setOnClickListener(new ImageListClickListener(this, position));
		}

		@Override
		public int getItemCount() {
			return this.itemCount;
		}

		public class ImageViewHolder extends RecyclerView.ViewHolder {
			public ImageView image;

			public ImageViewHolder(View itemView) {
				super(itemView);
				this.image = itemView.findViewById(frame.studio.football.R.id.imgShape);
			}
		}

	}
}
