/*
 * Runs ScopeCoroutine, MainDispatcherBase and the thread-context functions against the real
 * Dispatchers.Main and context elements of kotlinx.coroutines under Robolectric. The main looper
 * is driven by hand through its shadow's idle(), so each test can see exactly when dispatched work
 * runs. LooperDispatcher is a minimal subclass used only to check the base class's toString. The
 * last test installs and restores ThreadLocal values through updateThreadContext and
 * restoreThreadContext.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import app.coroutine.context.ThreadContextKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadContextElementKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coroutine copies, run on kotlinx.coroutines' own dispatchers and context elements. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineCopiesTest {

    /** A dispatcher over the main looper's Handler, built on the MainDispatcherBase copy. */
    private static final class LooperDispatcher extends MainDispatcherBase {
        /**
         * Posts to the main looper, so a dispatched block runs only when that looper is idled.
         */
        final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public MainDispatcherBase getImmediate() {
            // No test here calls it; throwing makes any call show up as a failure.
            throw new UnsupportedOperationException();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            handler.post(block);
        }
    }

    @Test
    public void lazyScopeCoroutineRunsOnTheMainLooperOnceStarted() {
        List<Thread> ranOn = new ArrayList<>();
        // Building the coroutine does not run its block: the looper is idled first and the list
        // must still be empty before start().
        ScopeCoroutine coroutine = new ScopeCoroutine(Dispatchers.getMain(), (scope, continuation) -> {
            ranOn.add(Thread.currentThread());
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ranOn.isEmpty());
        // start() returns true for the first start of a coroutine that was not yet running.
        assertTrue(coroutine.start());
        // dispatched, not run inline
        assertTrue(ranOn.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The block ran once, on the main looper's thread, and only after that looper was idled.
        assertEquals(List.of(Looper.getMainLooper().getThread()), ranOn);
        assertTrue(coroutine.isCompleted());
    }

    @Test
    public void mainDispatcherNamesOnlyTheMainOne() {
        LooperDispatcher dispatcher = new LooperDispatcher();
        // A dispatcher other than the main one prints as its simple class name, '@' and its
        // identity hash in hex, while the library's main dispatcher prints as Dispatchers.Main.
        assertEquals("LooperDispatcher@" + Integer.toHexString(System.identityHashCode(dispatcher)), dispatcher.toString());
        assertEquals("Dispatchers.Main", Dispatchers.getMain().toString());
    }

    @Test
    public void threadContextElementsAreInstalledAndRestored() {
        ThreadLocal<String> first = new ThreadLocal<>();
        ThreadLocal<String> second = new ThreadLocal<>();
        first.set("old1");
        second.set("old2");
        // plus joins two elements into one context holding two thread elements, so
        // updateThreadContext must set both ThreadLocals and return state that can restore each.
        CoroutineContext both = ThreadContextElementKt.asContextElement(first, "new1")
                .plus(ThreadContextElementKt.asContextElement(second, "new2"));
        // The returned state must go back to restoreThreadContext together with the same context
        // to put old1 and old2 back.
        Object state = ThreadContextKt.updateThreadContext(both, null);
        assertEquals("new1", first.get());
        assertEquals("new2", second.get());
        ThreadContextKt.restoreThreadContext(both, state);
        assertEquals("old1", first.get());
        assertEquals("old2", second.get());

        // A lone element goes through the single-element path and must restore the same way.
        CoroutineContext one = ThreadContextElementKt.asContextElement(first, "only");
        state = ThreadContextKt.updateThreadContext(one, null);
        assertEquals("only", first.get());
        ThreadContextKt.restoreThreadContext(one, state);
        assertEquals("old1", first.get());

        // A context with no thread elements yields the shared NO_THREAD_ELEMENTS marker, the same
        // object every time, and sets nothing.
        assertSame(ThreadContextKt.getNO_THREAD_ELEMENTS(),
                ThreadContextKt.updateThreadContext(EmptyCoroutineContext.INSTANCE, null));
    }
}
