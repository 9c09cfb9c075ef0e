/*
 * Checks that SavedTextStore keeps texts in SharedPreferences, so a new store instance reads back
 * what earlier ones added, in order. Data that cannot be parsed reads as null and is replaced on
 * the next save.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedTextsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static SavedText text(String value) {
        SavedText text = new SavedText();
        text.text = value;
        return text;
    }

    @Test
    public void savedTextsComeBackInOrderToANewStore() {
        // Robolectric starts each test with empty preferences, so nothing is stored yet and the
        // result is null rather than an empty list.
        assertNull(new SavedTextStore().getTexts(context));
        new SavedTextStore().addText(context, text("Hello"));
        new SavedTextStore().addText(context, text("Goal!"));
        ArrayList<SavedText> saved = new SavedTextStore().getTexts(context);
        assertEquals(2, saved.size());
        assertEquals("Hello", saved.get(0).text);
        assertEquals("Goal!", saved.get(1).text);
    }

    @Test
    public void anUnreadableStoreCountsAsNoneSavedAndTheNextSaveStartsAfresh() {
        // commit writes synchronously, so the unparsable value is in place before the store reads
        // it.
        context.getSharedPreferences(SavedTextStore.PREFS_NAME, Context.MODE_PRIVATE).edit().putString(SavedTextStore.KEY_TEXTS, "not json").commit();
        assertNull(new SavedTextStore().getTexts(context));
        new SavedTextStore().addText(context, text("Hello"));
        // Only the new text is there, so the unreadable value was dropped rather than kept.
        assertEquals(1, new SavedTextStore().getTexts(context).size());
    }
}
