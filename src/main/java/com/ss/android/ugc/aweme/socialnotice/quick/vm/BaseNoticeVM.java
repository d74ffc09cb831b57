package com.ss.android.ugc.aweme.socialnotice.quick.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The base of the notice page's view models, one per presenter, kept by the page. It holds one
 * shared LiveData per state or event class, keyed by the class's qualified name (the presenters
 * make a missing entry on first observe, so observers and posters share one LiveData), and its
 * own state, which observeState hands to the observer on each change and setState replaces with
 * what its reducer makes of the current one.
 */
public abstract class BaseNoticeVM extends QViewModel {
    private final ConcurrentHashMap<String, Object> liveDataMap = new ConcurrentHashMap<>();
    private final MutableLiveData<Object> state = new MutableLiveData<>();

    public ConcurrentHashMap<String, Object> getLiveDataMap() {
        return liveDataMap;
    }

    /** The same as getLiveDataMap (the Kotlin presenters' name for it). */
    public ConcurrentHashMap<String, Object> liveDataMap() {
        return liveDataMap;
    }

    /** Observes this view model's state for the owner's lifecycle; no owner, no observer. */
    public void observeState(LifecycleOwner owner, Function1<Object, Unit> callback) {
        if (owner != null) {
            state.observe(owner, new BaseNoticeVM$sam$i$androidx_lifecycle_Observer$0(callback));
        }
    }

    /** Replaces this view model's state with the reducer's result for the current state. */
    public void setState(Function1<Object, Object> reducer) {
        state.setValue(reducer.invoke(state.getValue()));
    }
}
