/*
 * Covers several tiny pieces: the system DNS resolver, the shared empty iterators, an item
 * provider that keeps nothing, a config applier, a database callback, a response forwarder that
 * posts to the main thread, and a Volley cache directory resolved on demand. Each test checks one
 * observable effect, using Robolectric's in-memory database and paused main looper where a piece
 * touches them.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

@RunWith(RobolectricTestRunner.class)
public class SmallPiecesTest {
    @Test
    public void dnsResolverLooksUpAndRefusesNull() throws Exception {
        // A numeric address needs no network lookup, so the result is fixed. Null must throw
        // UnknownHostException.
        assertEquals(List.of(InetAddress.getByAddress(new byte[] {127, 0, 0, 1})), DnsResolver.SYSTEM.lookup("127.0.0.1"));
        assertThrows(UnknownHostException.class, () -> DnsResolver.SYSTEM.lookup(null));
    }

    @Test
    public void emptyIterablesYieldNothing() {
        assertSame(EmptyIterators.EMPTY_ITERATOR, EmptyIterators.EMPTY_ITERABLE.iterator());
        assertFalse(EmptyIterators.EMPTY_ITERATOR.hasNext());
        assertThrows(NoSuchElementException.class, EmptyIterators.EMPTY_ITERATOR::next);
        // Saving is ignored: after an item is saved, load still returns an empty list.
        assertEquals(Collections.emptyList(), ItemProvider.EMPTY.load(new ItemKey()));
        ItemProvider.EMPTY.save(new ItemKey(), List.of(new Item()));
        assertEquals(Collections.emptyList(), ItemProvider.EMPTY.load(new ItemKey()));
    }

    @Test
    public void configApplierReplacesTheTargetsConfig() {
        ConfigTarget target = new ConfigTarget();
        target.holder.config = new Config();
        Config config = new Config();
        // apply puts the applier's own instance into target.holder.config, replacing the config
        // set before.
        new ConfigApplier(config).apply(target);
        assertSame(config, target.holder.config);
    }

    @Test
    public void databaseCallbackRunsTheActionOnTheDatabase() {
        // A null path gives an in-memory database, which is closed at the end.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        // The callback runs the action and returns null; counting 0 rows proves the table was
        // created.
        assertNull(new DatabaseCallback(db -> db.execSQL("CREATE TABLE t (x INTEGER)")).apply(database));
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(database, "t"));
        database.close();
    }

    @Test
    public void responseForwarderDeliversTheConvertedResponseOnTheMainThread() {
        Response response = new Response();
        Object[] delivered = new Object[1];
        // The handler's converter turns a response into a Runnable that stores it, so delivery
        // shows up in delivered.
        new ResponseForwarder(new ResponseHandler(r -> () -> delivered[0] = r)).onResponse(response);
        // Nothing arrives until the paused main looper is idled, so delivery is posted rather than
        // run inline.
        assertNull(delivered[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(response, delivered[0]);
    }

    @Test
    public void volleyCacheDirIsResolvedOnceAndNotCreated() {
        Context context = RuntimeEnvironment.getApplication();
        VolleyCacheDirProvider provider = new VolleyCacheDirProvider(context);
        File dir = provider.getCacheDir();
        // The directory is volley under the app cache, the second call returns the same File
        // object, and nothing is created on disk.
        assertEquals(new File(context.getCacheDir(), "volley"), dir);
        assertSame(dir, provider.getCacheDir());
        assertFalse(dir.exists());
    }
}
