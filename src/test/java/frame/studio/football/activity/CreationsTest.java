/*
 * Checks the saved-creations screen against PNGs written to the app-named folder in external
 * storage: its newest-first order, opening a creation, deleting one, deleting a checked set, and
 * selection mode with back. Each test writes its files with spaced modification times before
 * building the screen, so the list the screen loads reflects them. names() reads the screen's own
 * list back as one string, which is how order and deletions are compared.
 */
package frame.studio.football.activity;

import static frame.studio.football.activity.ScreensTest.follow;
import static frame.studio.football.activity.ScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import frame.studio.football.R;
import frame.studio.football.activity.Activity_MyCreation_Frame.FileAdapter.FileViewHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** My Creation, opened from the main screen, with no ad served. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {
    private File folder;
    private Activity_MyCreation_Frame screen;

    @Before
    public void storage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The folder is named from the app_name string, so it matches the place the screen lists.
        // mkdirs does nothing when the folder already exists.
        folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        folder.mkdirs();
        SaveShareTest.freshLibraries();
    }

    /** Saved PNGs with the given names, newest first. */
    private void save(String... names) throws Exception {
        for (int i = 0; i < names.length; i++) {
            File file = new File(folder, names[i] + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Worked example: for ("b","c","a"), b gets 100000000 ms, c 99000000 and a 98000000,
            // so newest-first is b, c, a. The 1000000 ms step keeps the times distinct even where
            // timestamps have only second resolution.
            file.setLastModified(100000000L - i * 1000000L);
        }
    }

    /**
     * Idling first lets layout bind the rows. A position that is not laid out yields null, so the
     * caller would then fail on the cast's result.
     */
    private FileViewHolder row(int position) throws Exception {
        idle();
        return (FileViewHolder) screen.Rvfilelist.findViewHolderForAdapterPosition(position);
    }

    private String names() {
        // Names are joined with no separator, so single-character names read back as a string such
        // as "bca".
        return screen.files.stream().map(creation -> creation.file.getName().replace(".png", "")).collect(Collectors.joining());
    }

    @Test
    public void listsNewestFirstOpensDeletesAndDeletesTheSelected() throws Exception {
        save("b", "c", "a");
        Activity_Main_Frame main = Robolectric.buildActivity(Activity_Main_Frame.class).setup().visible().get();
        MainScreenTest.press(main, "My creations");
        screen = follow(main, Activity_MyCreation_Frame.class);
        // "bca" rather than "abc" shows the list is sorted by modification time, not by name.
        assertEquals("bca", names());
        assertEquals(2, ((GridLayoutManager) screen.Rvfilelist.getLayoutManager()).getSpanCount());
        assertNotNull(row(0).thumbnail.getDrawable());
        assertEquals(View.GONE, screen.ll_Nodata.getVisibility());

        row(0).thumbnail.performClick();
        assertEquals("b.png", follow(screen, Activity_Save_Frame.class).imageFile.getName());

        // Row 2 is "a", the oldest. Deleting it removes both the list entry and the file on disk.
        row(2).deleteLayout.performClick();
        assertEquals("bc", names());
        assertFalse(new File(folder, "a.png").exists());

        // The long press shows every row's checkbox. Only "c", checked by the next click, is
        // deleted afterwards, so the long press does not check the row it lands on.
        row(0).thumbnail.performLongClick();
        assertEquals(View.VISIBLE, row(1).checkBox.getVisibility());
        row(1).checkBox.performClick();
        screen.imgdelete.performClick();
        // The delete button asks for confirmation first. The positive button deletes the checked
        // files, and idling lets the list refresh.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("b", names());
        assertFalse(screen.inSelectionMode);

        row(0).thumbnail.performLongClick();
        // The first back press only leaves selection mode, hiding the checkboxes. The back press
        // below, once the list is empty, finishes the screen.
        screen.onBackPressed();
        assertEquals(View.GONE, row(0).checkBox.getVisibility());
        assertFalse(screen.isFinishing());
        row(0).deleteLayout.performClick();
        assertEquals(View.VISIBLE, screen.ll_Nodata.getVisibility());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCheckedImageStaysCheckedWhenItsRowIsReusedOnScrolling() throws Exception {
        // Sixteen files in two columns overflow the screen, so scrolling 5000 px moves row 0 off
        // and its holder gets reused for another row.
        save("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15");
        screen = Robolectric.buildActivity(Activity_MyCreation_Frame.class).setup().visible().get();
        row(0).thumbnail.performLongClick();
        row(0).checkBox.performClick();
        screen.Rvfilelist.scrollBy(0, 5000);
        idle();
        // The check is kept on the data item itself, so it survives when the row's recycled
        // checkbox is rebound to another file.
        assertTrue(screen.files.get(0).selected);
    }
}
