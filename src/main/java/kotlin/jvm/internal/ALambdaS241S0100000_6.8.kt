/*
 * Evaluates boolean rule predicates against a RuleContext, each returning a boxed Boolean typed as
 * Any. Every predicate reads fields from the context's "query" value through the "dot" or
 * "getProperty" functions, often decodes them, and passes them to helper functions looked up by
 * name (startwith, validate_schema, uri_host, matches, uri_parameter, isNull). Checks on
 * validate_schema, matches and isNull count only an explicit false, so a helper missing from the
 * context leaves the rule false at that step. The captured list in l0 supplies the prefixes,
 * patterns or hosts to compare against, so it must be set before any predicate runs. Gates on
 * "is_external_self" and "first_landing" treat a missing or non-Boolean flag like true.
 */
package kotlin.jvm.internal

import X.Callable
import X.RuleContext
import X.RuleFunction
import kotlin.jvm.functions.Function1

/**
 * Arity-1 lambda whose static invoke$ methods take the instance as an explicit first parameter so
 * they can read l0; each method's arg must be a RuleContext, otherwise its first cast throws
 * ClassCastException.
 */
open class ALambdaS241S0100000_6 : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Captured comparison data shared by every predicate and read as a List: passed whole to
     * startwith and matches, or searched with contains for hosts in invoke$191.
     */
    @JvmField
    var l0: Any? = null

    companion object {
        // True when the decoded "delivery_value" starts with a captured prefix, fails schema validation
        // and its host is not "ecom_cart".
        @JvmStatic
        fun `invoke$196`(lambda: ALambdaS241S0100000_6, arg: Any?): Any {
            val czl = arg as RuleContext
            // The result flag only becomes true at the innermost step, so any gate or helper that
            // fails on the way leaves the rule false.
            var check = false
            // as? Boolean turns a missing or non-Boolean flag into null, and null passes the gate
            // like true; only an explicit false skips the rule.
            val externalSelf = czl.getValue("is_external_self") as? Boolean
            if (externalSelf == null || externalSelf) {
                val startWith: Callable? = czl.getExpect("startwith")
                val startsWithPrefix: Any? = if (startWith != null) {
                    val decode: RuleFunction? = czl.expect("decode")
                    val decoded: Any? = if (decode != null) {
                        val dot: RuleFunction? = czl.expect("dot")
                        // dot reads delivery_value off the query object; if dot is absent, decode
                        // receives a one-element list holding null.
                        decode.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "delivery_value"))))
                    } else null
                    // startwith receives the decoded value and the whole captured list, so which
                    // prefix applies is left to that helper.
                    startWith.invoke(listOf(decoded, lambda.l0 as List<*>?))
                } else null
                // This cast demands a Boolean: if startwith is absent or returns null, the cast
                // throws instead of yielding false, so the exception reaches the caller of this
                // rule.
                if (startsWithPrefix as Boolean) {
                    val validateSchema: RuleFunction? = czl.expect("validate_schema")
                    val schemaValid: Any? = if (validateSchema != null) {
                        // The field is looked up and decoded anew for each helper rather than
                        // reused, so dot and decode each run up to three times per evaluation.
                        val decode: RuleFunction? = czl.expect("decode")
                        val decoded: Any? = if (decode != null) {
                            val dot: RuleFunction? = czl.expect("dot")
                            decode.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "delivery_value"))))
                        } else null
                        validateSchema.invoke(listOf(decoded))
                    } else null
                    // Only an explicit false counts as a schema failure; null from a missing
                    // validate_schema leaves check false.
                    if (schemaValid is Boolean && !schemaValid) {
                        val uriHost: RuleFunction? = czl.expect("uri_host")
                        var host: Any? = null
                        if (uriHost != null) {
                            val decode: RuleFunction? = czl.expect("decode")
                            val decoded: Any? = if (decode != null) {
                                val dot: RuleFunction? = czl.expect("dot")
                                decode.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "delivery_value"))))
                            } else null
                            host = uriHost.invoke(listOf(decoded))
                        }
                        // A non-String host, including null when uri_host is absent, becomes the
                        // empty string, which differs from "ecom_cart" and so makes the rule true.
                        // Example: host "ecom_cart" gives false, host null gives true.
                        if ((if (host is String) host else "") != "ecom_cart") {
                            check = true
                        }
                    }
                }
            }
            return check
        }

        // True when "jx_landing_url" points at "land_tab" and its "ug_after_landing_url" parameter
        // is present but does not match the captured patterns.
        @JvmStatic
        fun `invoke$192`(lambda: ALambdaS241S0100000_6, arg: Any?): Any {
            val czl = arg as RuleContext
            var check = false
            val uriHost: RuleFunction? = czl.expect("uri_host")
            val host: Any? = if (uriHost != null) {
                val dot: RuleFunction? = czl.expect("dot")
                uriHost.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "jx_landing_url"))))
            } else null
            // A non-String host compares as the empty string and fails this test, so a missing
            // uri_host ends the rule with false.
            if ((if (host is String) host else "") == "land_tab") {
                val matches: Callable? = czl.getExpect("matches")
                val matched: Any? = if (matches != null) {
                    val uriParameter: RuleFunction? = czl.expect("uri_parameter")
                    val afterLandingUrl: Any? = if (uriParameter != null) {
                        val dot: RuleFunction? = czl.expect("dot")
                        // uri_parameter pulls the ug_after_landing_url parameter out of the
                        // landing URL read through dot.
                        uriParameter.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "jx_landing_url")), "ug_after_landing_url"))
                    } else null
                    // matches receives the parameter value together with the captured list of
                    // patterns.
                    matches.invoke(listOf(afterLandingUrl, lambda.l0 as List<*>?))
                } else null
                if (matched is Boolean && !matched) {
                    val isNull: RuleFunction? = czl.expect("isNull")
                    var missing: Any? = null
                    if (isNull != null) {
                        val uriParameter: RuleFunction? = czl.expect("uri_parameter")
                        val afterLandingUrl: Any? = if (uriParameter != null) {
                            val dot: RuleFunction? = czl.expect("dot")
                            uriParameter.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "jx_landing_url")), "ug_after_landing_url"))
                        } else null
                        missing = isNull.invoke(listOf(afterLandingUrl))
                    }
                    // The parameter must both fail matching and be present: isNull has to return
                    // an explicit false, and a missing isNull helper keeps check false.
                    if (missing is Boolean && !missing) {
                        check = true
                    }
                }
            }
            return check
        }

        // True when an invalid, non-empty "schema" is given, or when the schema's host is one of the captured hosts.
        @JvmStatic
        fun `invoke$191`(lambda: ALambdaS241S0100000_6, arg: Any?): Any {
            val czl = arg as RuleContext
            var check = false
            val externalSelf = czl.getValue("is_external_self") as? Boolean
            // schemaInvalid is true only when is_external_self is not explicitly false and
            // validate_schema returns exactly false for the raw schema field, which is not decoded
            // here.
            var schemaInvalid = false
            if (externalSelf == null || externalSelf) {
                val validateSchema: RuleFunction? = czl.expect("validate_schema")
                val schemaValid: Any? = if (validateSchema != null) {
                    val dot: RuleFunction? = czl.expect("dot")
                    validateSchema.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "schema"))))
                } else null
                schemaInvalid = schemaValid is Boolean && !schemaValid
            }
            var hasSchema = false
            if (schemaInvalid) {
                val getProperty: RuleFunction? = czl.expect("getProperty")
                // getProperty reads schema without dot; non-String values count as empty, so the
                // schema must be a non-empty String for the invalid-schema branch to fire.
                val schema: Any? = getProperty?.invoke(listOf(czl.getValue("query"), "schema"))
                hasSchema = (if (schema is String) schema else "") != ""
            }
            // Starts true so a hit in the first test skips the fallback; it is reset to false
            // before the first_landing retry.
            var invalidSchemaFound = true
            if (!hasSchema) {
                invalidSchemaFound = false
                // The fallback repeats the invalid-and-non-empty test gated on first_landing
                // instead. Example: is_external_self false, first_landing absent, validate_schema
                // false and schema "x" make invalidSchemaFound true here.
                val firstLanding = czl.getValue("first_landing") as? Boolean
                if (firstLanding == null || firstLanding) {
                    val validateSchema: RuleFunction? = czl.expect("validate_schema")
                    val schemaValid: Any? = if (validateSchema != null) {
                        val dot: RuleFunction? = czl.expect("dot")
                        validateSchema.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "schema"))))
                    } else null
                    if (schemaValid is Boolean && !schemaValid) {
                        val getProperty: RuleFunction? = czl.expect("getProperty")
                        val schema: Any? = getProperty?.invoke(listOf(czl.getValue("query"), "schema"))
                        if ((if (schema is String) schema else "") != "") {
                            invalidSchemaFound = true
                        }
                    }
                }
            }
            // The host test runs only when neither invalid-schema test matched, and checks the
            // schema's host against l0 under each gate in turn.
            if (!invalidSchemaFound) {
                val externalSelfAgain = czl.getValue("is_external_self") as? Boolean
                if (externalSelfAgain == null || externalSelfAgain) {
                    // This cast is non-null, unlike the nullable casts passed to startwith and
                    // matches, so l0 must hold a List or the call throws.
                    val hosts = lambda.l0 as List<*>
                    val uriHost: RuleFunction? = czl.expect("uri_host")
                    val host: Any? = if (uriHost != null) {
                        val dot: RuleFunction? = czl.expect("dot")
                        uriHost.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "schema"))))
                    } else null
                    // contains compares with equals, so a null host from a missing uri_host
                    // matches only if l0 itself holds null; a hit returns at once because the
                    // first_landing branch could only set the same value.
                    if (hosts.contains(host)) {
                        check = true
                        return check
                    }
                }
                val firstLanding = czl.getValue("first_landing") as? Boolean
                if (firstLanding == null || firstLanding) {
                    val hosts = lambda.l0 as List<*>
                    val uriHost: RuleFunction? = czl.expect("uri_host")
                    var host: Any? = null
                    if (uriHost != null) {
                        val dot: RuleFunction? = czl.expect("dot")
                        host = uriHost.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "schema"))))
                    }
                    if (hosts.contains(host)) {
                        check = true
                    }
                }
            } else {
                // Either invalid-schema test matching makes the rule true without looking at any
                // host.
                check = true
            }
            return check
        }

        // Like invoke$135, but gated on "is_external_self" instead of the landing risk.
        @JvmStatic
        fun `invoke$160`(lambda: ALambdaS241S0100000_6, arg: Any?): Any {
            val czl = arg as RuleContext
            var check = false
            val externalSelf = czl.getValue("is_external_self") as? Boolean
            // Only an explicit false for is_external_self skips the rule; a missing flag evaluates
            // it.
            if (externalSelf == null || externalSelf) {
                val startWith: Callable? = czl.getExpect("startwith")
                val startsWithPrefix: Any? = if (startWith != null) {
                    val decode: RuleFunction? = czl.expect("decode")
                    val decoded: Any? = if (decode != null) {
                        val dot: RuleFunction? = czl.expect("dot")
                        decode.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "recovery_target"))))
                    } else null
                    startWith.invoke(listOf(decoded, lambda.l0 as List<*>?))
                } else null
                // Same cast as in the other startwith rules: a null or non-Boolean result throws
                // rather than returning false.
                if (startsWithPrefix as Boolean) {
                    val validateSchema: RuleFunction? = czl.expect("validate_schema")
                    val schemaValid: Any? = if (validateSchema != null) {
                        val decode: RuleFunction? = czl.expect("decode")
                        val decoded: Any? = if (decode != null) {
                            val dot: RuleFunction? = czl.expect("dot")
                            decode.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "recovery_target"))))
                        } else null
                        validateSchema.invoke(listOf(decoded))
                    } else null
                    if (schemaValid is Boolean && !schemaValid) {
                        val matches: Callable? = czl.getExpect("matches")
                        var matched: Any? = null
                        if (matches != null) {
                            val decode: RuleFunction? = czl.expect("decode")
                            val decoded: Any? = if (decode != null) {
                                val dot: RuleFunction? = czl.expect("dot")
                                decode.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "recovery_target"))))
                            } else null
                            // The pattern accepts a lowercase alphanumeric scheme followed by
                            // ://router/proxy and anything after; the rule is true only when
                            // matches returns an explicit false, so a missing matches helper
                            // leaves it false.
                            matched = matches.invoke(listOf(decoded, "^[a-z0-9]+://router/proxy.*"))
                        }
                        if (matched is Boolean && !matched) {
                            check = true
                        }
                    }
                }
            }
            return check
        }

        // True on a first landing or a previous risk of at least 700, when the decoded "delivery_value"
        // starts with a captured prefix and fails schema validation.
        @JvmStatic
        fun `invoke$136`(lambda: ALambdaS241S0100000_6, arg: Any?): Any {
            val czl = arg as RuleContext
            var check = false
            val firstLanding = czl.getValue("first_landing") as? Boolean
            val eligible: Boolean
            // Only an explicit false for first_landing sends the rule to the prev_risk test; a
            // null or non-Boolean first_landing makes it eligible at once.
            if (firstLanding != null && !firstLanding) {
                // prev_risk may arrive as Long or Int, with Int widened to Long; any other type,
                // such as Double or String, gives null and makes the rule ineligible.
                val prevRisk: Long? = czl.getValue("prev_risk") as? Long
                    ?: (czl.getValue("prev_risk") as? Int)?.toLong()
                // Example: first_landing false with prev_risk 699 gives false, while 700 or 700L
                // passes; a missing prev_risk gives false.
                eligible = prevRisk != null && prevRisk >= 700L
            } else {
                eligible = true
            }
            if (eligible) {
                val startWith: Callable? = czl.getExpect("startwith")
                val startsWithPrefix: Any? = if (startWith != null) {
                    val decode: RuleFunction? = czl.expect("decode")
                    val decoded: Any? = if (decode != null) {
                        val dot: RuleFunction? = czl.expect("dot")
                        decode.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "delivery_value"))))
                    } else null
                    startWith.invoke(listOf(decoded, lambda.l0 as List<*>?))
                } else null
                if (startsWithPrefix as Boolean) {
                    val validateSchema: RuleFunction? = czl.expect("validate_schema")
                    var schemaValid: Any? = null
                    if (validateSchema != null) {
                        val decode: RuleFunction? = czl.expect("decode")
                        val decoded: Any? = if (decode != null) {
                            val dot: RuleFunction? = czl.expect("dot")
                            decode.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "delivery_value"))))
                        } else null
                        schemaValid = validateSchema.invoke(listOf(decoded))
                    }
                    // No host or pattern check follows: a captured prefix plus a failed schema
                    // check is enough for true.
                    if (schemaValid is Boolean && !schemaValid) {
                        check = true
                    }
                }
            }
            return check
        }

        // True on a first landing or a previous risk of at least 700, when the decoded "recovery_target"
        // starts with a captured prefix, fails schema validation and is no router proxy link.
        @JvmStatic
        fun `invoke$135`(lambda: ALambdaS241S0100000_6, arg: Any?): Any {
            val czl = arg as RuleContext
            var check = false
            val firstLanding = czl.getValue("first_landing") as? Boolean
            val eligible: Boolean
            // Same eligibility rule as invoke$136: threshold 700 on prev_risk, applied only when
            // first_landing is explicitly false.
            if (firstLanding != null && !firstLanding) {
                val prevRisk: Long? = czl.getValue("prev_risk") as? Long
                    ?: (czl.getValue("prev_risk") as? Int)?.toLong()
                eligible = prevRisk != null && prevRisk >= 700L
            } else {
                eligible = true
            }
            if (eligible) {
                val startWith: Callable? = czl.getExpect("startwith")
                val startsWithPrefix: Any? = if (startWith != null) {
                    val decode: RuleFunction? = czl.expect("decode")
                    val decoded: Any? = if (decode != null) {
                        val dot: RuleFunction? = czl.expect("dot")
                        decode.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "recovery_target"))))
                    } else null
                    startWith.invoke(listOf(decoded, lambda.l0 as List<*>?))
                } else null
                // The cast throws if startwith is missing or returns null, just as in the other
                // prefix rules.
                if (startsWithPrefix as Boolean) {
                    val validateSchema: RuleFunction? = czl.expect("validate_schema")
                    val schemaValid: Any? = if (validateSchema != null) {
                        val decode: RuleFunction? = czl.expect("decode")
                        val decoded: Any? = if (decode != null) {
                            val dot: RuleFunction? = czl.expect("dot")
                            decode.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "recovery_target"))))
                        } else null
                        validateSchema.invoke(listOf(decoded))
                    } else null
                    if (schemaValid is Boolean && !schemaValid) {
                        val matches: Callable? = czl.getExpect("matches")
                        var matched: Any? = null
                        if (matches != null) {
                            val decode: RuleFunction? = czl.expect("decode")
                            val decoded: Any? = if (decode != null) {
                                val dot: RuleFunction? = czl.expect("dot")
                                decode.invoke(listOf(dot?.invoke(listOf(czl.getValue("query"), "recovery_target"))))
                            } else null
                            // Same router proxy pattern as invoke$160; the two rules differ only
                            // in their gate, so a change to one pattern usually needs the other
                            // too.
                            matched = matches.invoke(listOf(decoded, "^[a-z0-9]+://router/proxy.*"))
                        }
                        if (matched is Boolean && !matched) {
                            check = true
                        }
                    }
                }
            }
            return check
        }
    }
}
