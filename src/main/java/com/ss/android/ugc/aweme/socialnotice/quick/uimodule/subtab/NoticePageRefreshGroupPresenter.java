/*
 * Binds the refresh-group sub-tab. bindData subscribes to an ObservedStateType LiveData kept in a
 * second view model from viewModelLazy, keyed by that class's qualified name, then observes its
 * own NoticeRefreshGroupVM state. Both subscriptions last as long as the context's lifecycle
 * owner. initViews only checks the model.
 */
package com.ss.android.ugc.aweme.socialnotice.quick.uimodule.subtab;

import common.NoticeModel;
import common.ObservedStateType;

import Y.AObjectS102S0100000_17;
import Y.AObjectS114S0100000_17;
import Y.AObjectS38S0100000_17;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.socialnotice.quick.presenter.BaseNoticePresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.BaseNoticeVM;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.BaseNoticeVM$sam$i$androidx_lifecycle_Observer$0;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.NoticeRefreshGroupVM;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class NoticePageRefreshGroupPresenter extends BaseNoticePresenter<NoticeRefreshGroupVM> {
    public final Lazy groupLazy = LazyKt.lazy(new AObjectS38S0100000_17(this, 123));
    /**
     * Computed on first use in bindData and cached; if it yields null, only the shared-state
     * subscription is skipped.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new AObjectS38S0100000_17(this, 124));
    public final Lazy refreshLazy = LazyKt.lazy(new AObjectS38S0100000_17(this, 125));
    public NoticePageRefreshGroupPresenter() {
        super(NoticeRefreshGroupVM.class);
    }
    @Override
    public final void bindData(NoticeModel model) {
        CheckNpeV2.throwNpe1(model, 0);
        BaseNoticeVM stateVM = (BaseNoticeVM) this.viewModelLazy.getValue();
        if (stateVM != null) {
            LifecycleOwner owner = getQContext().lifecycleOwner();
            KClass stateClass = Reflection.getOrCreateKotlinClass(ObservedStateType.class);
            AObjectS114S0100000_17 callback = new AObjectS114S0100000_17(this, 74);
            // If the owner or the qualified name is null, nothing is subscribed here, but the
            // own-state observation below still runs.
            if (owner != null) {
                String key = stateClass.getQualifiedName();
                if (key != null) {
                    // one shared LiveData per state class name
                    ConcurrentHashMap liveDataMap = stateVM.getLiveDataMap();
                    Object liveData = liveDataMap.get(key);
                    // Creates the entry only when it is missing; if another caller stores one
                    // first, putIfAbsent returns that instance and it is used. For example, the
                    // first bind on an empty map stores a new MutableLiveData, and a later bind
                    // finds that same one and adds its observer to it.
                    if (liveData == null) {
                        liveData = new MutableLiveData<>();
                        Object existing = liveDataMap.putIfAbsent(key, liveData);
                        if (existing != null) {
                            liveData = existing;
                        }
                    }
                    // The callback (code 74) is wrapped with code 39 and adapted to an androidx
                    // Observer, so updates arrive only while the owner is active.
                    AObjectS102S0100000_17 wrapped = new AObjectS102S0100000_17(callback, 39);
                    ((LiveData) liveData).observe(owner, new BaseNoticeVM$sam$i$androidx_lifecycle_Observer$0(wrapped));
                }
            }
        }
        // Registered after the shared subscription, with a separate callback (code 75) for this
        // presenter's own view model.
        getViewModel().observeState(getQContext().lifecycleOwner(), new AObjectS114S0100000_17(this, 75));
    }
    @Override
    public final void initViews(NoticeModel model) {
        CheckNpeV2.throwNpe1(model, 0);
    }
}
