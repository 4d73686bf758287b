/*
 * Checks numbered dispatcher kinds from the semaphore, file-store, preferences, SQLite, listener,
 * collection-text, channel and frame-callback code under Robolectric, each against a small fixture
 * built in the test. Static state is shared across tests: the set of active store files and the
 * j0_2.b flag are reset before and after every test, so the run order does not change the results.
 */
package app.concurrent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.*;
import android.os.Looper;
import androidx.compose.ui.platform.*;
import androidx.lifecycle.ViewModelStore;
import app.ui.bridge.TaskDispatcher;
import datastore.FileStore;
import java.io.File;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.*;
import main.PreferencesFileProducer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import sqlite.*;

@RunWith(RobolectricTestRunner.class)
public class ConcurrencyDataTest {
    /**
     * Runs both before and after each test, so a failed test cannot leave a registered path or a
     * set flag for the next one.
     */
    @Before @After public void clean() { FileStore.activeFiles.clear(); j0_2.b.set(false); }

    static Object ld(int k, Object t, Object p) { return new LambdaDispatcher(k, t).invoke(p); }
    static Object td(int k, Object p) { return new TaskDispatcher(k, p).invoke(); }

    @Test public void segmentLinksCancelsAndUnlinks() {
        SegmentFactory f = SegmentFactory.createSegmentFunction;
        // Builds a chain with ids 0, 1 and 2, each segment linked to the one before it.
        SemaphoreSegment a = (SemaphoreSegment) f.invoke(0L, null), b = (SemaphoreSegment) f.invoke(1, a), c = (SemaphoreSegment) f.invoke(2L, b);
        assertEquals(1, b.id);
        assertSame(a, b.prev);
        assertEquals(16, b.acquirers.length());
        for (int i = 0; i < 16; i++) {
            assertNull(b.acquirers.get(i));
            // b must stay linked until its last slot is cancelled; a partly cancelled segment is
            // never removed.
            assertSame(b, a.next);
            b.onCancellation(i, null);
            assertSame(SemaphoreConstants.cancelledState, b.acquirers.get(i));
        }
        // After all 16 of b's slots are cancelled, b is removed and a and c point at each other.
        assertSame(c, a.next);
        assertSame(a, c.prev);
    }

    @Test public void cancellationReleasesOnePermit() {
        SegmentSemaphore s = new SegmentSemaphore(2, 2);
        ld(0, s, new CancellationException());
        // Cancelling the semaphore built with (2, 2) returns exactly one permit, so one becomes
        // available.
        assertEquals(1, s.semaphore.getAvailablePermits());
    }

    @Test public void fileStoreRegistersOncePerPathAndUnregisters() {
        File file = new File("d/s.pb");
        FileStore s = new FileStore(() -> file);
        assertSame(file, s.file());
        // file() records the absolute path, so a relative and an absolute File for the same place
        // collide.
        assertEquals(Set.of(file.getAbsolutePath()), FileStore.activeFiles);
        try {
            new FileStore(() -> new File(file.getAbsolutePath())).file();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("multiple DataStores active"));
        }
        Exception ex = new Exception();
        // Kind 13 with an exception closes s with that exception as its final state and removes
        // its path from the registry; the next store for the same path shows this by opening
        // without an error.
        ld(13, s, ex);
        assertSame(ex, ((Z0.h) s.state.getValue()).finalException);
        FileStore t = new FileStore(() -> file);
        t.file();
        // Closing with null leaves the state null and empties the registry.
        ld(13, t, null);
        assertNull(t.state.getValue());
        assertTrue(FileStore.activeFiles.isEmpty());
    }

    @Test public void preferencesFileNeedsPreferencesPbExtension() {
        Context c = RuntimeEnvironment.getApplication();
        // Kind 23 accepts only names ending in ".preferences_pb"; both "x.pb" and a name with no
        // extension throw IllegalStateException.
        assertEquals("x.preferences_pb", ((File) td(23, new PreferencesFileProducer(c, "x.preferences_pb"))).getName());
        for (String n : new String[] {"x.pb", "x"}) {
            try {
                td(23, new PreferencesFileProducer(c, n));
                fail(n);
            } catch (IllegalStateException expected) {}
        }
    }

    @Test public void defaultKindBuildsWorkingOpenHelper() {
        OpenHelper.Callback cb = new OpenHelper.Callback(1) {
            public void onCreate(SQLiteDatabase db) { db.execSQL("CREATE TABLE t(v TEXT)"); }
            public void onUpgrade(SQLiteDatabase db, int o, int n) {}
        };
        LazyOpenHelper lazy = new LazyOpenHelper(RuntimeEnvironment.getApplication(), "n.db", cb);
        lazy.writeAheadLoggingEnabled = true;
        // Kind 99 builds a real SQLiteOpenHelper that keeps the database name and the
        // write-ahead-logging flag set on the lazy holder.
        SQLiteOpenHelper h = (SQLiteOpenHelper) td(99, lazy);
        assertEquals("n.db", h.getDatabaseName());
        // Opening for writing runs onCreate, so the table exists for the insert and the query.
        SQLiteDatabase db = h.getWritableDatabase();
        assertTrue(db.isWriteAheadLoggingEnabled());
        db.execSQL("INSERT INTO t VALUES('a')");
        try (Cursor q = db.rawQuery("SELECT v FROM t", null)) {
            assertTrue(q.moveToFirst());
            assertEquals("a", q.getString(0));
        }
    }

    @Test public void listenersCalledOnceSizeReadOnce() {
        List<Object> calls = new ArrayList<>(), list = new ArrayList<>();
        Function1<Object, Object> late = p -> calls.add("late");
        // The first listener appends another listener while the list is being notified.
        list.add((Function1<Object, Object>) p -> calls.add("a" + p) && list.add(late));
        list.add((Function1<Object, Object>) p -> calls.add("b" + p));
        ld(1, list, 1);
        // Only "a1" and "b1" are seen: the listener added during the loop is not called, and no
        // concurrent-modification error is raised.
        assertEquals(List.of("a1", "b1"), calls);
    }

    @Test public void selfMarkersInCollectionAndMapText() {
        var c = kotlin.collections.CollectionsKt.asReversed(List.of());
        var m = new kotlin.collections.AbstractMap<Object, Object>() {
            public Set<Map.Entry<Object, Object>> getEntries() { return Set.of(); }
        };
        // Kind 14 prints an element that is the collection itself as "(this Collection)" and any
        // other element as itself.
        assertEquals("(this Collection)", ld(14, c, c));
        assertEquals("a", ld(14, c, "a"));
        // Kind 15 applies the same rule to a map entry's key and to its value separately.
        assertEquals("(this Map)=v", ld(15, m, new AbstractMap.SimpleEntry<>(m, "v")));
        assertEquals("k=(this Map)", ld(15, m, new AbstractMap.SimpleEntry<>("k", m)));
    }

    @Test public void globalSendHappensOnceAcrossCalls() {
        Channel<Object> a = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null), b = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        // The first call sets the flag, so the second call, even on a new channel, sends nothing.
        ld(19, new w3.b_2(a), null);
        ld(19, new w3.b_2(b), null);
        assertFalse(a.isEmpty());
        assertTrue(b.isEmpty());
    }

    @Test public void completionRemovesFrameCallback() {
        Q_2 gone = new Q_2(), kept = new Q_2();
        z.w_2.d.postFrameCallback(gone);
        z.w_2.d.postFrameCallback(kept);
        // Kind 24 removes gone's frame callback before the looper runs.
        ld(24, gone, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Only the removed callback keeps frameTimeNanos at −1; kept receives a frame.
        assertEquals(-1, gone.frameTimeNanos);
        assertNotEquals(-1, kept.frameTimeNanos);
    }

    @Test public void smallTaskKinds() {
        // Kinds 15, 16, 17, 26 and 27: kind 15 returns Unit, 16 nulls j.m, 17 returns the owner's
        // store, 26 returns the source's value, and 27 returns its argument unchanged.
        assertSame(kotlin.Unit.INSTANCE, td(15, new x0_2(new ArrayList<>())));
        androidx.lifecycle.j_2 j = new androidx.lifecycle.j_2();
        j.m = 1;
        td(16, j);
        assertNull(j.m);
        ViewModelStore vs = new ViewModelStore();
        assertSame(vs, td(17, (androidx.lifecycle.ViewModelStoreOwner) () -> vs));
        assertEquals("v", td(26, (source.ValueSource) () -> "v"));
        Object o = new Object();
        assertSame(o, td(27, o));
    }
}
