/*
 * Runs the Duoshan header hint. bindData first subscribes to an ObservedStateType LiveData kept in
 * a second view model from viewModelLazy, keyed by that class's qualified name. It then observes
 * its own view model's state, sets a new state built from HeaderHintStateReducer(0), and marks the
 * hint as shown through DuoshanInteractionService. initViews only checks the model.
 */
package com.ss.android.ugc.aweme.socialnotice.quick.uimodule.headerhint;

import common.NoticeModel;
import common.ObservedStateType;

import Y.AObjectS102S0100000_17;
import Y.AObjectS114S0100000_17;
import Y.AObjectS38S0100000_17;
import Y.HeaderHintStateReducer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.service.DuoshanInteractionService;
import com.ss.android.ugc.aweme.socialnotice.quick.presenter.BaseNoticePresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.BaseNoticeVM;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.BaseNoticeVM$sam$i$androidx_lifecycle_Observer$0;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class NoticePageDuoshanHeaderHintPresenter extends BaseNoticePresenter<NoticePageDuoshanHeaderHintVM> {
    public final Lazy hintLazy = LazyKt.lazy(new AObjectS38S0100000_17(this, 117));
    public final Lazy stateLazy = LazyKt.lazy(new AObjectS38S0100000_17(this, 118));
    /**
     * Computed on the first getValue in bindData and reused after that; a null result skips the
     * shared-state subscription but not the steps that follow it.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new AObjectS38S0100000_17(this, 119));
    public NoticePageDuoshanHeaderHintPresenter() {
        super(NoticePageDuoshanHeaderHintVM.class);
    }
    @Override
    public final void bindData(NoticeModel model) {
        CheckNpeV2.throwNpe1(model, 0);
        BaseNoticeVM stateVM = (BaseNoticeVM) this.viewModelLazy.getValue();
        if (stateVM != null) {
            LifecycleOwner owner = getQContext().lifecycleOwner();
            KClass stateClass = Reflection.getOrCreateKotlinClass(ObservedStateType.class);
            AObjectS114S0100000_17 callback = new AObjectS114S0100000_17(this, 71);
            // Without a lifecycle owner or a qualified name nothing is subscribed here, and
            // bindData goes on to the observeState call below.
            if (owner != null) {
                String key = stateClass.getQualifiedName();
                if (key != null) {
                    // one shared LiveData per state class name
                    ConcurrentHashMap liveDataMap = stateVM.getLiveDataMap();
                    Object liveData = liveDataMap.get(key);
                    // get and then putIfAbsent: the first caller stores a new MutableLiveData, and
                    // a caller that loses a race takes the instance already stored. Two presenters
                    // binding at the same moment therefore still observe one object.
                    if (liveData == null) {
                        liveData = new MutableLiveData<>();
                        Object existing = liveDataMap.putIfAbsent(key, liveData);
                        if (existing != null) {
                            liveData = existing;
                        }
                    }
                    // The callback (code 71) is wrapped with code 38 and adapted to an androidx
                    // Observer, so LiveData delivers only while the owner is active.
                    AObjectS102S0100000_17 wrapped = new AObjectS102S0100000_17(callback, 38);
                    ((LiveData) liveData).observe(owner, new BaseNoticeVM$sam$i$androidx_lifecycle_Observer$0(wrapped));
                }
            }
        }
        getViewModel().observeState(getQContext().lifecycleOwner(), new AObjectS114S0100000_17(this, 72));
        BaseNoticeVM vm = getViewModel();
        vm.getClass();
        CheckNpeV2.throwNpe1("消息已按「朋友/所有人」分组", 0);
        // Runs after both subscriptions are registered and replaces the view model's state.
        vm.setState(new HeaderHintStateReducer(0));
        // Called on every bindData, so each bind records the hint as shown again.
        DuoshanInteractionService.INSTANCE.markHintShown();
    }
    @Override
    public final void initViews(NoticeModel model) {
        CheckNpeV2.throwNpe1(model, 0);
    }
}
