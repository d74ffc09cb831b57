/*
 * Holds a one-argument lambda object whose only state is the captured value l0, plus a set of
 * static bodies that each receive that object and the call's argument. Most bodies cast the
 * argument to RuleContext and test named context values against l0, either directly or through the
 * context's named functions and operators. They return a Boolean or whatever the function returns.
 * The other bodies log a progress value, append a component name to a JSON array, match a response
 * body's class, or resolve a setting by key. l0 must be set before a body runs, and its required
 * type differs per body.
 */
package kotlin.jvm.internal

import android.content.Context
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.retrofit2.SsResponse
import com.bytedance.ug.sdk.luckycat.impl.lynx.queue.DogEnvWaitTask
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.ad.base.component.BaseAdFeedComponent
import com.ss.android.ugc.aweme.network.ICustomServerResponseExtraInfoParser
import com.ss.android.ugc.aweme.ruler_adapter_impl.RulerServiceImpl
import org.json.JSONArray
import org.json.JSONObject
import shared.DefaultSettingsProvider
import shared.EncryptionListDefault
import shared.RuleContext
import shared.RuleFunction
import shared.RuleOperator
import shared.SensitivePathConfigDefault
import shared.SettingsRepository

/**
 * Arity 1 is passed to Lambda to match Function1; the class is open, so it can be subclassed.
 */
open class ALambdaS241S0100000_6 : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Value captured by the lambda; most rule predicates below read it as a list.
    @JvmField
    var l0: Any? = null

    /**
     * Each body takes the lambda as an explicit parameter rather than using this, so it reads
     * captured state through that parameter.
     */
    companion object {

        @JvmStatic
        fun `invoke$69`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val function: RuleFunction? = context.getFunction("isIntersect")
            return function?.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))!!
        }

        @JvmStatic
        fun `invoke$7`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            // The argument must be a Number, and toInt truncates it, so 42.9 is reported as 42.
            // The value is logged before the optional listener is called, and a null listener is
            // skipped.
            val progress = (arg as Number).toInt()
            (lambda.l0 as DogEnvWaitTask)
                .log(StringBuilderCache.release(StringBuilderCache.get().append("progress : ").append(progress)))
            (lambda.l0 as DogEnvWaitTask).progressListener?.invoke(progress)
            return Unit
        }

        @JvmStatic
        fun `invoke$70`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            return context.getFunction("isIntersect")
                ?.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))
        }

        @JvmStatic
        fun `invoke$71`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            return context.getFunction("isIntersect")
                ?.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))
        }

        @JvmStatic
        fun `invoke$73`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val autoRead = context.getValue("enable_auto_read_clip_board")
            // This is true only when the flag is an actual Boolean false and cert_token is absent
            // from l0. A missing or non-Boolean flag gives false.
            return autoRead is Boolean && !autoRead &&
                !(lambda.l0 as List<*>).contains(context.getValue("cert_token"))
        }

        @JvmStatic
        fun `invoke$77`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            return context.getFunction("isIntersect")
                ?.execute(listOf(context.getValue("native_scene_list"), lambda.l0 as List<*>?))
        }

        @JvmStatic
        fun `invoke$78`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            // A missing or non-String suffixDomain becomes "", which never equals the literal, so
            // the result is false. invoke$84, invoke$91 and invoke$97 follow the same pattern with
            // other suffixes.
            val suffixDomain = context.getValue("suffixDomain") as? String ?: ""
            return suffixDomain == ".videoug.example" &&
                (lambda.l0 as List<*>).contains(context.getValue("bizid"))
        }

        @JvmStatic
        fun `invoke$8`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val json = arg as JSONObject
            val components = json.optJSONArray("bind_components") ?: JSONArray()
            // optJSONArray yields null when the key is absent or not an array, so a fresh array is
            // started. For example, {"bind_components":["a"]} becomes ["a", name]. Nothing
            // prevents the same name from being appended twice.
            components.put((lambda.l0 as BaseAdFeedComponent).getComponentName().toString())
            json.put("bind_components", components)
            return Unit
        }

        @JvmStatic
        fun `invoke$82`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val values = lambda.l0 as List<*>
            val plus: RuleFunction? = context.getFunction("+")
            // host and path are joined through the context's "+" function. If that function is
            // missing, this checks whether l0 contains null.
            return values.contains(plus?.execute(listOf(context.getValue("host"), context.getValue("path"))))
        }

        @JvmStatic
        fun `invoke$84`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val suffixDomain = context.getValue("suffixDomain") as? String ?: ""
            return suffixDomain == ".shopmall.example" &&
                (lambda.l0 as List<*>).contains(context.getValue("bizid"))
        }

        @JvmStatic
        fun `invoke$89`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val values = lambda.l0 as List<*>
            val plus: RuleFunction? = context.getFunction("+")
            return values.contains(plus?.execute(listOf(context.getValue("host"), context.getValue("path"))))
        }

        @JvmStatic
        fun `invoke$9`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val targetResponseTypes: Iterable<*> = (arg as ICustomServerResponseExtraInfoParser).targetResponseTypes
            // This is true when any target type is the body's runtime class or one of its
            // supertypes. An empty target list gives false, and a null response or body throws.
            val response = lambda.l0 as SsResponse<*>?
            return targetResponseTypes.any { (it as Class<*>).isAssignableFrom(response!!.body()!!.javaClass) }
        }

        @JvmStatic
        fun `invoke$91`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val suffixDomain = context.getValue("suffixDomain") as? String ?: ""
            return suffixDomain == ".commercegate.example" &&
                (lambda.l0 as List<*>).contains(context.getValue("bizid"))
        }

        @JvmStatic
        fun `invoke$97`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val suffixDomain = context.getValue("suffixDomain") as? String ?: ""
            return suffixDomain == ".openplatform.example" &&
                (lambda.l0 as List<*>).contains(context.getValue("bizid"))
        }

        @JvmStatic
        fun `invoke$98`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            return context.getFunction("isIntersect")
                ?.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))
        }

        @JvmStatic
        fun `invoke$102`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val host = context.getValue("host") as? String ?: ""
            // The host must match exactly; && skips startwith for other hosts. A missing startwith
            // throws NullPointerException, and a non-Boolean result throws ClassCastException. The
            // same holds for invoke$107, invoke$149 and invoke$156.
            return host == "luckydog" &&
                (context.getFunction("startwith")
                    ?.execute(listOf(context.getValue("path"), lambda.l0 as List<*>?))!! as Boolean)
        }

        @JvmStatic
        fun `invoke$107`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val host = context.getValue("host") as? String ?: ""
            return host == "tuwen" &&
                (context.getFunction("startwith")
                    ?.execute(listOf(context.getValue("path"), lambda.l0 as List<*>?))!! as Boolean)
        }

        @JvmStatic
        fun `invoke$108`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            // "api_id" may arrive as Long or Int; anything else counts as 0.
            val apiId = (context.getValue("api_id") as? Long)
                ?: (context.getValue("api_id") as? Int)?.toLong()
                ?: 0L
            // An api_id of 102301 always gives false. Any other value, including the 0 fallback,
            // depends on isIntersect returning a Boolean.
            return apiId != 102301L &&
                (context.getFunction("isIntersect")
                    ?.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))!! as Boolean)
        }

        @JvmStatic
        fun `invoke$11`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            // The argument is a setting key. Three keys read from their own stores with fixed
            // defaults, and any other key falls through to DefaultSettingsProvider with l0 cast to
            // Context, which may be null.
            return when (arg as String) {
                "sensitive_path_config" -> SettingsRepository.getRepository("ab_repo_cold_boot")
                    .getSettingValue(
                        "sensitive_path_config",
                        "com/ss/android/ugc/aweme/legoImp/task/SensitivePathConfig", JsonObject::class.java,
                        SensitivePathConfigDefault.VALUE, "ExpGroup2"
                    )
                "timon_encryption_list" -> SettingsManager.getInstance()
                    .getValueSafely("timon_encryption_list", JsonObject::class.java, EncryptionListDefault.VALUE)
                "rule_engine_strategy_sets_v2" -> RulerServiceImpl.getInstance().getStrategySets()
                else -> DefaultSettingsProvider.get(lambda.l0 as Context?)
            }
        }

        @JvmStatic
        fun `invoke$114`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val hosts = lambda.l0 as List<*>
            // The order matters here. A host listed in l0 rejects first, and a scene named
            // "unknown" rejects next. A scene that is absent or not a String is compared as "".
            if (hosts.contains(context.getValue("host"))) {
                return false
            }
            if ((context.getValue("current_scene_name") as? String ?: "") == "unknown") {
                return false
            }
            val isNull = context.getOperator("isNull")?.execute(listOf(context.getValue("current_scene_name")))
            // A missing isNull operator gives null, which is not a Boolean, so the result is
            // false.
            return isNull is Boolean && !isNull
        }

        @JvmStatic
        fun `invoke$118`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val certTokens = lambda.l0 as List<*>
            // All three checks must pass. scene_identify rejects only on an explicit false, so a
            // missing operator or a non-Boolean result falls through to the package comparison.
            if (!certTokens.contains(context.getValue("cert_token"))) {
                return false
            }
            val identified = context.getOperator("scene_identify")
                ?.execute(listOf(context.getValue("BD"), "scene_enterprise_with_homepage"))
            if (identified is Boolean && !identified) {
                return false
            }
            return (context.getValue("target_pkg") as? String ?: "") == "com.tencent.mm"
        }

        @JvmStatic
        fun `invoke$125`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            // "api_id" may arrive as Long or Int; anything else counts as 0.
            val apiId = (context.getValue("api_id") as? Long)
                ?: (context.getValue("api_id") as? Int)?.toLong()
                ?: 0L
            return apiId != 102301L &&
                (context.getFunction("isIntersect")
                    ?.execute(listOf(context.getValue("data_types"), lambda.l0 as List<*>?))!! as Boolean)
        }

        @JvmStatic
        fun `invoke$140`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val operator: RuleOperator? = context.getOperator("uri_parameter")
            // The "qrcode" parameter is pulled from the url and checked against the prefixes in
            // l0. If uri_parameter is missing, null is passed as the first element, and the
            // startwith result is returned unchanged, or null if absent.
            return context.getFunction("startwith")?.execute(
                listOf(
                    operator?.execute(listOf(context.getValue("url"), "qrcode")),
                    lambda.l0 as List<*>?
                )
            )
        }

        @JvmStatic
        fun `invoke$149`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val host = context.getValue("host") as? String ?: ""
            return host == "aweme" &&
                (context.getFunction("startwith")
                    ?.execute(listOf(context.getValue("path"), lambda.l0 as List<*>?))!! as Boolean)
        }

        @JvmStatic
        fun `invoke$156`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val host = context.getValue("host") as? String ?: ""
            return host == "challenge" &&
                (context.getFunction("startwith")
                    ?.execute(listOf(context.getValue("path"), lambda.l0 as List<*>?))!! as Boolean)
        }

        @JvmStatic
        fun `invoke$164`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            // Here the prefixes come from the context value microgame_pages, while l0 holds bizid
            // values. startwith runs before the bizid check, so its !! can throw even when bizid
            // would not match.
            val onGamePage = context.getFunction("startwith")
                ?.execute(listOf(context.getValue("path"), context.getValue("microgame_pages")))!! as Boolean
            return onGamePage && (lambda.l0 as List<*>).contains(context.getValue("bizid"))
        }

        @JvmStatic
        fun `invoke$166`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val bizIds = lambda.l0 as List<*>
            // This reverses invoke$164: the bizid check runs first, so startwith is called only
            // for listed ids.
            return bizIds.contains(context.getValue("bizid")) &&
                (context.getFunction("startwith")
                    ?.execute(listOf(context.getValue("path"), context.getValue("polaris_page")))!! as Boolean)
        }

        @JvmStatic
        fun `invoke$178`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            val paths = lambda.l0 as List<*>
            // An exact path match in l0 returns true immediately.
            if (paths.contains(context.getValue("path"))) {
                return true
            }
            val isNull = context.getOperator("isNull")?.execute(listOf(context.getValue("path")))
            // Otherwise the result is true unless isNull returns a Boolean false. A missing
            // operator therefore gives true, the opposite of invoke$114.
            return isNull !is Boolean || isNull
        }

        @JvmStatic
        fun `invoke$186`(lambda: ALambdaS241S0100000_6, arg: Any?): Any? {
            val context = arg as RuleContext
            // The prefixes from amemv_pages are tried first. Only if none matches is path tested
            // with endwith against the suffixes in l0. Both calls throw if their function is
            // missing or returns a non-Boolean.
            val onAppPage = context.getFunction("startwith")
                ?.execute(listOf(context.getValue("path"), context.getValue("amemv_pages")))!! as Boolean
            if (onAppPage) {
                return true
            }
            return context.getFunction("endwith")
                ?.execute(listOf(context.getValue("path"), lambda.l0 as List<*>?))!! as Boolean
        }
    }
}
