/*
 * Runs one of five small callbacks chosen by the integer tag given to the constructor, and each
 * works on a monitoring session plus two more objects held in l0, l1 and l2. Tag 0 checks base
 * fields (bid, pid, env, release, context) from a map and copies them into the session's config
 * and environment, sends at most one page-view event per session, and answers an optional callback
 * with an errorCode/errorMessage map. Tag 1 sends a custom report, tag 2 turns an error event into
 * a response report, tag 3 stores one extra key-value pair, and tag 4 sends an end-to-end report.
 * The argument to invoke is cast to Boolean and unboxed but its value is never used, so anything
 * that is not a Boolean, or null, throws before any work is done. Every branch returns null.
 */
package kotlin.jvm.internal;

import app.model.CheckResult;
import app.model.ConfigSource;
import app.model.CustomReportFactory;
import app.model.ErrorEvent;
import app.model.EventBuffer;
import app.model.EventHolder2;
import app.model.EventPayload;
import app.model.JsonUtils2;
import app.model.MonitorSession;
import app.model.MonitorSwitch;
import app.model.ReportCallback;
import app.model.ReportResult;
import app.model.ReportType;
import app.model.ResponseData;
import app.model.ResponseInfo;
import app.model.Validators;
import app.model.ValueChecker;
import app.model.ValueStringifier;
import app.model.ViewUtils;

import com.bytedance.rts.foundation.Date;
import com.bytedance.rts.foundation.Float64;
import com.bytedance.rts.foundation.RTSArrayKt;
import com.bytedance.rts.foundation.RTSMapKt;
import com.bytedance.rts.foundation.Type;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The three slots hold different types for each tag: session, map and callback for tags 0 and 1;
 * error event, session and callback for tag 2; session and two arbitrary values for tag 3;
 * session, payload and ReportCallback for tag 4.
 */
public class ALambdaS240S0300000_22 extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int $t;
    public Object l0;
    public Object l1;
    public Object l2;

    /**
     * super(1) sets an arity of one to match Function1. The tag is final, but the three slots are
     * public and can be reassigned after construction.
     */
    public ALambdaS240S0300000_22(Object obj, Object obj2, Object obj3, int tag) {
        super(1);
        this.$t = tag;
        this.l0 = obj;
        this.l1 = obj2;
        this.l2 = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any tag outside 0 to 4 goes to the default branch and does nothing.
        switch (this.$t) {
            case 0: {
                ((Boolean) obj).booleanValue();
                // The callback may be null, so every reply below is guarded. Each early return
                // keeps whatever session fields were already changed before it.
                MonitorSession monitorSession = (MonitorSession) this.l0;
                Map monitorInfo = (Map) this.l1;
                Function1 function1 = (Function1) this.l2;
                // The reply starts as -1 / "failed" and is overwritten on each path that answers
                // the callback.
                Map RTSMap = RTSMapKt.RTSMap();
                RTSMapKt.set(RTSMap, "errorCode", -1);
                RTSMapKt.set(RTSMap, "errorMessage", "failed");
                MonitorSession.info("collectJSBaseField: session_id: " + monitorSession.config.sessionId);
                // When the global switch is off, only a log line is written and the callback is
                // never invoked.
                if (!MonitorSwitch.isEnabled()) {
                    MonitorSession.info("collectJSBaseField: monitor is disabled. session_id: " + monitorSession.config.sessionId);
                } else if (!RTSMapKt.has(monitorInfo, "bid") && !RTSMapKt.has(monitorInfo, "pid") && !RTSMapKt.has(monitorInfo, "env")
                        && !RTSMapKt.has(monitorInfo, "release") && !RTSMapKt.has(monitorInfo, "context")) {
                    // Reached only when none of the five keys is present. One present key is
                    // enough to pass this check, even if its value is rejected later.
                    RTSMapKt.set(RTSMap, "errorCode", -3);
                    RTSMapKt.set(RTSMap, "errorMessage", "bid、pid、release、env、context must has at least 1 not be empty");
                    if (function1 != null) {
                        function1.invoke(RTSMap);
                    }
                } else {
                    // The bid is only taken over while the session still uses the default one.
                    if (Intrinsics.areEqual(monitorSession.config.bid, "__hybrid_default") && RTSMapKt.has(monitorInfo, "bid")) {
                        Object bid = monitorInfo.get("bid");
                        Intrinsics.checkNotNull(bid);
                        if (Type.Companion.isString(bid)) {
                            String str = (String) bid;
                            if (str.length() > 0) {
                                monitorSession.config.setBid(str);
                                monitorSession.config.setBidSource(ConfigSource.Config);
                            }
                        }
                    }
                    // pid, env and release are taken only while the session value is still null,
                    // so the first accepted value wins and later calls cannot replace it. A
                    // non-string pid is ignored without an error, while env and release reject it.
                    if (monitorSession.config.kDefaultPid == null && RTSMapKt.has(monitorInfo, "pid")) {
                        Object pid = monitorInfo.get("pid");
                        Intrinsics.checkNotNull(pid);
                        if (Type.Companion.isString(pid)) {
                            String str = (String) pid;
                            if (str.length() > 0) {
                                monitorSession.config.kDefaultPid = str;
                            }
                        }
                    }
                    if (monitorSession.envInfo.kDefaultEnv == null && RTSMapKt.has(monitorInfo, "env")) {
                        Object env = monitorInfo.get("env");
                        Intrinsics.checkNotNull(env);
                        // A non-string env ends the call with -3, but any bid or pid change made
                        // above stays in place.
                        if (!Type.Companion.isString(env)) {
                            RTSMapKt.set(RTSMap, "errorCode", -3);
                            RTSMapKt.set(RTSMap, "errorMessage", "env must be string");
                            if (function1 != null) {
                                function1.invoke(RTSMap);
                            }
                            return null;
                        }
                        Validators validators = ValueChecker.validators;
                        Object obj2 = monitorInfo.get("env");
                        Intrinsics.checkNotNull(obj2, "");
                        // The validator decides both whether the input is rejected and what gets
                        // stored: the session keeps check.value(), not the raw input. The error
                        // code comes from the check result, not a fixed -3.
                        CheckResult check = validators.check(obj2, "js_base_env");
                        if (check.isTooLong()) {
                            RTSMapKt.set(RTSMap, "errorCode", check.errorCode());
                            RTSMapKt.set(RTSMap, "errorMessage", "env.length must <= " + check.maxLength);
                            if (function1 != null) {
                                function1.invoke(RTSMap);
                            }
                            return null;
                        }
                        monitorSession.envInfo.kDefaultEnv = (String) check.value();
                    }
                    // Same steps as env, but validated under the release rule name.
                    if (monitorSession.envInfo.kDefaultRelease == null && RTSMapKt.has(monitorInfo, "release")) {
                        Object release = monitorInfo.get("release");
                        Intrinsics.checkNotNull(release);
                        if (!Type.Companion.isString(release)) {
                            RTSMapKt.set(RTSMap, "errorCode", -3);
                            RTSMapKt.set(RTSMap, "errorMessage", "release must be string");
                            if (function1 != null) {
                                function1.invoke(RTSMap);
                            }
                            return null;
                        }
                        Validators validators2 = ValueChecker.validators;
                        Object obj3 = monitorInfo.get("release");
                        Intrinsics.checkNotNull(obj3, "");
                        CheckResult check2 = validators2.check(obj3, "js_base_release");
                        if (check2.isTooLong()) {
                            RTSMapKt.set(RTSMap, "errorCode", check2.errorCode());
                            RTSMapKt.set(RTSMap, "errorMessage", "release.length must <= " + check2.maxLength);
                            if (function1 != null) {
                                function1.invoke(RTSMap);
                            }
                            return null;
                        }
                        monitorSession.envInfo.kDefaultRelease = (String) check2.value();
                    }
                    if (RTSMapKt.has(monitorInfo, "context")) {
                        Object obj4 = monitorInfo.get("context");
                        // Context must be a mutable map. Null or any other type fails before any
                        // entry is copied.
                        if (obj4 == null || !TypeIntrinsics.isMutableMap(obj4)) {
                            RTSMapKt.set(RTSMap, "errorCode", -3);
                            RTSMapKt.set(RTSMap, "errorMessage", "context must be Map<string, string>");
                            if (function1 != null) {
                                function1.invoke(RTSMap);
                            }
                            return null;
                        }
                        Map contextMap;
                        // Entries are copied into a fresh map, and each non-null value is turned
                        // into a string while null values are dropped. Any exception during the
                        // copy, such as a key that fails the String cast, is reported as the same
                        // type error.
                        try {
                            Map mutableMap = TypeIntrinsics.asMutableMap(obj4);
                            contextMap = RTSMapKt.RTSMap();
                            ArrayList keys = RTSMapKt.keys(mutableMap);
                            int length = RTSArrayKt.getLength(keys);
                            for (int i = 0; i < length; i++) {
                                String str2 = (String) ViewUtils.getAt(i, keys);
                                Intrinsics.checkNotNullExpressionValue(str2, "");
                                Object obj5 = mutableMap.get(str2);
                                if (obj5 != null) {
                                    RTSMapKt.set(contextMap, str2, ValueStringifier.stringify(obj5));
                                }
                            }
                        } catch (Throwable unused) {
                            RTSMapKt.set(RTSMap, "errorCode", -3);
                            RTSMapKt.set(RTSMap, "errorMessage", "context must be Map<string, string>");
                            if (function1 != null) {
                                function1.invoke(RTSMap);
                            }
                            return null;
                        }
                        Intrinsics.checkNotNull(contextMap);
                        // The limit counts entries after null values were dropped. For example, 21
                        // non-null entries fail, while 21 entries where one value is null pass as
                        // 20.
                        if (RTSArrayKt.getLength(RTSMapKt.keys(contextMap)) > 20) {
                            RTSMapKt.set(RTSMap, "errorCode", -3);
                            RTSMapKt.set(RTSMap, "errorMessage", "size of property in context must <= 20");
                            if (function1 != null) {
                                function1.invoke(RTSMap);
                            }
                            return null;
                        }
                        ArrayList keys2 = RTSMapKt.keys(contextMap);
                        int length2 = RTSArrayKt.getLength(keys2);
                        // Each key and value is validated and then stored right away. A too-long
                        // entry therefore stops the loop after earlier entries have already been
                        // written into the session context, and env and release set above also
                        // remain.
                        for (int i2 = 0; i2 < length2; i2++) {
                            Object obj7 = ViewUtils.getAt(i2, keys2);
                            Intrinsics.checkNotNullExpressionValue(obj7, "");
                            Object obj8 = contextMap.get(obj7);
                            Validators validators3 = ValueChecker.validators;
                            // Keys and values are checked under separate rule names, and each has
                            // its own error code and maximum length in the message.
                            CheckResult check3 = validators3.check(obj7, "js_base_context_key");
                            if (check3.isTooLong()) {
                                RTSMapKt.set(RTSMap, "errorCode", check3.errorCode());
                                RTSMapKt.set(RTSMap, "errorMessage", "property with the longest key in the context must <= " + check3.maxLength);
                                if (function1 != null) {
                                    function1.invoke(RTSMap);
                                }
                                return null;
                            }
                            Intrinsics.checkNotNull(obj8);
                            CheckResult check4 = validators3.check(obj8, "js_base_context_value");
                            if (check4.isTooLong()) {
                                RTSMapKt.set(RTSMap, "errorCode", check4.errorCode());
                                RTSMapKt.set(RTSMap, "errorMessage", "property with the longest value in the context must <= " + check4.maxLength);
                                if (function1 != null) {
                                    function1.invoke(RTSMap);
                                }
                                return null;
                            }
                            // An entry is stored only when both checked values are non-null.
                            // Otherwise it is skipped and no error is reported.
                            if (check3.value() != null && check4.value() != null) {
                                Map context = monitorSession.envInfo.context();
                                Intrinsics.checkNotNull(context);
                                Object value = check3.value();
                                Intrinsics.checkNotNull(value);
                                Object value2 = check4.value();
                                Intrinsics.checkNotNull(value2);
                                // Entries go into the session's existing context map, so keys from
                                // earlier calls are kept and keys that match are overwritten.
                                RTSMapKt.set(context, value, value2);
                            }
                        }
                    }
                    // The hasReported flag makes this page-view send happen at most once per
                    // session. The flag is set even when the PV switch is off, so turning it on
                    // later does not send the event for this session.
                    if (!monitorSession.hasReported) {
                        if (MonitorSwitch.isEnabled(ReportType.PV, monitorSession.scope)) {
                            EventBuffer eventBuffer = new EventBuffer();
                            EventHolder2 eventHolder2 = new EventHolder2();
                            eventHolder2.buffer = eventBuffer;
                            // The holder gets a fresh empty buffer and is passed both to send and
                            // into the tag-58 lambda that send receives.
                            monitorSession.send(eventHolder2, new ALambdaS1583S0100000_22(eventHolder2, 58));
                        }
                        monitorSession.hasReported = true;
                    }
                    // Success is reported only after every present field has passed validation.
                    RTSMapKt.set(RTSMap, "errorCode", 1);
                    RTSMapKt.set(RTSMap, "errorMessage", "Success");
                    if (function1 != null) {
                        function1.invoke(RTSMap);
                    }
                }
                return null;
            }
            case 1: {
                ((Boolean) obj).booleanValue();
                // Tag 1 converts the input map to JSON and builds a report through the factory,
                // which also receives the callback.
                MonitorSession monitorSession = (MonitorSession) this.l0;
                Map monitorInfo = (Map) this.l1;
                Function1 function1 = (Function1) this.l2;
                Map RTSMap = RTSMapKt.RTSMap();
                RTSMapKt.set(RTSMap, "errorCode", -1);
                RTSMapKt.set(RTSMap, "errorMessage", "failed");
                // With CUSTOM reporting off for this scope, only a warning is logged and this code
                // does not invoke the callback.
                if (!MonitorSwitch.isEnabled(ReportType.CUSTOM, monitorSession.scope)) {
                    MonitorSession.warn("doReportCustomFromLynx: monitor is disabled. session_id:" + monitorSession.config.sessionId);
                } else {
                    JSONObject jsonObject = JsonUtils2.fromMap(monitorInfo);
                    ReportResult reportResult = CustomReportFactory.create(monitorSession.config.sessionId, jsonObject, function1);
                    // Success is sent only when the factory returns a report. A null result sends
                    // no reply from this code.
                    if (reportResult != null) {
                        monitorSession.reportCustom(reportResult);
                        RTSMapKt.set(RTSMap, "errorCode", 1);
                        RTSMapKt.set(RTSMap, "errorMessage", "Success");
                        if (function1 != null) {
                            function1.invoke(RTSMap);
                        }
                    }
                }
                return null;
            }
            case 2:
                ((Boolean) obj).booleanValue();
                // Tag 2 stores the event's data as the response body and also parses it as JSON to
                // read root_cause, bid and context.
                ResponseInfo responseInfo = new ResponseInfo();
                ResponseData responseData = new ResponseData();
                JSONObject jsonObject = JsonUtils2.toJsonObject(responseInfo.body = ((ErrorEvent) this.l0).data);
                String string = JsonUtils2.getString("root_cause", jsonObject);
                // root_cause is copied only when it has at least one character, so a missing field
                // leaves rootCause as set by the ResponseData constructor.
                if (string.length() > 0) {
                    responseData.rootCause = string;
                }
                String string2 = JsonUtils2.getString("bid", jsonObject);
                // A missing context falls back to an empty JSON object, which gives an empty
                // context map instead of a failure.
                JSONObject jsonObject2 = JsonUtils2.getJsonObject("context", jsonObject, JsonUtils2.emptyJson());
                Map RTSMap = RTSMapKt.RTSMap();
                ArrayList keysOf = JsonUtils2.keysOf(jsonObject2);
                int length = RTSArrayKt.getLength(keysOf);
                for (int i = 0; i < length; i++) {
                    String str = (String) ViewUtils.getAt(i, keysOf);
                    Intrinsics.checkNotNullExpressionValue(str, "");
                    // Every context value is turned into a string, so the response context always
                    // maps strings to strings.
                    RTSMapKt.set(RTSMap, str, ValueStringifier.stringify(JsonUtils2.getValue(str, JsonUtils2.emptyJson(), jsonObject2)));
                }
                responseData.setContext(RTSMap);
                int code = ((ErrorEvent) this.l0).code;
                // The status is 201 unless the event code is 1101. For example, code 1101 gives
                // status 1101, and code 500 gives 201.
                responseInfo.statusCode = 201;
                if (code == 1101) {
                    responseInfo.statusCode = 1101;
                }
                responseData.info = responseInfo;
                // The current time is converted from a floating-point value to a 64-bit integer.
                // The bid read above goes to reportResponse as its last argument, along with the
                // callback held in l2.
                responseData.timestamp = Float64.Companion.toInt64(Date.Companion.now_v2());
                ((MonitorSession) this.l1).reportResponse(responseData, (Function1) this.l2, string2);
                return null;
            case 3:
                ((Boolean) obj).booleanValue();
                // Tag 3 turns both the key and the value into strings before storing them, so the
                // extra map only ever receives string pairs.
                MonitorSession monitorSession2 = (MonitorSession) this.l0;
                String obj2 = ValueStringifier.stringify(this.l1);
                String obj3 = ValueStringifier.stringify(this.l2);
                // When the global switch is off, nothing is stored and no log line is written.
                if (MonitorSwitch.isEnabled()) {
                    RTSMapKt.set(monitorSession2.config.kDefaultExtraHolder.map(), obj2, obj3);
                }
                return null;
            case 4:
                ((Boolean) obj).booleanValue();
                // Tag 4 checks END_TO_END for the session's scope. When it is off, only a warning
                // is logged.
                if (!MonitorSwitch.isEnabled(ReportType.END_TO_END, ((MonitorSession) this.l0).scope)) {
                    MonitorSession.warn("collectEndToEndInfo: monitor is disabled. session_id:" + ((MonitorSession) this.l0).config.sessionId);
                } else {
                    ((MonitorSession) this.l0).reportEndToEnd((EventPayload) this.l1, (ReportCallback) this.l2, null, null, null, null);
                }
                return null;
            // Unknown tags fall through to here and return null without touching any slot.
            default:
                return null;
        }
    }
}
