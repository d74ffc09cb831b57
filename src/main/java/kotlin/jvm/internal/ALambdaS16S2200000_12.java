/*
 * Holds two zero-argument bodies, and $t, set at construction, picks which one runs. Body 0 adds a
 * return widget to an activity's pendant root layout and logs a show event. Body 1 records monitor
 * data for one container id, bumps its update counter, and notifies the perf client, the listener,
 * the manager and the reporter. The constructor stores the captured values in l2, l3, s0 and s1,
 * and what each holds depends on the body. invoke() dispatches on $t and returns null for any
 * other value.
 */
package kotlin.jvm.internal;

import common.FlowUtils;
import common.ReturnWidgetLogger;
import common.AppIdProvider;
import common.WidgetClickListener;
import common.MonitorDataHelper;
import common.MonitorStats;
import common.MonitorListener;
import common.MonitorEntry;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.android.anniex.monitor.MonitorManager;
import com.bytedance.ies.bullet.core.IBulletPerfClient;
import com.bytedance.ies.bullet.service.context.ContextProviderManager;
import com.bytedance.ug.sdk.luckydog.task.pendant.LuckyDogPendantManager;
import com.zenlafen.tasm.base.TraceEvent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS16S2200000_12 extends Lambda implements Function0 {
	// Selects which lambda body invoke() runs
	public final int $t;
	/**
	 * For body 0 this is the Activity; for body 1 it is the first Map passed to each
	 * MonitorDataHelper record call.
	 */
	public Object l2;
	/**
	 * For body 0 this is the FrameLayout.LayoutParams for the inflated view; for body 1 it is the
	 * second Map used by the timing and metric recording.
	 */
	public Object l3;
	/**
	 * For body 0 this is the activity name that gets logged; for body 1 it is the container id
	 * that keys every MonitorManager lookup.
	 */
	public String s0;
	/**
	 * For body 0 this is the extra params handed to the click listener; for body 1 it is the extra
	 * string passed to the perf client.
	 */
	public String s1;

	public static final Object invoke$0(ALambdaS16S2200000_12 lambda) {
		try {
			// If no root layout is found for the activity, nothing is inflated or logged, and Unit
			// is still returned.
			FrameLayout layout = LuckyDogPendantManager.instance.getRootLayout((Activity) lambda.l2);
			if (layout != null) {
				Activity activity = (Activity) lambda.l2;
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) lambda.l3;
				String activityName = lambda.s0;
				String extraParams = lambda.s1;
				LayoutInflater from = LayoutInflater.from(activity);
				View inflateView = FlowUtils.inflateView(2131558435, from, layout, false);
				layout.addView(inflateView, layoutParams);
				FlowUtils.setClickListener(inflateView, new WidgetClickListener(activity, extraParams, activityName, layout));
				// A null activity name is logged as an empty string, because JSONObject.put with a
				// null value would drop the key.
				if (activityName == null) {
					activityName = "";
				}
				CheckNpeV2.throwNpe1(activityName, 0);
				JSONObject params = new JSONObject();
				params.put("to_app_id", AppIdProvider.getAppId());
				params.put("activity_name", activityName);
				params.put("params_for_activity", "ug_activity");
				ReturnWidgetLogger.log("return_widget_show", params);
			}
			return Unit.INSTANCE;
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public static final Object invoke$1(ALambdaS16S2200000_12 lambda) {
		TraceEvent.enableTrace();
		MonitorManager manager = MonitorManager.instance;
		Map<String, MonitorEntry> entries = MonitorManager.dataEntries;
		String containerId = lambda.s0;
		MonitorEntry entry = MonitorManager.getOrCreateEntry(containerId, entries);
		Map<String, MonitorStats> statsMap = MonitorManager.dataStats;
		MonitorStats stats = MonitorManager.getOrCreateStats(lambda.s0, statsMap);
		MonitorDataHelper.recordData((Map) lambda.l2, entry, stats);
		MonitorDataHelper.recordTimings((Map) lambda.l2, (Map) lambda.l3, entry, stats);
		MonitorDataHelper.recordMetrics((Map) lambda.l2, (Map) lambda.l3, entry, stats);
		// The counter is incremented before it is read below. For a counter starting at 0, the
		// first call sees 1, and the third call is the first to pass the check that follows.
		MonitorManager.getUpdateCount(lambda.s0).addAndGet(1);
		String id = lambda.s0;
		String extra = lambda.s1;
		AtomicInteger count = MonitorManager.getUpdateCount(id);
		TraceEvent.enableTrace();
		// The perf client is only notified after more than two updates
		if (count.get() > 2) {
			// The client gets two snapshots, each built from its own entry and stats maps: the
			// perf snapshot and the base perf snapshot. It also gets s1 as the extra argument.
			IBulletPerfClient client = ContextProviderManager.INSTANCE.getProviderFactory(id)
					.provideInstance(IBulletPerfClient.class);
			if (client != null) {
				client.onUpdate(MonitorDataHelper.toPerfInfo(MonitorManager.getOrCreateEntry(id, MonitorManager.perfEntries),
						MonitorManager.getOrCreateStats(id, MonitorManager.perfStats)),
						MonitorDataHelper.toPerfInfo(MonitorManager.getOrCreateEntry(id, MonitorManager.basePerfEntries),
						MonitorManager.getOrCreateStats(id, MonitorManager.basePerfStats)), extra);
				TraceEvent.enableTrace();
			}
		}
		Map<String, MonitorListener> listeners = MonitorManager.listeners;
		MonitorListener listener = listeners.get(lambda.s0);
		if (listener != null) {
			listener.onEvent("data_update");
		}
		// Runs after the optional perf and listener callbacks. The reporter receives the same
		// entry and stats that were recorded above for this id.
		MonitorManager.notifyDataUpdate(manager, lambda.s0, null, 5);
		MonitorManager.getReporter(lambda.s0).report(null, MonitorDataHelper.toReportData(entry, stats));
		return Unit.INSTANCE;
	}

	/**
	 * $t fixes the body for the lifetime of the instance. The other arguments are stored as given
	 * and read only when invoke runs.
	 */
	public ALambdaS16S2200000_12(Object receiver, Object argument, String name, String extra, int i) {
		super(0);
		this.$t = i;
		this.l2 = receiver;
		this.l3 = argument;
		this.s0 = name;
		this.s1 = extra;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		switch (this.$t) {
			case 0:
				return invoke$0(this);
			case 1:
				return invoke$1(this);
			default:
				return null;
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Casting to the type parameter lets a checked Throwable be thrown without a throws
		// clause. The RuntimeException return type is never produced; it exists only so callers
		// can write throw rethrow(...).
		throw (T) thrown;
	}
}
