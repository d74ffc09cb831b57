/*
 * Evaluates rule predicates against a RuleContext. Each static invoke method casts its argument to
 * RuleContext, reads named values with getValue, passes them through named toolkit functions, and
 * combines the results with short-circuit boolean logic into a boxed Boolean. The instance's
 * captured list l0 is the set of allowed values that several conditions test for membership. l0
 * has to be assigned before a method casts it to a non-null List, or that cast fails.
 */
package kotlin.jvm.internal

import kotlin.jvm.functions.Function1
import rules.RuleContext

/**
 * Carries captured state for the predicates below; the arity given is passed straight to Lambda.
 */
open class ALambdaS241S0100000_6(
    arity: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    // Captured list that the rule checks match against
    @JvmField
    var l0: Any? = null

    companion object {

        @JvmStatic
        fun `invoke$214`(lambda: ALambdaS241S0100000_6, arg: Any?): Any {
            // A context of any other type makes this cast throw ClassCastException, so the caller
            // must pass a RuleContext.
            val ctx = arg as RuleContext
            // Because && binds tighter than ||, this is two alternatives that both require
            // prev_risk >= 700 and follow_external. prev_risk may be a Long or an Int widened to
            // Long; for example Int 700 becomes 700L and passes, while 699 or a missing value (0L)
            // fails. A missing or non-Boolean follow_external counts as true. The first
            // alternative needs validate_schema on query's schema to return exactly false, so a
            // null result from an absent toolkit does not match, and also needs a non-empty schema
            // property. The second needs the schema's host to be in l0.
            return ((ctx.getValue("prev_risk") as? Long ?: (ctx.getValue("prev_risk") as? Int)?.toLong() ?: 0L) >= 700L) &&
                    (ctx.getValue("follow_external") as? Boolean ?: true) &&
                    ctx.toolkit("validate_schema")?.invoke(
                        listOf(ctx.toolkit("dot")?.invoke(listOf(ctx.getValue("query"), "schema")))
                    ) == false &&
                    ((ctx.toolkit("getProperty")?.invoke(listOf(ctx.getValue("query"), "schema")) as? String)
                        ?: "") != ""

                || ((ctx.getValue("prev_risk") as? Long ?: (ctx.getValue("prev_risk") as? Int)?.toLong() ?: 0L) >= 700L) &&
                    (ctx.getValue("follow_external") as? Boolean ?: true) &&
                    ((lambda.l0 as List<*>).contains(
                        ctx.toolkit("uri_host")?.invoke(
                            listOf(ctx.toolkit("dot")?.invoke(listOf(ctx.getValue("query"), "schema")))
                        )
                    ))
        }

        @JvmStatic
        fun `invoke$218`(lambda: ALambdaS241S0100000_6, arg: Any?): Any {
            // The predicate is true only when every && term holds.
            val ctx = arg as RuleContext
            // scene_identify passes unless it returns exactly false, so an absent toolkit (null)
            // passes. For each of the url and qrcode parameters, the extracted host must differ
            // from the fixed host; a null host also differs. The final term casts the contains
            // result to non-null Boolean, so the contains toolkit must be registered and return a
            // Boolean. Here l0 may be null because it is cast to a nullable List.
            return ((ctx.getValue("cert_token") as? String) == "bpea-ad_alipay_appjump") &&
                    ((ctx.getValue("target_pkg") as? String) == "com.eg.android.AlipayGphone") &&
                    ctx.toolkit("scene_identify")?.invoke(
                        listOf(ctx.getValue("BD"), "scene_escape_alipay_by_weibo")
                    ) != false &&
                    (((ctx.toolkit("uri_host")?.invoke(
                        listOf(ctx.toolkit("uri_parameter")?.invoke(listOf(ctx.getValue("url"), "url")))
                    ) as? String) != "openauth.alipay.com") &&
                            ((ctx.toolkit("uri_host")?.invoke(
                                listOf(ctx.toolkit("uri_parameter")?.invoke(listOf(ctx.getValue("url"), "qrcode")))
                            ) as? String) != "openauth.alipay.com"))
                    &&
                    ctx.callableToolkit("contains")?.invoke(listOf(ctx.getValue("query"),
                                                    lambda.l0 as List<*>?)) as Boolean
        }

        @JvmStatic
        fun `invoke$72`(lambda: ALambdaS241S0100000_6, arg: Any?): Any {
            // The same cast requirement applies in every method here.
            val ctx = arg as RuleContext
            // Seven alternatives pair a fixed service identity with api_id membership in l0. One
            // alternative checks the intent action alone, four check package and class name, and
            // two check action, package and class. Extras outside an alternative's checks are
            // ignored; for example, a matching package and class with any action still satisfies
            // that alternative. l0 is cast only after an alternative's identity strings match, so
            // a null l0 is reached only in that case.
            return (((ctx.getValue("extra_parameter_action") as? String) == "com.uodis.opendevice.OPENIDS_SERVICE")
                    && (lambda.l0 as List<*>).contains(ctx.getValue("api_id")))

                || ((ctx.getValue("extra_parameter_package_name") as? String) == "com.heytap.openid")
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.heytap.openid.IdentifyService")
                    && (lambda.l0 as List<*>).contains(ctx.getValue("api_id"))

                || ((ctx.getValue("extra_parameter_package_name") as? String) ==
                        "com.samsung.android.deviceidservice")
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.samsung.android.deviceidservice.DeviceIdService")
                    && (lambda.l0 as List<*>).contains(ctx.getValue("api_id"))

                || ((ctx.getValue("extra_parameter_package_name") as? String) ==
                        "com.zui.deviceidservice")
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.zui.deviceidservice.DeviceidService")
                    && (lambda.l0 as List<*>).contains(ctx.getValue("api_id"))

                || ((ctx.getValue("extra_parameter_action") as? String) ==
                        "com.asus.msa.action.ACCESS_DID")
                    && ((ctx.getValue("extra_parameter_package_name") as? String) ==
                        "com.asus.msa.SupplementaryDID")
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.asus.msa.SupplementaryDID.SupplementaryDIDService")
                    && (lambda.l0 as List<*>).contains(ctx.getValue("api_id"))

                || ((ctx.getValue("extra_parameter_package_name") as? String) ==
                        "com.coolpad.deviceidsupport")
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.coolpad.deviceidsupport.DeviceIdService")
                    && (lambda.l0 as List<*>).contains(ctx.getValue("api_id"))

                || ((ctx.getValue("extra_parameter_action") as? String) ==
                        "com.bun.msa.action.bindto.service")
                    && ((ctx.getValue("extra_parameter_package_name") as? String) ==
                        "com.mdid.msa")
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.mdid.msa.service.MsaIdService")
                    && (lambda.l0 as List<*>).contains(ctx.getValue("api_id"))
        }

        @JvmStatic
        fun `invoke$81`(lambda: ALambdaS241S0100000_6, arg: Any?): Any {
            // The seven conditions are the same as in invoke$72, in a different order.
            val ctx = arg as RuleContext
            // Each alternative tests membership first, so this returns the same truth value as
            // invoke$72 for the same context. The order changes two things. When api_id is not in
            // l0, the list is searched seven times and no strings are read. The cast of l0 always
            // runs, so a null l0 fails even when no identity matches.
            return ((lambda.l0 as List<*>).contains(ctx.getValue("api_id")))
                    && ((ctx.getValue("extra_parameter_action") as? String) ==
                        "com.uodis.opendevice.OPENIDS_SERVICE")

                || ((lambda.l0 as List<*>).contains(ctx.getValue("api_id")))
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.heytap.openid.IdentifyService")
                    && ((ctx.getValue("extra_parameter_package_name") as? String) ==
                        "com.heytap.openid")

                || ((lambda.l0 as List<*>).contains(ctx.getValue("api_id")))
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.samsung.android.deviceidservice.DeviceIdService")
                    && ((ctx.getValue("extra_parameter_package_name") as? String) ==
                        "com.samsung.android.deviceidservice")

                || ((lambda.l0 as List<*>).contains(ctx.getValue("api_id")))
                    && ((ctx.getValue("extra_parameter_package_name") as? String) ==
                        "com.zui.deviceidservice")
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.zui.deviceidservice.DeviceidService")

                || ((lambda.l0 as List<*>).contains(ctx.getValue("api_id")))
                    && ((ctx.getValue("extra_parameter_package_name") as? String) ==
                        "com.asus.msa.SupplementaryDID")
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.asus.msa.SupplementaryDID.SupplementaryDIDService")

                || ((lambda.l0 as List<*>).contains(ctx.getValue("api_id")))
                    && ((ctx.getValue("extra_parameter_package_name") as? String) ==
                        "com.coolpad.deviceidsupport")
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.coolpad.deviceidsupport.DeviceIdService")

                || ((lambda.l0 as List<*>).contains(ctx.getValue("api_id")))
                    && ((ctx.getValue("extra_parameter_action") as? String) ==
                        "com.bun.msa.action.bindto.service")
                    && ((ctx.getValue("extra_parameter_package_name") as? String) ==
                        "com.mdid.msa")
                    && ((ctx.getValue("extra_parameter_class_name") as? String) ==
                        "com.mdid.msa.service.MsaIdService")
        }

        @JvmStatic
        fun `invoke$88`(lambda: ALambdaS241S0100000_6, arg: Any?): Any {
            // The context must again be a RuleContext.
            val ctx = arg as RuleContext
            // const_lynx_schema must be a Collection, since the cast here is not nullable, and
            // host must be in it. Next, one of three things must hold: the path of query's surl
            // ends with an entry of l0, the path of query's url does, or both the channel and
            // bundle properties equal their fixed strings. The endwith result is cast to Boolean,
            // so that toolkit must be registered. Finally, goodsDetailSchema must be a non-empty
            // string, and validate_schema on it must return exactly false.
            return ((ctx.getValue("const_lynx_schema") as Collection<*>).contains(ctx.getValue("host")))
                    && (ctx.callableToolkit("endwith")?.invoke(listOf(
                        ctx.toolkit("uri_path")?.invoke(
                            listOf(ctx.toolkit("dot")?.invoke(listOf(ctx.getValue("query"), "surl")))
                        ),
                        lambda.l0 as List<*>?
                    )) as Boolean ||
                    ctx.callableToolkit("endwith")?.invoke(listOf(
                        ctx.toolkit("uri_path")?.invoke(
                            listOf(ctx.toolkit("dot")?.invoke(listOf(ctx.getValue("query"), "url")))
                        ),
                        lambda.l0 as List<*>?
                    )) as Boolean ||
                    (ctx.toolkit("getProperty")?.invoke(
                        listOf(ctx.getValue("query"), "channel")
                    ) as? String ==
                        "life_mc_rlynx3_common_landing_page" &&
                            ctx.toolkit("getProperty")?.invoke(
                                listOf(ctx.getValue("query"), "bundle")
                            ) as? String ==
                            "landing_page/template.js")
                    )
                    && ((ctx.toolkit("dot")?.invoke(listOf(ctx.getValue("query"), "goodsDetailSchema")) as? String
                        ?: "") != "") &&
                    (ctx.toolkit("validate_schema")?.invoke(
                        listOf(ctx.toolkit("dot")?.invoke(
                            listOf(ctx.getValue("query"), "goodsDetailSchema")
                        ))
                    ) == false)
        }

    }

}
