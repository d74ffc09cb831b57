package X

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * Delivers the chunks of a Dito page's response on the main thread: the first one through the
 * priority main scheduler (so the page's first screen is bound sooner), the later ones, the end
 * and a failure in order through the plain main scheduler. The subscription goes into
 * [disposables] so the page can cancel it.
 */
class ChunkEmitter<T : Any>(
    private val source: Observable<T>,
    private val config: ChunkExpProvider.Config,
    private val firstChunk: Ref.BooleanRef,
    private val disposables: MutableList<Disposable>
) : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        val main = AndroidSchedulers.mainThread()
        source.subscribe(object : Observer<T> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
                emitter.setDisposable(d)
            }

            override fun onNext(t: T) {
                if (firstChunk.element) {
                    firstChunk.element = false
                    DitoSchedulers.priorityMain.scheduleDirect { if (!emitter.isDisposed) emitter.onNext(t) }
                } else {
                    main.scheduleDirect { if (!emitter.isDisposed) emitter.onNext(t) }
                }
            }

            override fun onError(e: Throwable) {
                main.scheduleDirect { emitter.tryOnError(e) }
            }

            override fun onComplete() {
                main.scheduleDirect { emitter.onComplete() }
            }
        })
    }
}
