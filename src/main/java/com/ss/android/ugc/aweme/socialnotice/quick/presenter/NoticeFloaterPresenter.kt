/*
 * Wires a notice floater screen to view model events. initView wraps the container found by
 * R.id.ddv in a FloaterHolder. observeData subscribes lifecycle-bound observers to live data
 * entries that view models keep in liveDataMap under each event class's qualified name. getOrPut
 * lets either the publisher or this presenter create an entry first, and both share it. Floater
 * events come from this presenter's own view model, while notice, count and state events come from
 * view models resolved lazily through the delegates. The state stream is first mapped with the
 * notice model before it is observed.
 */
package com.ss.android.ugc.aweme.socialnotice.quick.presenter

import X.FloaterCountEvent
import X.FloaterHolder
import X.NoticeCardHolder
import X.NoticeModel
import X.NoticeStateHolder
import X.ObservedStateType
import X.PrimaryFloaterEvent
import X.PrimaryNoticeEvent
import X.SecondaryFloaterEvent
import X.SecondaryNoticeEvent

import Y.AObjectS102S0100000_17
import Y.AObjectS114S0100000_17
import Y.AObjectS38S0100000_17
import Y.AObjectS42S0000000_17

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ss.android.ugc.aweme.socialnotice.quick.util.mapLiveData
import com.ss.android.ugc.aweme.socialnotice.quick.vm.BaseNoticeVM
import com.ss.android.ugc.aweme.socialnotice.quick.vm.NoticeFloaterVM
import com.ss.android.ugc.lifeservices.R

class NoticeFloaterPresenter : BaseNoticePresenter<NoticeFloaterVM>(NoticeFloaterVM::class.java) {
    var floaterHolder: FloaterHolder? = null
    var noticeStateHolder: NoticeStateHolder? = null
    var noticeCardHolder: NoticeCardHolder? = null
    /**
     * Lazy, so each view model is resolved on the first .value read in observeData, not when the
     * presenter is built.
     */
    val primaryVmDelegate = lazy(AObjectS38S0100000_17(this, 87))
    val secondaryVmDelegate = lazy(AObjectS38S0100000_17(this, 88))
    val floaterVmDelegate = lazy(AObjectS38S0100000_17(this, 90))

    override fun onUnBind() {
        super.onUnBind()
        getViewModel()
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        getViewModel()
    }

    override fun initView(noticeModel: NoticeModel) {
        // The lookup may find nothing; floaterHolder is then left as it was.
        val viewGroup = getQuery().find(R.id.ddv).viewNullable() as ViewGroup?
        if (viewGroup != null) {
            this.floaterHolder = FloaterHolder(viewGroup)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun observeData(noticeModel: NoticeModel) {
        // each event type has its own live data in the view model, keyed by the event's class name
        val baseNoticeVM: BaseNoticeVM = getViewModel()
        // A subscription is skipped silently when there is no lifecycle owner, or when the event
        // class has no qualified name.
        val owner = getQContext().lifecycleOwner()
        val onPrimaryFloater = AObjectS114S0100000_17(this, 34)
        if (owner != null) {
            val qualifiedName = PrimaryFloaterEvent::class.qualifiedName
            if (qualifiedName != null) {
                // Reuses the entry a publisher may already have created; calling observeData again
                // adds a second observer to the same live data.
                val data = baseNoticeVM.liveDataMap().getOrPut(qualifiedName) { MutableLiveData<Any?>() } as LiveData<Any?>
                val primaryFloaterObserver: (Any?) -> Unit = AObjectS102S0100000_17(onPrimaryFloater, 28)
                data.observe(owner, primaryFloaterObserver)
            }
        }
        val baseNoticeVM2: BaseNoticeVM = getViewModel()
        val owner2 = getQContext().lifecycleOwner()
        val onSecondaryFloater = AObjectS114S0100000_17(this, 37)
        if (owner2 != null) {
            val qualifiedName = SecondaryFloaterEvent::class.qualifiedName
            if (qualifiedName != null) {
                val data = baseNoticeVM2.liveDataMap().getOrPut(qualifiedName) { MutableLiveData<Any?>() } as LiveData<Any?>
                val secondaryFloaterObserver: (Any?) -> Unit = AObjectS102S0100000_17(onSecondaryFloater, 29)
                data.observe(owner2, secondaryFloaterObserver)
            }
        }
        // Notice and count events are read from the view model behind primaryVmDelegate, not from
        // this presenter's own view model.
        val value = this.primaryVmDelegate.value as BaseNoticeVM
        val owner3 = getQContext().lifecycleOwner()
        val onPrimaryNotice = AObjectS114S0100000_17(this, 39)
        if (owner3 != null) {
            val qualifiedName = PrimaryNoticeEvent::class.qualifiedName
            if (qualifiedName != null) {
                val data = value.liveDataMap().getOrPut(qualifiedName) { MutableLiveData<Any?>() } as LiveData<Any?>
                val primaryNoticeObserver: (Any?) -> Unit = AObjectS102S0100000_17(onPrimaryNotice, 30)
                data.observe(owner3, primaryNoticeObserver)
            }
        }
        val value2 = this.primaryVmDelegate.value as BaseNoticeVM
        val owner4 = getQContext().lifecycleOwner()
        val onSecondaryNotice = AObjectS114S0100000_17(this, 42)
        if (owner4 != null) {
            val qualifiedName = SecondaryNoticeEvent::class.qualifiedName
            if (qualifiedName != null) {
                val data = value2.liveDataMap().getOrPut(qualifiedName) { MutableLiveData<Any?>() } as LiveData<Any?>
                val secondaryNoticeObserver: (Any?) -> Unit = AObjectS102S0100000_17(onSecondaryNotice, 31)
                data.observe(owner4, secondaryNoticeObserver)
            }
        }
        val value3 = this.primaryVmDelegate.value as BaseNoticeVM
        val owner5 = getQContext().lifecycleOwner()
        val onFloaterCount = AObjectS114S0100000_17(this, 45)
        if (owner5 != null) {
            val qualifiedName = FloaterCountEvent::class.qualifiedName
            if (qualifiedName != null) {
                val data = value3.liveDataMap().getOrPut(qualifiedName) { MutableLiveData<Any?>() } as LiveData<Any?>
                val floaterCountObserver: (Any?) -> Unit = AObjectS102S0100000_17(onFloaterCount, 32)
                data.observe(owner5, floaterCountObserver)
            }
        }
        // The floater-scoped view model is cast as nullable, and the state subscription is skipped
        // when it is absent.
        val value4 = this.floaterVmDelegate.value as BaseNoticeVM?
        if (value4 != null) {
            val qualifiedName = ObservedStateType::class.qualifiedName
            if (qualifiedName != null) {
                // The entry under ObservedStateType is treated as mutable so that mapLiveData can
                // derive from it.
                val stateData = value4.liveDataMap().getOrPut(qualifiedName) { MutableLiveData<Any?>() } as MutableLiveData<Any?>?
                if (stateData != null) {
                    // The observer sees a derived live data built from the state and noticeModel,
                    // not the raw state values.
                    val mappedData = mapLiveData(stateData, AObjectS42S0000000_17(noticeModel, 25))
                    val owner6 = getQContext().lifecycleOwner()
                    val stateObserver: (Any?) -> Unit = AObjectS102S0100000_17(this, 88)
                    mappedData.observe(owner6, stateObserver)
                }
            }
        }
    }
}
