/*
 * Page fragment that hosts a QUIModule through a QUIManager and republishes its lifecycle as
 * events on a QViewPager2VM. onCreate supplies an EmptyUIModule when none was set and initialises
 * the manager. onCreateView returns the manager's root view, onViewCreated binds the module class
 * and onDestroyView unbinds it. Each lifecycle and page show or hide callback sets its matching
 * event to true.
 */
package com.ss.android.ugc.aweme.kiwi.viewpager.internal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModelOwner
import com.ss.android.ugc.aweme.kiwi.viewpager.AbsQViewPager2Fragment
import com.ss.android.ugc.aweme.kiwi.viewpager.QViewPager2VM

class QViewPager2Fragment : AbsQViewPager2Fragment(), QViewModelOwner {

    /**
     * @see QUIModule
     */
    var uiModule: QUIModule? = null
    private val uiManager = QUIManager()

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getFactory(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (uiModule == null) {
            uiModule = EmptyUIModule()
        }
        // A module assigned after this call is not passed to init. context!! requires the fragment
        // to have a context here.
        uiManager.init(uiModule!!, context!!, this)
    }

    override fun onPageShow() {
        getLifecycleVM(this).pageShowEvent.value = true
    }

    private fun getLifecycleVM(owner: ViewModelStoreOwner): QViewPager2VM {
        // This fragment is the store owner, so repeated calls return the same QViewPager2VM until
        // its store is cleared. NewInstanceFactory builds it with the no-arg constructor on the
        // first request.
        return ViewModelProvider(owner, factory).get(QViewPager2VM::class.java)
    }

    override fun onPageHide() {
        getLifecycleVM(this).pageHideEvent.value = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // uiModule!! relies on onCreate having set a module. The call unbinds by the same module
        // class that onViewCreated bound.
        uiManager.unbind(uiModule!!.javaClass)
    }

    override fun onPause() {
        super.onPause()
        getLifecycleVM(this).pauseEvent.value = true
    }

    override fun onResume() {
        super.onResume()
        getLifecycleVM(this).resumeEvent.value = true
    }

    override fun onStart() {
        super.onStart()
        getLifecycleVM(this).startEvent.value = true
    }

    override fun onStop() {
        super.onStop()
        getLifecycleVM(this).stopEvent.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiManager.bind(uiModule!!.javaClass, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return uiManager.rootView()
    }

    /**
     * Fallback module used when none is supplied: it creates an empty FrameLayout and has no
     * presenter.
     */
    class EmptyUIModule : QUIModule() {

        override fun onCreateView(context: Context, container: ViewGroup?): View? {
            return FrameLayout(context)
        }

        override fun moduleName() = "QViewPager2Fragment\$EmptyUIModule"

        override fun presenter(): QIPresenter? = null
    }
}
