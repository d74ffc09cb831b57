package X;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The preload switch that OptimizePushProcessImpl reads, and the observable of preload events that
 * it can wait on instead of the app entering the background.
 */
public final class PreloadObservableProvider {
    public static volatile int switchValue;
    public static final PublishSubject<Object> preloadEvents = PublishSubject.create();

    public static int getSwitchValue() {
        return switchValue;
    }

    public static Observable<Object> getObservable() {
        return preloadEvents;
    }

    /** The same preload events, for the nearby Lynx card preload that recovers on each one. */
    public static Observable<Object> get() {
        return preloadEvents;
    }
}
