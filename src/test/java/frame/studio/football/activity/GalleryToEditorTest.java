/*
 * Drives the flow from the main screen's Start button through the gallery pick, the real uCrop
 * screen and the frame grid into the editor, then runs the editor's photo, frame, filter, edge,
 * layer, back and save tools. press and touch send MotionEvents through the root view at window
 * coordinates, so hit testing, scrolling and touch listeners run as they would for a finger rather
 * than click handlers being called directly. Results of started activities are handed back by
 * hand: each step takes the started intent, builds or fakes the answering screen, and passes its
 * result back with receiveResult.
 */
package frame.studio.football.activity;

import static frame.studio.football.activity.ScreensTest.follow;
import static frame.studio.football.activity.ScreensTest.idle;
import static frame.studio.football.activity.ScreensTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.util.UriUtil;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.FrameData;
import unnamed.EditorAssets;
import unnamed.FilterThumbnailLoader;

/**
 * From the main screen's Start through the gallery, the crop and the frame grid to the editor; then the
 * editor's photo and frame tools, each run by a finger on its own views.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryToEditorTest {
    @Before
    public void start() {
        new ScreensTest().start();
    }

    /** The app as it starts: the launcher until the main screen shows. */
    static Activity_Main_Frame launch() throws Exception {
        return follow(Robolectric.buildActivity(Activity_Splash_Frame.class).setup().visible().get(), Activity_Main_Frame.class);
    }

    /** Answers caller's gallery request with a photo of colour, then crops it in the real UCropActivity. */
    static void pickAndCrop(Activity caller, int colour) throws Exception {
        // The first started-for-result intent must be the gallery pick with request code 1.
        ShadowActivity.IntentForResult pick = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(1, pick.requestCode);
        // A solid 200x150 JPEG stands in for the gallery photo, and its file uri comes back as the
        // pick's data.
        Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        File file = new File(caller.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning RESULT_OK with the photo makes the caller start uCrop, which uses request code
        // 69.
        shadowOf(caller).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // The real UCropActivity is built from the caller's intent, so cropping actually runs and
        // writes its output.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().visible().get();
        idle();
        cropper.onOptionsItemSelected(new RoboMenuItem(com.yalantis.ucrop.R.id.menu_crop));
        // A second idle runs whatever work the first idle posted, which is when the crop's result
        // is set.
        idle();
        idle();
        shadowOf(caller).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** A finger's tap at the middle of view, through its window, once scrolled into sight. */
    static void press(View view) {
        // With immediate set to true, scroll parents jump to bring the view into sight. Idling
        // lets scroll and layout settle before the location is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Worked example: a 100x50 view at window position 40,300 is tapped at 90,325.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down, well under the long-press timeout, so the gesture reads as a
        // click.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(RecyclerView list, int position) {
        // Scrolling first makes the row get laid out; otherwise its holder would be null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        press(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The frame grid as the main screen opens it, with a cropped photo. */
    static Activity_Select_Frame grid() throws Exception {
        // The intent is built from the launched main screen with the cropped photo's uri, as the
        // main screen sends it.
        Intent intent = new Intent(launch(), Activity_Select_Frame.class).putExtra("imageUri", photo().toString());
        Activity_Select_Frame grid = Robolectric.buildActivity(Activity_Select_Frame.class, intent).setup().visible().get();
        idle();
        return grid;
    }

    /** The editor as the frame grid opens it with frame. */
    static Activity_Editor_Frame editor(int frame) throws Exception {
        Activity_Select_Frame grid = grid();
        tap(grid.recyclerView, frame);
        return follow(grid, Activity_Editor_Frame.class);
    }

    @Test
    public void startPicksCropsAndOpensTheFrameGridOrAsksForPermission() throws Exception {
        Activity_Main_Frame main = launch();
        ArrayList<View> start = new ArrayList<>();
        // The button is found by its visible text, the way a user finds it.
        main.getWindow().getDecorView().findViewsWithText(start, "Start", View.FIND_VIEWS_WITH_TEXT);
        press(start.get(0));
        idle();
        pickAndCrop(main, 0xFFFF0000);
        Intent grid = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_Select_Frame.class.getName(), grid.getComponent().getClassName());
        // The grid receives the crop's output, destination.jpg in the cache directory, not the
        // picked file.
        assertEquals(Uri.fromFile(new File(main.getCacheDir(), "destination.jpg")).toString(), grid.getStringExtra("imageUri"));

        // Once the permission is denied, Start requests it instead of opening the gallery: request
        // code 121, through the system's permission screen.
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        press(start.get(0));
        idle();
        assertEquals(121, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void frameGridShowsEveryFrameATapOpensTheEditor() throws Exception {
        Activity_Select_Frame grid = grid();
        assertEquals(FrameData.frames.length, grid.recyclerView.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
        tap(grid.recyclerView, 5);
        Intent editor = shadowOf(grid).getNextStartedActivity();
        assertEquals(Activity_Editor_Frame.class.getName(), editor.getComponent().getClassName());
        // The grid passes the tapped position as "Frame" and forwards imageUri unchanged.
        assertEquals(5, editor.getIntExtra("Frame", -1));
        assertEquals(grid.getIntent().getStringExtra("imageUri"), editor.getStringExtra("imageUri"));
        // Pressing the first child of the list's parent finishes the grid.
        press(((ViewGroup) grid.recyclerView.getParent()).getChildAt(0));
        assertTrue(grid.isFinishing());
    }

    static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * The frame is decoded from its resource the same way, so sameAs compares it pixel for pixel.
     */
    static Bitmap frame(View view, int resId) {
        return BitmapFactory.decodeResource(view.getResources(), resId);
    }

    /** Opens a tool's panel and taps a button in it, which closes the panel, as every tool tap does. */
    static void use(View tool, View button) throws InterruptedException {
        press(tool);
        press(button);
        idle();
    }

    /** Fingers at xy (pairs, in view's own coordinates) on view, through its window. */
    static void touch(View view, int action, float... xy) {
        // Each pair is moved from view-local to window coordinates by adding the view's window
        // location. Worked example: a view at 0,200 touched at 100,100 gets a window point of
        // 100,300.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int[] ids = {0, 1};
        MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new MotionEvent.PointerCoords();
            points[i].x = at[0] + xy[2 * i];
            points[i].y = at[1] + xy[2 * i + 1];
        }
        // Pointer ids 0 and 1 cover up to two fingers, with precision 1 and zero meta, device,
        // edge, source and flags.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, points.length, ids, points, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void editorOpensWithThePhotoUnderTheFrame() throws Exception {
        Activity_Editor_Frame editor = editor(2);
        // Colours are compared as packed ints within 0x60606, which leaves room for small JPEG
        // rounding in the channels.
        assertEquals(Color.rgb(30, 160, 60), bitmap(editor.imgtemp).getPixel(100, 75), 0x60606);
        assertTrue(bitmap(editor.imgBg).sameAs(frame(editor.imgBg, FrameData.frames[2])));
        // The card's height follows the frame image's height.
        assertEquals(editor.imgBg.getHeight(), editor.cardScreen.getHeight());
        assertEquals(EditorAssets.getInstance().getFontNames(editor).length, editor.RvFontlist.getAdapter().getItemCount());
        assertEquals(editor.shapeDrawables.length, editor.Rvshapelist.getAdapter().getItemCount());
        assertTrue(editor.Rvsticker_list.getAdapter().getItemCount() > 0);
        assertEquals(EditorAssets.COLORS.length, editor.Rvcolorlist.getAdapter().getItemCount());
        assertEquals(editor.frameArrayINT.length, editor.RvFramlist.getAdapter().getItemCount());
    }

    @Test
    public void editorShowsAPhotoFromAProviderWithNoFilePathColumn() throws Exception {
        // A FileProvider content uri answers no file-path column, so the editor can reach the
        // photo only through the content resolver.
        Robolectric.setupContentProvider(FileProvider.class);
        File file = new File(photo().getPath());
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "frame.studio.football.provider", file);
        Intent intent = new Intent().putExtra("imageUri", uri.toString()).putExtra("Frame", 0);
        Activity_Editor_Frame editor = Robolectric.buildActivity(Activity_Editor_Frame.class, intent).setup().visible().get();
        assertEquals(Color.rgb(30, 160, 60), bitmap(editor.imgtemp).getPixel(100, 75), 0x60606);
    }

    @Test
    public void changePhoto() throws Exception {
        Activity_Editor_Frame editor = editor(0);
        press(editor.ll_ChangeImage);
        pickAndCrop(editor, Color.BLUE);
        assertEquals(Color.BLUE, bitmap(editor.imgtemp).getPixel(100, 75), 0x60606);
    }

    @Test
    public void changeFrame() throws Exception {
        Activity_Editor_Frame editor = editor(0);
        press(editor.ll_Frame);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // Request code 1000 opens the grid to choose a frame. Built with that intent, the grid
        // returns its choice as a result instead of opening an editor.
        assertEquals(1000, request.requestCode);
        Activity_Select_Frame grid = Robolectric.buildActivity(Activity_Select_Frame.class, request.intent).setup().visible().get();
        tap(grid.recyclerView, 6);
        idle();
        shadowOf(editor).receiveResult(request.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        idle();
        assertTrue(bitmap(editor.imgBg).sameAs(frame(editor.imgBg, FrameData.frames[6])));
        // The imgaddl overlay's controller also loads frame 6's resource uri.
        assertTrue(editor.imgaddl.getController().toString().contains("uri=" + UriUtil.getUriForResourceId(FrameData.frames[6]) + ","));

        press(editor.llframe);
        // In the editor's own frame list, position 3 sets that frame, and position 0 clears it.
        tap(editor.RvFramlist, 3);
        assertTrue(bitmap(editor.imgBg).sameAs(frame(editor.imgBg, editor.frameArrayINT[3])));
        tap(editor.RvFramlist, 0);
        assertNull(editor.imgBg.getDrawable());
    }

    @Test
    public void flipFrameOrPhoto() throws Exception {
        Activity_Editor_Frame editor = editor(0);
        use(editor.ll_Flip, editor.ll_FlipFrame);
        // Only the sum of the two rotations is checked, so either view may carry the frame flip.
        // Flipping the photo then leaves imgtemp at 180.
        assertEquals(180f, editor.imgBg.getRotationY() + editor.imgtemp.getRotationY(), 0);
        use(editor.ll_Flip, editor.ll_FlipImage);
        assertEquals(180f, editor.imgtemp.getRotationY(), 0);
        use(editor.ll_Flip, editor.ll_FlipFrame);
        use(editor.ll_Flip, editor.ll_FlipImage);
        // After a second flip of each, both rotations come back to multiples of 360.
        assertEquals(0f, editor.imgBg.getRotationY() % 360 + editor.imgtemp.getRotationY() % 360, 0);
    }

    @Test
    public void photoMovesAndZoomsByTouch() throws Exception {
        Activity_Editor_Frame editor = editor(0);
        touch(editor.imgtemp, MotionEvent.ACTION_DOWN, 100, 100);
        touch(editor.imgtemp, MotionEvent.ACTION_MOVE, 130, 90);
        touch(editor.imgtemp, MotionEvent.ACTION_UP, 130, 90);
        // A one-finger drag by 30,-10 moves the photo by that same translation.
        assertEquals(30f, editor.imgtemp.getTranslationX(), 0.01);
        assertEquals(-10f, editor.imgtemp.getTranslationY(), 0.01);
        touch(editor.imgtemp, MotionEvent.ACTION_DOWN, 100, 100);
        // A second finger goes down at 200,100, 100 px from the first. Moving the fingers to 50
        // and 250 makes them 200 px apart, so the scale becomes 2.
        touch(editor.imgtemp, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        touch(editor.imgtemp, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
        assertEquals(2f, editor.imgtemp.getScaleX(), 0.01);
    }

    @Test
    public void filters() throws Exception {
        Activity_Editor_Frame editor = editor(2);
        press(editor.llFilter);
        idle();
        RecyclerView thumbnails = editor.Rvthumbnails;
        Bitmap plain = bitmap((ImageView) thumbnails.findViewHolderForAdapterPosition(0).itemView);
        // Thumbnail 3 must equal filter 3 applied to thumbnail 0, the unfiltered one.
        assertTrue(FilterThumbnailLoader.filters()[3].processFilter(plain).sameAs(bitmap((ImageView) thumbnails.findViewHolderForAdapterPosition(3).itemView)));
        Bitmap before = frame(editor.imgBg, FrameData.frames[2]);
        tap(editor.Rvthumbnails, 3);
        // Filter 3 makes red equal blue at pixel 5,160, where the plain frame has more red than
        // blue. Tapping thumbnail 0 restores the frame exactly.
        int pixel = bitmap(editor.imgBg).getPixel(5, 160);
        assertEquals(Color.red(pixel), Color.blue(pixel));
        assertTrue(Color.red(before.getPixel(5, 160)) > Color.blue(before.getPixel(5, 160)));
        tap(editor.Rvthumbnails, 0);
        idle();
        assertTrue(bitmap(editor.imgBg).sameAs(before));
    }

    @Test
    public void blackAndWhiteEdges() throws Exception {
        Activity_Editor_Frame editor = editor(0);
        // sides and overlays share an index, and the fifth side, imgnon, hides all four overlays.
        View[] sides = {editor.imgblackleft, editor.imgblacktop, editor.imgblackright, editor.imgblackbottom, editor.imgnon};
        ImageView[] overlays = {editor.imgaddl, editor.imgaddt, editor.imgaddr, editor.imgaddb};
        for (int i = 0; i < 5; i++) {
            use(editor.llblackwhite, sides[i]);
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, overlays[j].getVisibility());
            }
            // Each chosen edge overlay is also given a colour filter.
            assertTrue(i == 4 || overlays[i].getColorFilter() != null);
        }
    }

    @Test
    public void layerColourAndOpacity() throws Exception {
        Activity_Editor_Frame editor = editor(0);
        press(editor.llstickerlayer);
        tap(editor.Rvcolorlist, 5);
        // A press at the bar's middle gives progress 50, which becomes alpha 128 on colour 5's
        // RGB.
        press(editor.seekBarColorPicker);
        assertEquals(50, editor.seekBarColorPicker.getProgress());
        assertEquals((EditorAssets.COLORS[5] & 0xFFFFFF) | 128 << 24, ((ColorDrawable) editor.imgSticker.getBackground()).getColor());
        // Pressing the opacity bar's middle leaves imgBgblur at alpha 125.
        use(editor.llblackwhite, editor.sbOpacitybar);
        assertEquals(5 * 25, editor.imgBgblur.getImageAlpha());
    }

    @Test
    public void backClosesThePanelThenAsksToLeave() throws Exception {
        Activity_Editor_Frame editor = editor(0);
        press(editor.llFilter);
        idle();
        // The first back press only closes the open panel, with no dialog. The second one asks to
        // leave.
        editor.onBackPressed();
        idle();
        assertEquals(View.GONE, editor.Rvthumbnails.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        editor.onBackPressed();
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Leave this page ?", shadowOf(leave).getMessage());
        leave.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveShowsTheComposedCard() throws Exception {
        Activity_Editor_Frame editor = editor(2);
        // The card is drawn before saving, so the save screen's output must match it pixel for
        // pixel.
        Bitmap card = Bitmap.createBitmap(editor.cardScreen.getWidth(), editor.cardScreen.getHeight(), Bitmap.Config.ARGB_8888);
        editor.cardScreen.draw(new Canvas(card));
        press(editor.imgdone);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(bitmap(follow(editor, Activity_Save_Frame.class).Imgoutput).sameAs(card));
    }
}
