/*
 * Exercises three small helpers on Robolectric. The first is a thread factory that names its
 * threads and sets their daemon flag. The second is an adapter that forwards an Android
 * ValueAnimator's start and end to a two-method callback. The third is a static builder that
 * appends URL-encoded query parameters to a GET URL. Each test builds its helper directly and
 * checks what it observably produces: thread properties, the order of recorded events, or the
 * exact URL string.
 */
package helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import animation.AnimatorCallback;
import animation.AnimatorCallbackAdapter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import network.HttpGetRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import util.thread.NamedThreadFactory;

/** The small helper copies: thread factory, animator listener, GET request URL. */
@RunWith(RobolectricTestRunner.class)
public class HelperCopiesTest {

    @Test
    public void threadFactoryNamesThreadsAndChecksTheNameLate() {
        Thread thread = new NamedThreadFactory("worker", true).newThread(() -> { });
        assertEquals("worker", thread.getName());
        assertTrue(thread.isDaemon());
        // Constructing with a null name succeeds; only newThread fails, with a message ending in
        // the parameter $name, so the check happens at thread creation rather than in the
        // constructor.
        NamedThreadFactory unnamed = new NamedThreadFactory(null, false);
        try {
            unnamed.newThread(() -> { });
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("parameter $name"));
        }
    }

    @Test
    public void animatorStartAndEndReachTheCallback() {
        List<String> events = new ArrayList<>();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        animator.addListener(new AnimatorCallbackAdapter(new AnimatorCallback() {
            @Override
            public void onAnimationStarted() {
                events.add("start");
            }

            @Override
            public void onAnimationEnded() {
                events.add("end");
            }
        }));
        animator.start();
        // The animator runs on Robolectric's main looper, and the test expects idling it to
        // deliver both start and end, in that order, before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "end"), events);
    }

    @Test
    public void getUrlJoinsEncodedParamsAfterQuestionMarkOrAmpersand() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("q", "a b&c");
        params.put("empty", null);
        // Worked example: the space encodes as +, & as %26, and the null value as nothing after =,
        // all joined after ? because the base has no query yet.
        assertEquals("https://h/p?q=a+b%26c&empty=", HttpGetRequest.buildUrl("https://h/p", params));
        // With an existing query the parameters follow a single &, and a base that already ends in
        // & gets no second one, so both bases give the same URL.
        assertEquals("https://h/p?x=1&q=a+b%26c&empty=", HttpGetRequest.buildUrl("https://h/p?x=1", params));
        assertEquals("https://h/p?x=1&q=a+b%26c&empty=", HttpGetRequest.buildUrl("https://h/p?x=1&", params));
        // An empty map leaves the URL as it was, with no ? added.
        assertEquals("https://h/p", HttpGetRequest.buildUrl("https://h/p", new LinkedHashMap<>()));
    }
}
