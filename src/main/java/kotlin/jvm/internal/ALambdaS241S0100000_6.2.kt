/*
 * Companion functions here run one-argument bodies against a shared value held in captured, and
 * each body casts that value to the type it needs. Most bodies take a RuleContext and test the
 * captured list against values read from the context, by plain membership, by a domain match plus
 * membership, or by calling a function the context looks up by name with a context value and the
 * list as its arguments. The other bodies format a value with a self-reference marker, drive stage
 * callbacks, get or create cache entries, read a cache store, unwrap an object reference, or
 * return a time above a level. The caller must pair each body with a captured value of the
 * matching type, because each `as` cast throws ClassCastException on a wrong type.
 */
package kotlin.jvm.internal

import common.CacheEntry2
import common.CacheKey2
import common.CacheStore3
import common.LoggerProvider
import common.ObjectFormatter
import common.RuleContext
import common.TimeProvider
import common.ValueWrapper
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.ruler_adapter_api.IRulerService
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import kotlin.jvm.functions.Function1

// Holds merged lambda bodies; each one reads the value it closes over from [captured].
open class ALambdaS241S0100000_6(@JvmField var captured: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every function takes the lambda instance as _this plus the single argument, so each body
     * reaches captured only through _this.
     */
    companion object {
        @JvmStatic
        fun `invoke$16`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            // Builds two spaces followed by either a marker or the indented formatted text, then
            // hands the builder to StringBuilderCache.release, whose return value becomes the
            // result.
            return StringBuilderCache.release(StringBuilderCache.get().append("  ").apply {
                // Identity, not equality, is compared, so a value that only equals captured is
                // still formatted, and only the captured object itself is written as the
                // self-reference marker.
                append(if (it === _this.captured) "<Self Reference!>" else {
                    // The formatted text is indented by 2, on top of the two leading spaces
                    // already appended.
                    ObjectFormatter.indent(2, ObjectFormatter.format(it))
                })
            })
        }

        /**
         * Dispatches on a stage number; the argument must be a Number, and toInt truncates, so 2.9
         * selects stage 2, while values other than 0, 1 and 2 do nothing.
         */
        @JvmStatic
        fun `invoke$10`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            when ((it as Number).toInt()) {
                // Stage 0 only turns logging off and never casts captured, so captured need not be
                // an IRulerService for it.
                0 -> LoggerProvider.enabled = false
                1 -> (_this.captured as IRulerService).onStageOne()
                // Stage 2 runs its three callbacks on the same service in begin, body, end order.
                2 -> (_this.captured as IRulerService).run {
                    onStageTwoBegin()
                    onStageTwo()
                    onStageTwoEnd()
                }
            }
            // Unit is returned for every stage, including unmatched ones, so callers always get a
            // non-null result.
            return Unit
        }

        /**
         * Returns true only when the context's suffixDomain is exactly ".video-main.example" and
         * the captured list contains the context's bizid.
         */
        @JvmStatic
        fun `invoke$103`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            // The argument is cast to RuleContext first, so any other type throws before anything
            // is read.
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                // A missing or non-String suffixDomain becomes the empty string and fails the
                // match; since && short-circuits, captured is cast to a list only after the domain
                // matches.
                return@run (getValue("suffixDomain") as? String ?: "") == ".video-main.example" && (_this.captured as List<Any?>).contains(getValue("bizid"))
            }
        }

        /**
         * Looks up a function named "isIntersect" in the context and calls it with a two-element
         * list holding the context's data_types and the captured list.
         */
        @JvmStatic
        fun `invoke$104`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                // When the context has no such function the safe call yields null, so the result
                // is null rather than a Boolean; otherwise the function's own return value is
                // passed through unchanged.
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        /**
         * Same isIntersect call on data_types as invoke$104, reading this instance's captured
         * list.
         */
        @JvmStatic
        fun `invoke$106`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        @JvmStatic
        fun `invoke$110`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        /**
         * Calls the context's "endwith" function with the path value and the captured list, giving
         * null when that function is absent.
         */
        @JvmStatic
        fun `invoke$111`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("endwith")?.call(listOf(getValue("path"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        /**
         * Lowercases hybrid_biz_tag through a callable the context provides, then tests the
         * captured list for the result.
         */
        @JvmStatic
        fun `invoke$115`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                // If the context has no "lowcase" callable the list is searched for null, so the
                // result is true only when the list itself holds a null entry.
                return@run (_this.captured as List<Any?>).contains((getCallable("lowcase")?.call(listOf(getValue("hybrid_biz_tag")))))
            }
        }

        /**
         * Same domain-then-bizid check as invoke$103, but the domain must be
         * ".short-links.example".
         */
        @JvmStatic
        fun `invoke$116`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getValue("suffixDomain") as? String ?: "") == ".short-links.example" && (_this.captured as List<Any?>).contains(getValue("bizid"))
            }
        }

        /**
         * Same intersect call, with native_scene_list as the first argument instead of data_types.
         */
        @JvmStatic
        fun `invoke$122`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("native_scene_list"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        /**
         * Domain-then-bizid check for ".video-global.example"; the list is read only when the
         * domain matches.
         */
        @JvmStatic
        fun `invoke$123`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getValue("suffixDomain") as? String ?: "") == ".video-global.example" && (_this.captured as List<Any?>).contains(getValue("bizid"))
            }
        }

        @JvmStatic
        fun `invoke$126`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        /**
         * Calls the context's "contains" function with native_url_query and the captured list; a
         * missing function gives null.
         */
        @JvmStatic
        fun `invoke$127`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("contains")?.call(listOf(getValue("native_url_query"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        /**
         * Domain-then-bizid check for ".storefront.example".
         */
        @JvmStatic
        fun `invoke$128`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getValue("suffixDomain") as? String ?: "") == ".storefront.example" && (_this.captured as List<Any?>).contains(getValue("bizid"))
            }
        }

        @JvmStatic
        fun `invoke$129`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        @JvmStatic
        fun `invoke$133`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        @JvmStatic
        fun `invoke$134`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        /**
         * Calls the context's "startwith" function with native_biz_token and the captured list,
         * giving null when that function is absent.
         */
        @JvmStatic
        fun `invoke$138`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("startwith")?.call(listOf(getValue("native_biz_token"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        /**
         * Domain-then-bizid check for ".retail-gateway.example".
         */
        @JvmStatic
        fun `invoke$139`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getValue("suffixDomain") as? String ?: "") == ".retail-gateway.example" && (_this.captured as List<Any?>).contains(getValue("bizid"))
            }
        }

        @JvmStatic
        fun `invoke$143`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        /**
         * Negated membership: true when the lowercased hybrid_url_scheme is not in the captured
         * list.
         */
        @JvmStatic
        fun `invoke$144`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                // With no "lowcase" callable the lookup gives null, so this returns true unless
                // the list holds a null entry.
                return@run !(_this.captured as List<Any?>).contains((getCallable("lowcase")?.call(listOf(getValue("hybrid_url_scheme")))))
            }
        }

        /**
         * Domain-then-bizid check for ".backend-gateway.example".
         */
        @JvmStatic
        fun `invoke$145`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getValue("suffixDomain") as? String ?: "") == ".backend-gateway.example" && (_this.captured as List<Any?>).contains(getValue("bizid"))
            }
        }

        /**
         * Same check as invoke$103 against ".video-main.example".
         */
        @JvmStatic
        fun `invoke$150`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getValue("suffixDomain") as? String ?: "") == ".video-main.example" && (_this.captured as List<Any?>).contains(getValue("bizid"))
            }
        }

        @JvmStatic
        fun `invoke$157`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("native_scene_list"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        /**
         * Intersect call using entry_datatypes as the first argument.
         */
        @JvmStatic
        fun `invoke$159`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("entry_datatypes"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        @JvmStatic
        fun `invoke$162`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        @JvmStatic
        fun `invoke$165`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("entry_datatypes"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        @JvmStatic
        fun `invoke$170`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        @JvmStatic
        fun `invoke$174`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        @JvmStatic
        fun `invoke$176`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (getFunction("isIntersect")?.call(listOf(getValue("data_types"), (_this.captured as List<Any?>)))) ?: null
            }
        }

        /**
         * Joins host and path with the context's "+" function and tests the captured list for the
         * joined value, so if "+" returns "a/b" for host "a" and path "/b", a list entry "a/b"
         * matches.
         */
        @JvmStatic
        fun `invoke$177`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                // As with the lowcase lookups, a missing "+" turns this into a test for a null
                // list entry.
                return@run (_this.captured as List<Any?>).contains(getFunction("+")?.call(listOf(getValue("host"), getValue("path"))))
            }
        }

        /**
         * Takes the host of the container load URL with the context's "uri_host" callable and
         * tests the captured list for it; a missing callable searches for null.
         */
        @JvmStatic
        fun `invoke$179`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (_this.captured as List<Any?>).contains((getCallable("uri_host")?.call(listOf(getValue("Biz__CONTAINER_LOAD_URL__")))))
            }
        }

        /**
         * Same host-plus-path membership test as invoke$177.
         */
        @JvmStatic
        fun `invoke$185`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (_this.captured as List<Any?>).contains(getFunction("+")?.call(listOf(getValue("host"), getValue("path"))))
            }
        }

        /**
         * Get-or-create on the captured mutable map: the CacheKey2 argument is the key, and when
         * it is absent a new CacheEntry2 built from the key's first and second is stored and
         * returned.
         */
        @JvmStatic
        fun `invoke$50`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as CacheKey2).let {
                CheckNpeV2.throwNpe1(it, 0)
                val bucket = _this.captured as MutableMap<Any?, Any?>
                // A key mapped to null counts as absent and gets a fresh entry; otherwise the
                // stored instance comes back on later calls, so if the first call for key K stores
                // E, the second returns E without building another.
                bucket[it] ?: CacheEntry2<Any?>(it.first, it.second).also { entry -> bucket[it] = entry }
            }
        }

        /**
         * Same get-or-create as invoke$50, on whatever map this instance captured.
         */
        @JvmStatic
        fun `invoke$51`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as CacheKey2).let {
                CheckNpeV2.throwNpe1(it, 0)
                val bucket = _this.captured as MutableMap<Any?, Any?>
                bucket[it] ?: CacheEntry2<Any?>(it.first, it.second).also { entry -> bucket[it] = entry }
            }
        }

        @JvmStatic
        fun `invoke$52`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as CacheKey2).let {
                CheckNpeV2.throwNpe1(it, 0)
                val bucket = _this.captured as MutableMap<Any?, Any?>
                bucket[it] ?: CacheEntry2<Any?>(it.first, it.second).also { entry -> bucket[it] = entry }
            }
        }

        @JvmStatic
        fun `invoke$53`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as CacheKey2).let {
                CheckNpeV2.throwNpe1(it, 0)
                val bucket = _this.captured as MutableMap<Any?, Any?>
                bucket[it] ?: CacheEntry2<Any?>(it.first, it.second).also { entry -> bucket[it] = entry }
            }
        }

        /**
         * Reads from the captured store's entryMap, which must be a LinkedHashMap, using the
         * argument directly as the key.
         */
        @JvmStatic
        fun `invoke$54`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            val store = (_this.captured as CacheStore3<Any?>)
            // Returns null when the key is absent; if that map was built in access order, this get
            // also moves the entry to the end of its iteration order.
            return (store.entryMap as LinkedHashMap<Any?, Any?>)[it]
        }

        /**
         * Reads the ObjectRef's element at call time, so writes made to it after capture are seen;
         * the argument goes only to the check and is not otherwise used.
         */
        @JvmStatic
        fun `invoke$57`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            CheckNpeV2.throwNpe1(it, 0)
            // A null element yields null without calling getValue.
            return (_this.captured as Ref.ObjectRef<ValueWrapper<Any?>?>).element?.getValue()
        }

        /**
         * Returns the captured provider's time only for levels 3 and above, so 2 gives 0L and 5
         * gives getTime(); the argument must be a Number and is truncated by toInt.
         */
        @JvmStatic
        fun `invoke$60`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return if ((it as Number).toInt() >= 3) (_this.captured as TimeProvider).getTime() else 0L
        }

        /**
         * Tests whether the captured list contains the context's entry_token, using the list's
         * equals checks against whatever getValue returns.
         */
        @JvmStatic
        fun `invoke$63`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (_this.captured as List<Any?>).contains(getValue("entry_token"))
            }
        }

        /**
         * Same entry_token membership test as invoke$63.
         */
        @JvmStatic
        fun `invoke$65`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (_this.captured as List<Any?>).contains(getValue("entry_token"))
            }
        }

        @JvmStatic
        fun `invoke$74`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (_this.captured as List<Any?>).contains(getValue("entry_token"))
            }
        }

        @JvmStatic
        fun `invoke$80`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (_this.captured as List<Any?>).contains(getValue("entry_token"))
            }
        }

        /**
         * Same entry_token test; each copy reads its own instance's captured list, so results
         * differ only by what was captured.
         */
        @JvmStatic
        fun `invoke$86`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (_this.captured as List<Any?>).contains(getValue("entry_token"))
            }
        }

        @JvmStatic
        fun `invoke$93`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (_this.captured as List<Any?>).contains(getValue("entry_token"))
            }
        }

        /**
         * Last entry_token membership test, identical in logic to invoke$63.
         */
        @JvmStatic
        fun `invoke$99`(_this: ALambdaS241S0100000_6, it: Any?): Any? {
            return (it as RuleContext).run {
                CheckNpeV2.throwNpe1(this, 0)
                return@run (_this.captured as List<Any?>).contains(getValue("entry_token"))
            }
        }
    }
}
