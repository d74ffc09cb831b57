/*
 * Each companion function takes the lambda instance and an argument that must be a RuleContext,
 * then reads named values and helper callables from that context. It combines their results with
 * the list in l0 into one Boolean. Lookups chain: "dot" pulls a named field out of the query
 * value, and that result feeds "uri_host", "uri_path", "uri_parameter", "isNull" or
 * "validate_schema". The functions keep no state between calls and only read l0, so they can be
 * called in any order.
 */
package kotlin.jvm.internal

import X.RuleContext

// Rule predicates that test a RuleContext against the list held in l0 and return a boxed Boolean.
class ALambdaS241S0100000_6(@JvmField var l0: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
	companion object {
		@JvmStatic
		fun `invoke$119`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			// A non-RuleContext argument makes this cast throw, and every function here starts the
			// same way.
			val it = o as RuleContext
			// When "uri_host" or "dot" is missing, the safe calls give null, host falls back to
			// the empty string, and the rule returns false.
			val host = (it.findCallable("uri_host")
				?.call(listOf((it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "extra_schema")))))) as? String
			// The membership test runs only when the host matches. A null path lookup is tested as
			// null, so the rule hits unless l0 itself holds null.
			val is_disabled = (host ?: "") == "webcast_lynxview" && !(lambda.l0 as List<*>).contains(it.findCallable("uri_path")
				?.call(listOf((it.findCallable("uri_parameter")
					?.call(listOf(it.findCallable("dot")
						?.call(listOf(it.getValue("query"), "extra_schema")), "url"))))))
			return is_disabled
		}

		@JvmStatic
		fun `invoke$121`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			val host = it.getValue("host") as? String
			// endwith receives the surl property and the whole l0 list as its two arguments. Its
			// result and hasKey's result are cast to Boolean, so a missing function or a
			// non-Boolean result throws instead of giving false. Because of short-circuiting,
			// these lookups run only when host is lynxview.
			val is_hit = (host ?: "") == "lynxview" && (it.findFunction("endwith")
				?.call(listOf(it.findCallable("getProperty")
					?.call(listOf(it.getValue("query"), "surl")), lambda.l0 as List<*>?)) as kotlin.Boolean) && (it.findFunction("hasKey")
				?.call(listOf(it.getValue("query"), "live_room_schema")) as kotlin.Boolean)
			return is_hit
		}

		@JvmStatic
		fun `invoke$137`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			// prev_risk may be stored as Long or Int. An Int 700 becomes 700L and passes, while an
			// absent or other-typed value becomes 0 and fails.
			val prev_risk = it.getValue("prev_risk") as? kotlin.Long ?: (it.getValue("prev_risk") as? kotlin.Int)?.toLong() ?: 0L
			// The schema field of prev_native_checkin_query is wrapped in a one-element list
			// before it goes to contains together with url. A missing or non-Boolean
			// follow_external counts as true.
			val hit = prev_risk == 700L && (lambda.l0 as List<*>).contains(it.getValue("prev_native_checkin_host")) && (it.findFunction("contains")
				?.call(listOf(it.getValue("url"), listOf((it.findCallable("dot")
					?.call(listOf(it.getValue("prev_native_checkin_query"), "schema")))))) as kotlin.Boolean) && ((it.getValue("follow_external") as? Boolean) ?: true)
			return hit
		}

		@JvmStatic
		fun `invoke$142`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			val cold_duration = it.getValue("cold_launch_duration") as? kotlin.Long
				?: (it.getValue("cold_launch_duration") as? kotlin.Int)?.toLong()
			// A cold launch duration above 60000 rejects the rule at once. A missing duration does
			// not block it.
			if (cold_duration != null && cold_duration > 60000L) return false
			// Unlike cold_launch_duration, a missing silent_mode_duration returns false. For
			// example, 10000 with current_page in l0 gives true, while 9999 gives false.
			val silent_duration = it.getValue("silent_mode_duration") as? kotlin.Long
				?: (it.getValue("silent_mode_duration") as? kotlin.Int)?.toLong()
				?: return false
			val hit = silent_duration >= 10000L && (lambda.l0 as List<*>).contains(it.getValue("current_page"))
			return hit
		}

		@JvmStatic
		fun `invoke$148`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			// is_external_self defaults to true when it is absent or not a Boolean.
			val self_call = (it.getValue("is_external_self") as? Boolean) ?: true
			// validate_schema must return exactly false. A null result from a missing callable, or
			// a non-Boolean value, fails the == false test.
			val is_hit = self_call && (it.findFunction("startwith")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "delivery_value")), lambda.l0 as List<*>?)) as kotlin.Boolean) && (it.findCallable("validate_schema")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "delivery_value")))) as? kotlin.Boolean) == false
			return is_hit
		}

		@JvmStatic
		fun `invoke$153`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			// isNull gives false when the field is present. The rule hits only on that exact
			// false, and only when the field's host is outside l0.
			val not_null = it.findCallable("isNull")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "pop_up_schema")))) as? Boolean
			val hit = not_null == false && !(lambda.l0 as List<*>).contains((it.findCallable("uri_host")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "pop_up_schema"))))))
			return hit
		}

		@JvmStatic
		fun `invoke$154`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			// Same test as invoke$153, but it reads the popup_schema field.
			val not_null = it.findCallable("isNull")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "popup_schema")))) as? Boolean
			val hit = not_null == false && !(lambda.l0 as List<*>).contains((it.findCallable("uri_host")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "popup_schema"))))))
			return hit
		}

		@JvmStatic
		fun `invoke$155`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			// Hits when the pop_up_schema host is in l0 and the host of its url parameter differs
			// from interactive.example. A missing inner host becomes the empty string, which
			// counts as different.
			val hit = (lambda.l0 as List<*>).contains(it.findCallable("uri_host")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "pop_up_schema"))))) && (it.findCallable("uri_host")
				?.call(listOf(it.findCallable("uri_parameter")
					?.call(listOf(it.findCallable("dot")
						?.call(listOf(it.getValue("query"), "pop_up_schema")), "url")))) as? String ?: "") != "interactive.example"
			return hit
		}

		@JvmStatic
		fun `invoke$171`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			// Hits when the extra_schema host is outside l0 and the query has the extra_schema
			// key. A null host counts as outside unless l0 contains null.
			val is_not_list = !(lambda.l0 as List<*>).contains((it.findCallable("uri_host")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "extra_schema")))))) && (it.findFunction("hasKey")
				?.call(listOf(it.getValue("query"), "extra_schema")) as kotlin.Boolean)
			return is_not_list
		}

		@JvmStatic
		fun `invoke$172`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			val host = it.getValue("host") as? String
			// Same test as invoke$121, including the throwing casts.
			val is_hit = (host ?: "") == "lynxview" && (it.findFunction("endwith")
				?.call(listOf(it.findCallable("getProperty")
					?.call(listOf(it.getValue("query"), "surl")), lambda.l0 as List<*>?)) as kotlin.Boolean) && (it.findFunction("hasKey")
				?.call(listOf(it.getValue("query"), "live_room_schema")) as kotlin.Boolean)
			return is_hit
		}

		@JvmStatic
		fun `invoke$173`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			// Like invoke$148 without the is_external_self gate, applied to the scan_qr_code
			// field.
			val is_hit = (it.findFunction("startwith")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "scan_qr_code")), lambda.l0 as List<*>?)) as kotlin.Boolean) && (it.findCallable("validate_schema")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "scan_qr_code")))) as? kotlin.Boolean) == false
			return is_hit
		}

		@JvmStatic
		fun `invoke$182`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			// Like invoke$171, but it requires isNull to return exactly false instead of checking
			// hasKey.
			val is_not_list = !(lambda.l0 as List<*>).contains((it.findCallable("uri_host")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "extra_schema")))))) && (it.findCallable("isNull")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "extra_schema")))) as? kotlin.Boolean) == false
			return is_not_list
		}

		@JvmStatic
		fun `invoke$183`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			// Same test as invoke$182, applied to the orderUrl field.
			val is_not_list = !(lambda.l0 as List<*>).contains((it.findCallable("uri_host")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "orderUrl")))))) && (it.findCallable("isNull")
				?.call(listOf(it.findCallable("dot")
					?.call(listOf(it.getValue("query"), "orderUrl")))) as? kotlin.Boolean) == false
			return is_not_list
		}

		@JvmStatic
		fun `invoke$184`(lambda: ALambdaS241S0100000_6, o: Any?): Any {
			val it = o as RuleContext
			val prev_risk = it.getValue("prev_risk") as? kotlin.Long ?: (it.getValue("prev_risk") as? kotlin.Int)?.toLong() ?: 0L
			// Same test as invoke$137. Here follow_external is cast to kotlin.Boolean, which is
			// the same type as the plain Boolean used there.
			val hit = prev_risk == 700L && (lambda.l0 as List<*>).contains(it.getValue("prev_native_checkin_host")) && (it.findFunction("contains")
				?.call(listOf(it.getValue("url"), listOf((it.findCallable("dot")
					?.call(listOf(it.getValue("prev_native_checkin_query"), "schema")))))) as kotlin.Boolean) && ((it.getValue("follow_external") as? kotlin.Boolean) ?: true)
			return hit
		}
	}
}
