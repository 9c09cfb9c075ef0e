/*
 * Fills the editor's view fields from its inflated layout in one pass. The constructor looks up
 * each id under source, checks the view's class and assigns the view straight to the matching
 * field on target. The binder keeps no state, and the lookups don't depend on each other, so their
 * order has no effect. The constructor must run after the editor has set its content view and
 * before the editor reads any of these fields; unbind does nothing.
 */
package frame.studio.football.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import frame.studio.football.R;
import frame.studio.football.sticker.ImageStickerView;
import frame.studio.football.view.DottedSeekbar;
import frame.studio.football.view.ImageCustomTextView;
import frame.studio.football.view.ShapedDraweeView;

/**
 * Binds each of Activity_Editor_Frame's view fields to the view whose id has the field's name.
 * The editor sets its own click listeners. Every id must exist in the layout.
 */
public class Activity_Editor_Frame_ViewBinding implements Unbinder {
    /**
     * target's fields are written directly, so they must not be private. source must be the view
     * the layout was inflated into, because each id is searched among source and its descendants.
     */
    public Activity_Editor_Frame_ViewBinding(Activity_Editor_Frame target, View source) {
        // Utils.findRequiredViewAsType finds the view by id and casts it to the given class. It
        // throws IllegalStateException if the view is absent or of another class, and the quoted
        // field text only names the field in that message. So one missing or mistyped id fails
        // construction, and no later field is set.
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target.imgBgblur = Utils.findRequiredViewAsType(source, R.id.imgBgblur, "field 'imgBgblur'", ImageView.class);
        // These ids only need to be a LinearLayout or a subclass of it, since the check is a cast;
        // a plain View or another kind of ViewGroup fails.
        target.ll_Flip = Utils.findRequiredViewAsType(source, R.id.ll_Flip, "field 'll_Flip'", LinearLayout.class);
        target.ll_ChangeImage = Utils.findRequiredViewAsType(source, R.id.ll_ChangeImage, "field 'll_ChangeImage'", LinearLayout.class);
        target.ll_FlipImage = Utils.findRequiredViewAsType(source, R.id.ll_FlipImage, "field 'll_FlipImage'", LinearLayout.class);
        target.ll_Frame = Utils.findRequiredViewAsType(source, R.id.ll_Frame, "field 'll_Frame'", LinearLayout.class);
        target.llTextbackground = Utils.findRequiredViewAsType(source, R.id.llTextbackground, "field 'llTextbackground'", LinearLayout.class);
        target.llTextshadow = Utils.findRequiredViewAsType(source, R.id.llTextshadow, "field 'llTextshadow'", LinearLayout.class);
        target.llTextshape = Utils.findRequiredViewAsType(source, R.id.llTextshape, "field 'llTextshape'", LinearLayout.class);
        target.llTextalign = Utils.findRequiredViewAsType(source, R.id.llTextalign, "field 'llTextalign'", LinearLayout.class);
        target.llTextstyle = Utils.findRequiredViewAsType(source, R.id.llTextstyle, "field 'llTextstyle'", LinearLayout.class);
        target.llTextColor = Utils.findRequiredViewAsType(source, R.id.llTextColor, "field 'llTextColor'", LinearLayout.class);
        target.ll_FlipFrame = Utils.findRequiredViewAsType(source, R.id.ll_FlipFrame, "field 'll_FlipFrame'", LinearLayout.class);
        target.ll_FlipSlect = Utils.findRequiredViewAsType(source, R.id.ll_FlipSlect, "field 'll_FlipSlect'", LinearLayout.class);
        target.llCahngeText = Utils.findRequiredViewAsType(source, R.id.llCahngeText, "field 'llCahngeText'", LinearLayout.class);
        // seekBarshadowcolor must be declared as a DottedSeekbar, while the other four bars only
        // need to be a SeekBar. A DottedSeekbar would also pass for them, since it extends
        // AppCompatSeekBar and so SeekBar.
        target.seekBarColorPicker = Utils.findRequiredViewAsType(source, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
        target.seekBarshadowcolor = Utils.findRequiredViewAsType(source, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
        target.sbOpacitybar = Utils.findRequiredViewAsType(source, R.id.sbOpacitybar, "field 'sbOpacitybar'", SeekBar.class);
        target.borderSeekbar = Utils.findRequiredViewAsType(source, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
        target.seekbartextsize = Utils.findRequiredViewAsType(source, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
        target.seekbartextspace = Utils.findRequiredViewAsType(source, R.id.seekbartextspace, "field 'seekbartextspace'", SeekBar.class);
        target.seekbartextpadding = Utils.findRequiredViewAsType(source, R.id.seekbartextpadding, "field 'seekbartextpadding'", SeekBar.class);
        // tvText must be an ImageCustomTextView and edttext an AutoCompleteTextView; a plain
        // TextView in the layout would fail either cast.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", ImageCustomTextView.class);
        target.edttext = Utils.findRequiredViewAsType(source, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
        target.llblackwhite = Utils.findRequiredViewAsType(source, R.id.llblackwhite, "field 'llblackwhite'", LinearLayout.class);
        target.llback = Utils.findRequiredViewAsType(source, R.id.llback, "field 'llback'", LinearLayout.class);
        target.llframe = Utils.findRequiredViewAsType(source, R.id.llframe, "field 'llframe'", LinearLayout.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
        target.llemoji = Utils.findRequiredViewAsType(source, R.id.llemoji, "field 'llemoji'", LinearLayout.class);
        target.llstickerlayer = Utils.findRequiredViewAsType(source, R.id.llstickerlayer, "field 'llstickerlayer'", LinearLayout.class);
        target.llremovetext = Utils.findRequiredViewAsType(source, R.id.llremovetext, "field 'llremovetext'", LinearLayout.class);
        target.llframelist = Utils.findRequiredViewAsType(source, R.id.llframelist, "field 'llframelist'", LinearLayout.class);
        target.llAddText = Utils.findRequiredViewAsType(source, R.id.llAddText, "field 'llAddText'", LinearLayout.class);
        target.lltexteditor = Utils.findRequiredViewAsType(source, R.id.lltexteditor, "field 'lltexteditor'", LinearLayout.class);
        target.llTag = Utils.findRequiredViewAsType(source, R.id.llTag, "field 'llTag'", LinearLayout.class);
        target.llpatternlist = Utils.findRequiredViewAsType(source, R.id.llpatternlist, "field 'llpatternlist'", LinearLayout.class);
        target.llborder = Utils.findRequiredViewAsType(source, R.id.llborder, "field 'llborder'", LinearLayout.class);
        target.textfullscreen = Utils.findRequiredViewAsType(source, R.id.textfullscreen, "field 'textfullscreen'", LinearLayout.class);
        // Four plain ImageView ids; any ImageView subclass in the layout passes.
        target.imgdown = Utils.findRequiredViewAsType(source, R.id.imgdown, "field 'imgdown'", ImageView.class);
        target.imgdone = Utils.findRequiredViewAsType(source, R.id.imgdone, "field 'imgdone'", ImageView.class);
        target.imgtemp = Utils.findRequiredViewAsType(source, R.id.imgtemp, "field 'imgtemp'", ImageView.class);
        target.imgtextdone = Utils.findRequiredViewAsType(source, R.id.imgtextdone, "field 'imgtextdone'", ImageView.class);
        // These must be androidx CardView instances, the class imported here, not some other card
        // widget.
        target.Cardbw = Utils.findRequiredViewAsType(source, R.id.Cardbw, "field 'Cardbw'", CardView.class);
        target.Cardtext = Utils.findRequiredViewAsType(source, R.id.Cardtext, "field 'Cardtext'", CardView.class);
        target.cardScreen = Utils.findRequiredViewAsType(source, R.id.cardScreen, "field 'cardScreen'", CardView.class);
        // Rltextview must be a RelativeLayout, tvShape any TextView, and tagframe a FrameLayout or
        // one of its subclasses.
        target.Rltextview = Utils.findRequiredViewAsType(source, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
        target.tvShape = Utils.findRequiredViewAsType(source, R.id.tvShape, "field 'tvShape'", TextView.class);
        target.tagframe = Utils.findRequiredViewAsType(source, R.id.tagframe, "field 'tagframe'", FrameLayout.class);
        target.imgnon = Utils.findRequiredViewAsType(source, R.id.imgnon, "field 'imgnon'", ImageView.class);
        target.imgblacktop = Utils.findRequiredViewAsType(source, R.id.imgblacktop, "field 'imgblacktop'", ImageView.class);
        target.imgblackleft = Utils.findRequiredViewAsType(source, R.id.imgblackleft, "field 'imgblackleft'", ImageView.class);
        target.imgblackbottom = Utils.findRequiredViewAsType(source, R.id.imgblackbottom, "field 'imgblackbottom'", ImageView.class);
        target.imgblackright = Utils.findRequiredViewAsType(source, R.id.imgblackright, "field 'imgblackright'", ImageView.class);
        // All five slots must be ShapedDraweeView, so each is inflated through its attribute
        // constructor and picks up its own maskShape from the layout.
        target.imgadd = Utils.findRequiredViewAsType(source, R.id.imgadd, "field 'imgadd'", ShapedDraweeView.class);
        target.imgaddt = Utils.findRequiredViewAsType(source, R.id.imgaddt, "field 'imgaddt'", ShapedDraweeView.class);
        target.imgaddb = Utils.findRequiredViewAsType(source, R.id.imgaddb, "field 'imgaddb'", ShapedDraweeView.class);
        target.imgaddr = Utils.findRequiredViewAsType(source, R.id.imgaddr, "field 'imgaddr'", ShapedDraweeView.class);
        target.imgaddl = Utils.findRequiredViewAsType(source, R.id.imgaddl, "field 'imgaddl'", ShapedDraweeView.class);
        target.imgSticker = Utils.findRequiredViewAsType(source, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
        // scrollView is checked as a HorizontalScrollView, but txtscrollView below only as a
        // LinearLayout, whatever its name suggests. Each id must be declared with its own class.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
        target.Llcolor = Utils.findRequiredViewAsType(source, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
        // stickerView must be an ImageStickerView; the editor reaches all sticker handling through
        // this field.
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", ImageStickerView.class);
        // Seven RecyclerView ids follow. The binding only finds them and sets no adapter or layout
        // manager on them.
        target.RvFramlist = Utils.findRequiredViewAsType(source, R.id.RvFramlist, "field 'RvFramlist'", RecyclerView.class);
        target.RvFontlist = Utils.findRequiredViewAsType(source, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
        target.txtscrollView = Utils.findRequiredViewAsType(source, R.id.txtscrollView, "field 'txtscrollView'", LinearLayout.class);
        target.Rvstickerlist = Utils.findRequiredViewAsType(source, R.id.Rvstickerlist, "field 'Rvstickerlist'", RecyclerView.class);
        target.Rvtext_list = Utils.findRequiredViewAsType(source, R.id.Rvtext_list, "field 'Rvtext_list'", RecyclerView.class);
        target.Rvcolorlist = Utils.findRequiredViewAsType(source, R.id.Rvcolorlist, "field 'Rvcolorlist'", RecyclerView.class);
        target.Rvshapelist = Utils.findRequiredViewAsType(source, R.id.Rvshapelist, "field 'Rvshapelist'", RecyclerView.class);
        target.Rvsticker_list = Utils.findRequiredViewAsType(source, R.id.Rvsticker_list, "field 'Rvsticker_list'", RecyclerView.class);
        target.Rvthumbnails = Utils.findRequiredViewAsType(source, R.id.Rvthumbnails, "field 'Rvthumbnails'", RecyclerView.class);
    }

    /**
     * Clears nothing: target's fields keep their views after unbind, so those views stay reachable
     * for as long as the editor is.
     */
    public void unbind() {
    }
}
