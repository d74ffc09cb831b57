/*
 * Holds a single captured value and a set of static functions that each take the lambda instance
 * plus one argument. Each function casts that argument to a fixed type and reads `captured` as
 * whatever type it needs: an Application, a SceneListener, a fragment or a list of allowed values.
 * Most functions are rule predicates that query a RuleContext through getValue, getCallable and
 * getFunction and combine the answers with short-circuit `&&`. The rest register systems on a
 * SystemRegistry, apply a SceneUpdate or handle a LoadError, and return Unit. `captured` must
 * already hold the matching type, or the cast inside the function throws.
 */
package kotlin.jvm.internal

import X.BulletLog
import X.ConfigFlags
import X.LoadError
import X.NetDetectConfig
import X.AppPrivacyRecorder
import X.PipelineNode
import X.PrivacyBaseSystem
import X.PrivacyLogHolder
import X.RuleContext
import X.SceneListener
import X.SceneUpdate
import X.SystemRegistry
import android.app.Application
import com.bytedance.qmi.handler.base.QmiHandler
import com.bytedance.ug.sdk.luckycat.impl.lynx.LuckyCatLynxFragment
import kotlin.jvm.functions.Function1

/**
 * 多个规则谓词与初始化回调合并而成的 Lambda 类，[captured] 保存 lambda 捕获的值。
 */
open class ALambdaS241S0100000_6 : Lambda<Any?>, Function1<Any?, Any?>{
    companion object{
        @JvmStatic
        fun setupSamplerSystem(s: ALambdaS241S0100000_6, o: Any): Any? {
            // `captured` must be an Application here, because both PrivacyLogHolder and
            // AppPrivacyRecorder are built from it.
            val u = o as SystemRegistry
            u.addSystem(PrivacyLogHolder(s.captured as Application), "SamplerSystem");
            // Both flags must be set for the detection pipeline to be added. Both branches then
            // register the same PipelineNode(0), so the flags only decide whether the pipeline is
            // added before it.
            if (ConfigFlags.netSensitive && ConfigFlags.netDetect) {
                val testPipeline =
                    listOf(PipelineNode("NetSensitiveContentCacheSystem_Net_Detect"))
                u.addPipeline(
                    testPipeline,
                    "pipeline_root",
                    false,
                    NetDetectConfig("net_detect")
                )
                u.addSystem(PipelineNode(0), "MakePrivacyEvent")
            } else {
                u.addSystem(PipelineNode(0), "MakePrivacyEvent")
            }
            // Systems go under "MakePrivacyEvent" in a fixed order: PipelineNode(0), then
            // PrivacyBaseSystem, then, if the flag is set, the recorder with the extra `true`
            // argument.
            u.addSystem(PrivacyBaseSystem(), "MakePrivacyEvent")
            if (ConfigFlags.privacyEvent){
                u.addSystem(
                    AppPrivacyRecorder(s.captured as Application),
                    "MakePrivacyEvent",
                    true
                )
            }
            return Unit
        }

        @JvmStatic
        fun applySceneUpdate(s: ALambdaS241S0100000_6, o: Any):Any?{
            val wo = o as SceneUpdate;
            // Steps run in this order, so `clearAll` empties the listener before the same update
            // adds new values, and `finish` comes last. Empty collections are skipped, and
            // setValues is turned into a set first, so duplicates collapse.
            wo.run {
                if (clearAll) (s.captured as SceneListener).clear();
                if (setValues.isNotEmpty()) (s.captured as SceneListener).addSet(setValues.toSet());
                if (listA.isNotEmpty()) (s.captured as SceneListener).addList(listA);
                if (listB.isNotEmpty()) (s.captured as SceneListener).addListB(listB);
                if (finishFlag) (s.captured as SceneListener).finish();
            }
            return Unit
        }

        @JvmStatic
        fun sceneNameNotUnknown(s: ALambdaS241S0100000_6, o: Any): Any? {
            val czl = o as RuleContext
            // All three checks must pass: the host is not in the captured list, the scene name is
            // not "unknown", and isNull returns exactly false. A missing or non-String scene name
            // becomes "" and passes the second check. A missing isNull callable gives null, which
            // is not false, so the rule fails.
            return czl.let { ctx ->
                !((s.captured as List<Any?>).contains(ctx.getValue("host"))) &&
                        (ctx.getValue("current_scene_name") as? String ?: "") !="unknown" &&
                        (ctx.getCallable("isNull")?.call(listOf(ctx.getValue("current_scene_name"))) as? Boolean == false)

            }
        }
        @JvmStatic
        fun onContainerInitError(s: ALambdaS241S0100000_6, o: Any):Any? {
            val interceptContext = o as LoadError
            // `captured` must be the LuckyCatLynxFragment whose pending messages and follow-up are
            // handled here. The log line joins the error code and message with ", ".
            interceptContext.let { error ->
                (s.captured as LuckyCatLynxFragment).let{ it ->
                    QmiHandler.removeMessages2(it.n, 1);
                    BulletLog.log("LuckycatContainer", "宿主初始化容器环境错误： " + error.code + ", " + error.message)
                    it.Zw( ALambdaS176S0200000_6(it, error, 49));
                }

            }
            return Unit
        }

        @JvmStatic
        fun matchesHostNotInListWithSchema(s: ALambdaS241S0100000_6, o: Any):Any?{
            // Even with its name, this passes only when the host IS in the captured list. isNull
            // must return false, and a missing or non-Boolean answer defaults to true and fails
            // the rule. hasKey(query, "schema") is cast with `as`, so it must return a Boolean.
            return (o as RuleContext).let{ czl ->
                val test1 = ((czl.getCallable("isNull")?.call(listOf(czl.getValue("host"))) as? Boolean) ?: true) == false
                test1 && (s.captured as List<Any?>).contains(czl.getValue("host")) &&
                        (czl.getFunction("hasKey")?.call(listOf(czl.getValue("query"), "schema")) as Boolean)
            }
        }
        @JvmStatic
        fun matchesWeChatEnterprise(s: ALambdaS241S0100000_6, o: Any):Any?{
            // Elvis binds tighter than `==`, so a missing or non-Boolean scene_identify result
            // counts as true. The decision then rests on cert_token being in the list and
            // target_pkg being "com.tencent.mm".
            return (o as RuleContext).let{ czl ->
                val test1 = (s.captured as List<Any?>).contains(czl.getValue("cert_token")) &&
                (czl.getCallable("scene_identify")?.call(listOf(czl.getValue("BD"), "scene_enterprise_with_qr_scan")) as? Boolean ?: true == true)
                test1 && czl.getValue("target_pkg") as? String == "com.tencent.mm"
            }
        }
        @JvmStatic
        fun matchesHostInList(s: ALambdaS241S0100000_6, o: Any):Any? {
            return (o as RuleContext).let{czl ->
                val test1 = (czl.getCallable("isNull")?.call(listOf(czl.getValue("host"))) as? Boolean) ?: true == false &&
                (s.captured as List<Any?>).contains(czl.getValue("host"))
                test1
            }
        }

        @JvmStatic
        fun matchesLuckydogHost(s: ALambdaS241S0100000_6, o: Any):Any? {
            // `captured` is passed whole as the prefix list to startwith, and its result is cast
            // with `as`, so it must be a Boolean.
            return (o as RuleContext).let{ czl ->
                (czl.getValue("host") as? String ?: "") == "luckydog" &&
                        (czl.getFunction("startwith")?.call(listOf(czl.getValue("path"), s.captured as List<String>)) as Boolean)
            }
        }
        @JvmStatic
        fun notInJxLanding(s: ALambdaS241S0100000_6, o: Any):Any? {
            return (o as RuleContext).let{ czl ->
                (s.captured as List<Any?>).contains(czl.getCallable("uri_host")?.call(listOf(czl.getCallable("dot")?.call(listOf(czl.getValue("query"), "jx_landing_url"))))) != true
            }
        }


        @JvmStatic
        fun matchesTuwenHost(s: ALambdaS241S0100000_6, o: Any):Any? {
            return (o as RuleContext).let{ czl ->
                (czl.getValue("host") as? String ?: "") == "tuwen" &&
                        (czl.getFunction("startwith")?.call(listOf(czl.getValue("path"), s.captured as List<String>)) as Boolean)
            }
        }

        @JvmStatic
        fun coldLaunchShort(s: ALambdaS241S0100000_6, o: Any):Any? {
            return (o as RuleContext).let{ czl ->
                var cmpResult: Boolean = false
                // The duration is read as a Long, else an Int widened to Long, else 0. A missing
                // duration therefore passes the 60 000 limit.
                val coldLaunchDuration = (czl.getValue("cold_launch_duration") as? Long) ?: (czl.getValue("cold_launch_duration") as? Int )?.toLong() ?: 0L
                coldLaunchDuration <= 60*1000 &&
                        (s.captured as List<Any?>).contains(czl.getValue("current_page")).let{ it ->
                            if(!it){
                                cmpResult = false;
                            }else{
                                // Example: cold 5000 and silent 4500 give 500, which is within
                                // 1000, so the rule holds. Without a "-" function both attempts
                                // give null, and the rule counts as met.
                                val sub = czl.getFunction("-")?.call(listOf(czl.getValue("cold_launch_duration"), czl.getValue("silent_mode_duration")))
                                if(sub is Long) {
                                      cmpResult = sub <= 1000;
                                } else {
                                    // 非 Long 时重新计算一次差值，按 Int 比较；仍无法得到数值时视为满足
                                    val retry = czl.getFunction("-")?.call(listOf(czl.getValue("cold_launch_duration"), czl.getValue("silent_mode_duration")))
                                    cmpResult = if (retry is Int) retry.toLong() <= 1000 else true
                                }
                            }
                            cmpResult
                        }
            }
        }
        @JvmStatic
        fun activitySchemaNotInList(s: ALambdaS241S0100000_6, o: Any):Any? {
            return (o as RuleContext).run {
                (getCallable("isNull")?.call(listOf(getCallable("getJSONValue")?.call(listOf(getCallable("dot")?.call(listOf(getValue("query"), "source_params")), "activity_schema")))) == false) &&
                !(s.captured as List<Any?>).contains(getCallable("uri_host")?.call(listOf(getCallable("getJSONValue")?.call(listOf(getCallable("dot")?.call(listOf(getValue("query"), "source_params")), "activity_schema")))))
            }
        }
        @JvmStatic
        fun matchesWeChatCertWechat(s: ALambdaS241S0100000_6, o: Any):Any? {

            return (o as RuleContext).run {
                (s.captured as List<Any?>).contains(getValue("cert_token")) &&
                        (getCallable("scene_identify")?.call(listOf(getValue("BD"), "scene_entrance_with_anchor")) as? Boolean ?: true) &&
                        ((getValue("target_pkg") as? String ?: "") == "com.tencent.mm")
            }
        }
        @JvmStatic
        fun matchesSlardarBizId(s: ALambdaS241S0100000_6, o: Any):Any? {
            return (o as RuleContext).let{ czl ->
                (czl.getFunction("startwith")?.call(listOf(czl.getValue("path"), czl.getValue("slardar"))) as Boolean) &&
                        ((s.captured as List<Any?>).contains(czl.getValue("bizid")))
            }
        }
        @JvmStatic
        fun matchesAwemeHost(s: ALambdaS241S0100000_6, o: Any):Any? {
            return (o as RuleContext).let{ czl ->
                (czl.getValue("host") as? String ?: "") == "aweme" &&
                        (czl.getFunction("startwith")?.call(listOf(czl.getValue("path"), s.captured as List<String>)) as Boolean)
            }
        }
        @JvmStatic
        fun matchesChallengeHost(s: ALambdaS241S0100000_6, o: Any):Any? {
            return (o as RuleContext).let{ czl ->
                (czl.getValue("host") as? String ?: "") == "challenge" &&
                        (czl.getFunction("startwith")?.call(listOf(czl.getValue("path"), s.captured as List<String>)) as Boolean)
            }
        }


        @JvmStatic
        fun uriParameterStartWith(s: ALambdaS241S0100000_6, o: Any):Any? {
            return (o as RuleContext).run{
                // The startwith result is returned uncast, so it may be null when the function is
                // missing or any value that function returns. The "url" parameter is taken from
                // the context value "url".
                getFunction("startwith")?.call(listOf(getCallable("uri_parameter")?.call(listOf(getValue("url"), "url")),
                    s.captured as List<String>))
            }
        }
        @JvmStatic
        fun firstLandingRisk(s: ALambdaS241S0100000_6, o: Any):Any? {
            return (o as RuleContext).let{ czl ->
                val firstLanding  = czl.getValue("first_landing") as? Boolean ?: true;
                // Example: first_landing false with prev_risk 650 gives false here and for the
                // whole rule. With prev_risk 700 or more, the rule goes on to the delivery_value
                // checks.
                val isPreSessionV2  = firstLanding == false && ((czl.getValue("prev_risk") as? Long ?: (czl.getValue("prev_risk") as? Int)?.toLong() ?: 0L) >= 700)
                val isPre = firstLanding || isPreSessionV2
                // delivery_value must start with a captured prefix and validate_schema must return
                // exactly false. The startwith result is cast with `as` and must be a Boolean.
                isPre && (czl.getFunction("startwith")?.call(listOf(czl.getCallable("dot")?.call(listOf(czl.getValue("query"), "delivery_value")),
                    s.captured as List<String>)) as Boolean) &&
                        ((czl.getCallable("validate_schema")?.call(listOf(czl.getCallable("dot")?.call(listOf(czl.getValue("query"), "delivery_value")))) as? Boolean) == false)
            }
        }
        @JvmStatic
        fun notMatchesGrouponDot(s: ALambdaS241S0100000_6, o: Any):Any? {
            return (o as RuleContext).run {
                // Missing or non-Boolean answers default to true before the negation, so the rule
                // holds only when matches returns false.
                !(((getFunction("matches")?.call(listOf(getCallable("dot")?.call(listOf(getValue("query"), "groupon_modal_url")), s.captured as List<String>))?: true) as? Boolean) ?: true)
            }
        }
    }
    /**
     * Stores the value each companion function casts. It is a public field so the static functions
     * can read it directly.
     */
    @JvmField
    var captured: Any? = null
    /**
     * The `1` passed to Lambda is the arity, matching the single argument that Function1 takes.
     */
    constructor(captured: Any? = null):super(1){
        this.captured = captured
    }
}
