/*
 * Robolectric tests that drive app.model classes through the entry points their hosts use and
 * check what comes out. The two hook tests build a proxy over the small Counter interface and
 * record each callback in a list, so the list's text fixes when callbacks and interceptors run and
 * what result the after-callbacks see. The other tests parse configs and serialized types from
 * JSON, publish flow states, feed made-up touch events into the splash click strategy, build local
 * web responses, check a text view's redraws and measuring, and encode SMS code parameters. The
 * old hook test clears the shared singleton's interceptors, callbacks and original at its end.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceResponse;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.c2feed.flow.C2RecommendOuterFlow;
import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelRecommendFlow;
import com.ss.android.ugc.aweme.search.commentai.data.C2FeedCardFlow;
import com.ss.android.ugc.aweme.utils.GsonUtil;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.LazyKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The app.model handlers, hooks and interceptors, called the way their hosts call them. */
@RunWith(AppTestRunner.class)
public class AppModelJobsTest {

    /**
     * One method, so each proxy under test has a single method named count for callbacks and
     * interceptors to match.
     */
    interface Counter {
        int count();
    }

    /** A callback of "count" that writes down each call before and after it runs. */
    private static HookCallback recorder(List<String> seen) {
        // Every call appends to the caller's list, so one assertion on its text checks both the
        // order of calls and the results.
        return new HookCallback() {
            @Override
            public String getMethodName() {
                return "count";
            }

            @Override
            public void onBeforeMethodInvoke(Object target, Method method, Object[] args) {
                seen.add("before");
            }

            @Override
            public void onAfterMethodInvoke(Object target, Method method, Object[] args, Object result) {
                // result is whatever the proxy call ended with, so a call an interceptor took
                // shows the interceptor's answer here.
                seen.add("after " + result);
            }
        };
    }

    @Test
    public void hookProxyRunsCallbacksAndTheFirstTakingInterceptor() {
        // The real target always answers 7, so any other value in an assertion came from an
        // interceptor.
        Counter real = () -> 7;
        ActivityManagerHookNew hook = ActivityManagerHookNewHolder.instance;
        assertFalse(hook.isEnabled());
        hook.hook();
        // Callbacks and interceptors added to the hook after this line still reach the proxy, as
        // the recorded list shows.
        Counter proxy = (Counter) ProxyFactory.create(real, new ProxyInvocationHandler(real));
        List<String> seen = new ArrayList<>();
        hook.registerCallback("count", recorder(seen));
        assertEquals(7, proxy.count());
        // An interceptor that answers null takes the call: the int result becomes 0.
        HookInterceptor interceptor = (target, method, args) -> new InterceptResult();
        hook.addInterceptor(interceptor);
        // The after-callback still runs and records null, the third and fourth entries of seen.
        assertEquals(0, proxy.count());
        // Removed so the next call sees only the broken interceptor.
        hook.removeInterceptor(interceptor);
        // An interceptor returning no result at all throws inside; the real method answers.
        HookInterceptor broken = (target, method, args) -> null;
        hook.addInterceptor(broken);
        assertEquals(7, proxy.count());
        hook.removeInterceptor(broken);
        // Three calls, each wrapped by before and after, so callbacks run whether or not an
        // interceptor took the call.
        assertEquals("[before, after 7, before, after null, before, after 7]", seen.toString());
    }

    @Test
    public void oldHookStaysOffWithoutItsSettingAndTheFirstTakingInterceptorAnswers() {
        // Unlike the newer hook, this one is itself the invocation handler handed to ProxyFactory
        // below.
        ActivityManagerHook hook = ActivityManagerHookHolder.instance;
        // "enable_hook_ams" is off: hook() swaps nothing, so no binder is captured.
        hook.hook();
        assertFalse(hook.hooked);
        assertNull(hook.original);
        Counter real = () -> 7;
        // Set by hand in place of a captured binder, so the proxy has a target for its calls.
        hook.original = real;
        Counter proxy = (Counter) ProxyFactory.create(real, hook);
        List<String> seen = new ArrayList<>();
        HookCallback callback = recorder(seen);
        // Added twice, it runs twice.
        hook.registerCallback("count", callback);
        hook.registerCallback("count", callback);
        InterceptResult taken = new InterceptResult();
        taken.result = 3;
        HookInterceptor first = (target, method, args) -> taken;
        hook.addInterceptor(first);
        // This interceptor fails the test if asked, so the result shows the search ends at the
        // first interceptor that takes the call.
        hook.addInterceptor((target, method, args) -> { throw new AssertionError("not asked"); });
        assertEquals(3, proxy.count());
        // Both befores come before both afters: the callbacks run as a group before the call and
        // again as a group after it.
        assertEquals("[before, before, after 3, after 3]", seen.toString());
        // Resets the shared singleton so later tests start without these interceptors, callbacks
        // or target.
        hook.interceptors.clear();
        hook.callbacksByMethod.clear();
        hook.original = null;
    }

    @Test
    public void adSlideSettleConfigsReadFromJsonCompareByAllFiveValues() {
        // The JSON has no value for the third constructor argument, which then stays 0 and so
        // matches expected.
        AdSlideSettleDurationConfig[] configs = GsonUtil.fromJson(
                "[{\"scene\":\"feed\",\"slide_scene\":2,\"factor\":0.5,\"duration\":300}]", AdSlideSettleDurationConfig[].class);
        AdSlideSettleDurationConfig expected = new AdSlideSettleDurationConfig("feed", 2, 0, 0.5f, 300L);
        assertEquals(expected, configs[0]);
        assertEquals(expected.hashCode(), configs[0].hashCode());
        // toString lists the five values in constructor order after the class name and a colon.
        assertEquals("AdSlideSettleDurationConfig:feed,2,0,0.5,300", configs[0].toString());
        // Only the third value differs, so equality covers that value too.
        assertNotEquals(expected, new AdSlideSettleDurationConfig("feed", 2, 1, 0.5f, 300L));
    }

    @Test
    public void flowHandlersPublishStatesToTheirFlows() {
        // The lazy handler does nothing, so only the published state and the pending value are
        // checked.
        C2RecommendOuterFlow recommend = new C2RecommendOuterFlow(LazyKt.lazyOf((data, context) -> { }));
        List<String> resolved = new ArrayList<>();
        // A pending value set before handle is run by it exactly once.
        recommend.getPendingValueHolder().setValue(() -> resolved.add("resolved"));
        new RecommendFlowHandler(recommend).handle(new FlowEventData("card"), new FlowContext("feed", "r1"));
        assertEquals(new FlowState("card", "feed", "r1"), recommend.stateLiveData.getValue());
        assertEquals(1, resolved.size());

        DetailPagePanelRecommendFlow panel = new DetailPagePanelRecommendFlow();
        // 3.9 ends as 3 in the panel's state: the fractional part is dropped.
        new DetailPanelFlowHandler(panel).handle(3.9, new FlowContext("detail", null));
        assertEquals(3, panel.stateLiveData.getValue().getValue());

        C2FeedCardFlow card = new C2FeedCardFlow();
        new FeedCardFlowHandler(card).handle(new FlowEventData("x"), new FlowContext("s", "r"));
        // Idled so any work the handler posted to the main looper has run before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("x", card.stateLiveData.getValue().getValue());
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time and event time are both now; the last argument is a meta state of 0.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void splashClickCountsOnlyShortPressesInsideTheArea() {
        List<Boolean> results = new ArrayList<>();
        // The hit area is the square with x and y below 100.
        SlideHitArea area = (x, y) -> x < 100 && y < 100;
        SlideClickListener listener = (success, down, up, duration) -> results.add(success);
        SplashSlideClickStrategy strategy = new SplashSlideClickStrategy(RuntimeEnvironment.getApplication(), area,
                new SlideConfig(0L, 20f, 20f), listener);
        strategy.handleTouch(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // Released 2 pixels from the press and still inside the area: reported as a success.
        strategy.handleTouch(touch(MotionEvent.ACTION_UP, 12, 12));
        // Pressed inside, released outside after a long way: no click.
        strategy.handleTouch(touch(MotionEvent.ACTION_DOWN, 10, 10));
        strategy.handleTouch(touch(MotionEvent.ACTION_MOVE, 300, 300));
        strategy.handleTouch(touch(MotionEvent.ACTION_UP, 300, 300));
        // Two results for two releases; the move reports nothing by itself.
        assertEquals("[true, false]", results.toString());
    }

    @Test
    public void splashTapOutsideAfterAClickInsideIsNoClick() {
        List<Boolean> results = new ArrayList<>();
        SplashSlideClickStrategy strategy = new SplashSlideClickStrategy(RuntimeEnvironment.getApplication(),
                (x, y) -> x < 100 && y < 100, new SlideConfig(0L, 20f, 20f), (success, down, up, duration) -> results.add(success));
        strategy.handleTouch(touch(MotionEvent.ACTION_DOWN, 10, 10));
        strategy.handleTouch(touch(MotionEvent.ACTION_UP, 12, 12));
        // Pressed and released outside the area; the earlier click inside does not carry over to
        // this gesture.
        strategy.handleTouch(touch(MotionEvent.ACTION_DOWN, 150, 150));
        strategy.handleTouch(touch(MotionEvent.ACTION_UP, 152, 152));
        assertEquals("[true, false]", results.toString());
    }

    @Test
    public void geckoInterceptorAnswersFromExistingLocalFilesOnly() throws Exception {
        // A null request gives no response rather than an exception.
        assertNull(new GeckoResourceInterceptor().intercept(null));
        File file = File.createTempFile("page", ".js");
        try (FileWriter w = new FileWriter(file)) {
            w.write("var a = 1;");
        }
        // Both the URL and the file end in .js, and the response's MIME type is text/javascript.
        WebResourceResponse response = GeckoResourceInterceptor.Companion.buildLocalResponse("https://h/a.js", file.getPath());
        assertEquals("text/javascript", response.getMimeType());
        // A file that does not exist gives no response.
        assertNull(GeckoResourceInterceptor.Companion.buildLocalResponse("https://h/b.js", file.getPath() + ".gone"));
        // AppLogNewUtils.events keeps logged events in order, so the last one is the event from
        // the failed build above.
        String last = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).second.toString();
        // The event records the URL, status 0 and available "0" for the missing file.
        assertEquals("{\"status\":0,\"url\":\"https:\\/\\/h\\/b.js\",\"available\":\"0\"}", last);
    }

    @Test
    public void flipTextViewRedrawsWhenItsPrefixOrColourChanges() {
        FlipTextView view = new FlipTextView(RuntimeEnvironment.getApplication());
        view.setPrefix("1");
        // setPrefix alone asks for a redraw; the flag is cleared so the next check tests the
        // attribute change on its own.
        assertTrue(shadowOf(view).wasInvalidated());
        shadowOf(view).clearWasInvalidated();
        view.setTextAttr(new FlipTextAttr(Color.RED, 50f, Typeface.DEFAULT));
        assertTrue(shadowOf(view).wasInvalidated());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void flipTextViewMeasuresToItsTextInAScrollingParent() {
        FlipTextView view = new FlipTextView(RuntimeEnvironment.getApplication());
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Unspecified on both axes, as a scrolling parent passes, so the size comes only from the
        // view's own content.
        view.measure(unspecified, unspecified);
        assertTrue(view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0);
    }

    @Test
    public void signOutDialogAndLabelReadTheirDefaultsAndWriteOnlyChanges() {
        Dialog dialog = Json.Default.decodeFromString(DialogSerializer.INSTANCE, "{\"btnType\":\"LOGIN\"}");
        // Fields missing from the JSON take their defaults, while btnType is read from it.
        assertEquals("我知道了", dialog.getBtn());
        assertEquals(BtnType.LOGIN, dialog.getBtnType());
        // Only title is written: the other three values equal their defaults here, so encoding
        // leaves them out.
        assertEquals("{\"title\":\"t\"}", Json.Default.encodeToString(DialogSerializer.INSTANCE, new Dialog("t", dialog.getSubTitle(), "我知道了", BtnType.TIP)));
        Label label = (Label) Json.Default.decodeFromString(LabelSerializer.INSTANCE, "{\"text\":\"new\"}");
        assertEquals("new", label.text);
        // Neither of these two values is written, so the encoded object is empty.
        assertEquals("{}", Json.Default.encodeToString(LabelSerializer.INSTANCE, new Label(0, "dropped")));
    }

    @Test
    public void smsCodeParamsEncodeTheirFieldsAndLeaveOutUnsetOnes() {
        SendSmsCodeParams params = new SendSmsCodeParams("12", "", 24, 0, null, -1, 0, null, null, null, null, null, null,
                null, null, null, null, null, null, null, true);
        java.util.Map<String, String> map = params.toMap();
        // Each UTF-8 byte XOR 5 in hex: '2' -> 37, '4' -> 31.
        assertEquals("3731", map.get("type"));
        // The final true argument appears as "1".
        assertEquals("1", map.get("is6Digits"));
        // Unset values give no key at all rather than an empty one.
        assertFalse(map.containsKey("check_register"));
        assertFalse(map.containsKey("ticket"));
        // encode returns null for null.
        assertNull(ParamHelper.encode(null));
    }
}
