/*
 * Bundles eleven zero-argument bodies selected by $t, each working from the captured values l0 and
 * l1. Several bodies build log text with a StringBuilderCache get/release pair. Others do one of
 * the following: create guide views, process and report timing data, fall back to a default value,
 * map reflected fields to serialized names, format a throwable's stack trace, or dispatch an
 * event. The one-argument constructor stores only l0 and leaves l1 null.
 */
package kotlin.jvm.internal;

import common.WeakRefHolder;
import common.FieldAccessor;
import common.EventDispatcherHolder;
import common.GuideViewParams;
import common.GuideLandscapeParams;
import common.ErrorTagHolder;
import common.RuleParseState;
import common.BizInfo;

import android.content.Context;

import com.bytedance.android.livesdk.chatroom.monitor.ActivityBaseTimeMonitor;
import com.bytedance.android.tools.pbadapter.annotation.IgnoreProtoDecode;
import com.bytedance.android.tools.pbadapter.annotation.ProtoField;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.tools.kcp.modelx.runtime.CachedModelProperty;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.feed.widget.enterguidearea.view.LiveExtraCleanScreenGuideView;
import com.ss.android.ugc.aweme.feed.widget.enterguidearea.view.LiveExtraLandscapeAndCleanScreenGuideView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

public class ALambdaS174S0200000_4 extends Lambda implements Function0 {
	// Selects which lambda body invoke() runs
	public final int $t;
	/**
	 * The first captured value. Its type depends on the body, for example a List, an
	 * ActivityBaseTimeMonitor, an Iterator of fields or a Throwable.
	 */
	public Object l0;
	/**
	 * The second captured value. Like l0, its type depends on the body, for example a JSONArray, a
	 * LinkedHashMap, a CachedModelProperty or a WeakReference.
	 */
	public Object l1;

	public static final Object invoke$0(ALambdaS174S0200000_4 lambda) {
		return StringBuilderCache.release(StringBuilderCache.get().append("biz=").append((List) lambda.l0).append(", logBtmList=").append((JSONArray) lambda.l1));
	}

	public static final Object invoke$1(ALambdaS174S0200000_4 lambda) {
		// A disabled monitor processes nothing, and a null result from process is not reported.
		if (((ActivityBaseTimeMonitor) lambda.l0).enable()) {
			JSONObject result = ((ActivityBaseTimeMonitor) lambda.l0).process((LinkedHashMap) lambda.l1);
			if (result != null) {
				((ActivityBaseTimeMonitor) lambda.l0).report(result);
			}
		}
		return Unit.INSTANCE;
	}

	public static final Object invoke$2(ALambdaS174S0200000_4 lambda) {
		return StringBuilderCache.release(StringBuilderCache.get().append("deserialize: Conf: ").append((JsonObject) lambda.l0).append("\nOperator:").append((List) lambda.l1));
	}

	public static final Object invoke$3(ALambdaS174S0200000_4 lambda) {
		Object obj = lambda.l0;
		if (obj == null) {
			// A non-null l0 is returned as is. When l0 is null, the property's default provider
			// supplies the value.
			obj = ((CachedModelProperty) lambda.l1).defaultProvider.provide();
		}
		return obj;
	}

	public static final Object invoke$4(ALambdaS174S0200000_4 lambda) {
		// The iterator is consumed until a usable field turns up, so a later call on the same
		// iterator continues after the field returned earlier.
		Iterator it = (Iterator) lambda.l0;
		if (it.hasNext()) {
			fields:
			while (it.hasNext()) {
				Field field = (Field) it.next();
				Annotation[] annotations = field.getAnnotations();
				Intrinsics.checkNotNullExpressionValue(annotations, "");
				// Fields marked with IgnoreProtoDecode are skipped
				for (Annotation annotation : annotations) {
					if (annotation instanceof IgnoreProtoDecode) {
						continue fields;
					}
				}
				Annotation[] annotations2 = field.getAnnotations();
				Intrinsics.checkNotNullExpressionValue(annotations2, "");
				// The first SerializedName or ProtoField annotation on the field gives the key.
				// Fields with neither annotation fall through, and the loop moves on to the next
				// field.
				for (Annotation annotation : annotations2) {
					if (annotation instanceof SerializedName) {
						String value = ((SerializedName) annotation).value();
						// The field is made accessible before wrapping, so reflective access to
						// non-public fields does not throw.
						field.setAccessible(true);
						return TuplesKt.to(value, new FieldAccessor<>(field));
					} else if (annotation instanceof ProtoField) {
						String value2 = ((ProtoField) annotation).value();
						field.setAccessible(true);
						return TuplesKt.to(value2, new FieldAccessor<>(field));
					}
				}
			}
		}
		// Null means the iterator ran out without finding a matching field.
		return null;
	}

	public static final Object invoke$5(ALambdaS174S0200000_4 lambda) {
		try {
			ArrayList elements = new ArrayList();
			StackTraceElement[] stackTrace = ((Throwable) lambda.l0).getStackTrace();
			Intrinsics.checkNotNullExpressionValue(stackTrace, "");
			for (StackTraceElement stackTraceElement : stackTrace) {
				String className = stackTraceElement.getClassName();
				// Frames whose class name is null or empty are dropped from the output.
				if ((className == null || className.length() == 0 ? 1 : 0) == 0) {
					elements.add(stackTraceElement);
				}
			}
			StringBuilder sb = new StringBuilder();
			// The text is the throwable's class name, the holder's message, then one line per kept
			// frame. For example: "java.lang.IllegalStateException: msg\nat A.b(A.java:1)\n".
			sb.append(((Throwable) lambda.l0).getClass().getName());
			sb.append(": ");
			sb.append(((ErrorTagHolder) lambda.l1).message);
			sb.append('\n');
			Iterator it2 = elements.iterator();
			while (it2.hasNext()) {
				sb.append("at ");
				sb.append(((StackTraceElement) it2.next()).toString());
				sb.append('\n');
			}
			String result = sb.toString();
			CheckNpeV2.throwNpe1(result, 0);
			return result;
		} catch (Exception e) {
			// If building the text throws, the bare message is returned instead.
			return ((ErrorTagHolder) lambda.l1).message;
		}
	}

	public static final Object invoke$6(ALambdaS174S0200000_4 lambda) {
		return new LiveExtraCleanScreenGuideView((Context) lambda.l0, ((GuideViewParams) lambda.l1).config);
	}

	public static final Object invoke$7(ALambdaS174S0200000_4 lambda) {
		return new LiveExtraLandscapeAndCleanScreenGuideView((Context) lambda.l0, ((GuideLandscapeParams) lambda.l1).config);
	}

	public static final Object invoke$8(ALambdaS174S0200000_4 lambda) {
		return StringBuilderCache.release(StringBuilderCache.get().append("biz=").append(((BizInfo) lambda.l0).bizName).append(", logBtmList=").append((JSONArray) lambda.l1));
	}

	public static final Object invoke$9(ALambdaS174S0200000_4 lambda) {
		// Logs the parsed rule count against the JSON array size; for example, 3 rules from 5
		// entries gives "ParseRules End，3/5". getAsJsonArray throws if l1 is not an array.
		return StringBuilderCache.release(StringBuilderCache.get().append("ParseRules End，").append(((RuleParseState) lambda.l0).rules.size()).append('/').append(((JsonElement) lambda.l1).getAsJsonArray().size()));
	}

	/**
	 * The captured WeakReference is wrapped in a WeakRefHolder, and that holder is what the
	 * dispatcher receives.
	 */
	public static final Object invoke$10(ALambdaS174S0200000_4 lambda) {
		((EventDispatcherHolder) lambda.l0).dispatcher.dispatch(new WeakRefHolder((WeakReference) lambda.l1));
		return Unit.INSTANCE;
	}

	public ALambdaS174S0200000_4(EventDispatcherHolder eventDispatcherHolder, int i) {
		super(0);
		this.$t = i;
		this.l0 = eventDispatcherHolder;
	}

	public ALambdaS174S0200000_4(Object first, Object second, int i) {
		super(0);
		this.$t = i;
		this.l0 = first;
		this.l1 = second;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// Any $t outside 0..10 returns null.
		switch (this.$t) {
			case 0:
				return invoke$0(this);
			case 1:
				return invoke$1(this);
			case 2:
				return invoke$2(this);
			case 3:
				return invoke$3(this);
			case 4:
				return invoke$4(this);
			case 5:
				return invoke$5(this);
			case 6:
				return invoke$6(this);
			case 7:
				return invoke$7(this);
			case 8:
				return invoke$8(this);
			case 9:
				return invoke$9(this);
			case 10:
				return invoke$10(this);
			default:
				return null;
		}
	}
}
