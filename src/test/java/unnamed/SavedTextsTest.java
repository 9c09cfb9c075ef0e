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

    private static ev3 text(String value) {
        ev3 text = new ev3();
        text.text = value;
        return text;
    }

    @Test
    public void savedTextsComeBackInOrderToANewStore() {
        assertNull(new qv3().a(context));
        new qv3().a(context, text("Hello"));
        new qv3().a(context, text("Goal!"));
        ArrayList<ev3> saved = new qv3().a(context);
        assertEquals(2, saved.size());
        assertEquals("Hello", saved.get(0).text);
        assertEquals("Goal!", saved.get(1).text);
    }

    @Test
    public void anUnreadableStoreCountsAsNoneSavedAndTheNextSaveStartsAfresh() {
        context.getSharedPreferences(qv3.PREFS_NAME, Context.MODE_PRIVATE).edit().putString(qv3.KEY_TEXTS, "not json").commit();
        assertNull(new qv3().a(context));
        new qv3().a(context, text("Hello"));
        assertEquals(1, new qv3().a(context).size());
    }
}
