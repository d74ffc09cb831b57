/*
 * Holds popup state: a lazily opened Keva repository for typed entries, a subject tracking
 * background state, and listeners. delayAfterBackground maps each upstream event to a merge of
 * three triggers: a fixed delay emitting true, a debounced foreground signal emitting false, and
 * app-background signals that set the subject to true.
 */
package app.model

import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.bytedance.keva.Keva
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

object PopupStateStore {
    /**
     * Holding the Lazy apart lets code call kevaLazy.isInitialized() without opening the
     * repository; keva opens it on first access.
     */
    val kevaLazy = lazy { Keva.getRepo("popup_helper_storage") }
    val keva by kevaLazy

    val backgroundSubject = BehaviorSubject.createDefault(false)
    val listeners = CopyOnWriteArrayList<(Boolean) -> Unit>()

    var delayEnabled = false

    fun storeEntry(entry: Any?) {
        when (entry) {
            is BoolValue -> keva.storeBoolean(entry.key, entry.value)
            is IntValue -> keva.storeInt(entry.key, entry.value)
            is LongValue -> keva.storeLong(entry.key, entry.value)
            is StringValue -> keva.storeString(entry.key, entry.value)
            else -> {} // Do nothing for unknown types
        }
    }

    fun delayAfterBackground(
        events: Observable<*>,
        backgroundImmediateDelayMs: Long,
        foregroundDebounceMs: Long,
        foregroundReturnMode: Boolean
    ): Observable<Boolean> {
        val timeoutTrigger = Observable.just(true)
            .delay(backgroundImmediateDelayMs, TimeUnit.MILLISECONDS)
            .doOnNext { listeners.forEach { it(true) } }

        // The subject replays its latest value and starts as false, so this fires after
        // foregroundDebounceMs even without a background-to-foreground change.
        val foregroundTrigger = backgroundSubject
            .filter { !it }
            .delay(foregroundDebounceMs, TimeUnit.MILLISECONDS)
            .doOnNext { listeners.forEach { it(false) } }

        // With filtering on, only background entries pass, and only when foregroundReturnMode is
        // false. Otherwise every signal passes, mapped to !foregroundReturnMode.
        val backgroundTimeoutTrigger = if (PopupSettings.filterBackgroundEvents) {
            AppMonitor.appEnterBackgroundOb
                .observeOn(Schedulers.io())
                .filter { it }
                .filter { !foregroundReturnMode }
        } else {
            AppMonitor.appEnterBackgroundOb
                .observeOn(Schedulers.io())
                .map { !foregroundReturnMode }
                .filter { true }
        }.doOnNext {
            backgroundSubject.onNext(true)
        }

        // Each upstream event starts a fresh set of the three triggers, so several events give
        // overlapping emissions and repeated listener calls.
        return events.flatMap {
            Observable.merge(
                timeoutTrigger,
                foregroundTrigger,
                backgroundTimeoutTrigger
            )
        }
    }
}
