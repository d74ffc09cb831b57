/*
 * Base class for the rows of the danmaku settings panel. The presenter's onBind fills the lateinit
 * query, qContext and model fields and links the query to the context. In the non-compact style it
 * also adds a ripple, then calls the subclass's setupViews, so subclasses may use those fields
 * from setupViews onward. Row visibility comes from computeVisibility on the bound model, which is
 * VISIBLE unless a subclass overrides it. postSettingsUpdate posts Unit to the panel view model's
 * dismissEvent.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.View
import com.bytedance.ies.ugc.aha.util.AhaUtil
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.presenter.QContext
import com.ss.android.ugc.aweme.kiwi.presenter.QFragmentPresenter
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.aweme.kiwi.util.Query
import com.ss.android.ugc.lifeservices.R
import shared.VisibilityContext

abstract class DQSAbsModule(val compact: Boolean) : QUIModule() {

    /**
     * Assigned only in onBind; reading any of these three before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: VisibilityContext
    lateinit var qContext: QContext
    lateinit var query: Query

    /**
     * The fragment must exist when the presenter is built, otherwise the !! throws
     * NullPointerException.
     */
    override fun presenter(): QIPresenter = object : QFragmentPresenter<QModel>(uiManager.fragment!!) {
        override fun onUnBind() {
            super.onUnBind()
            onModuleUnbind()
        }

        override fun onBind(qModel: QModel) {
            this@DQSAbsModule.query = getQuery()
            this@DQSAbsModule.qContext = getQContext()
            // The cast throws ClassCastException if the bound model is not a VisibilityContext.
            this@DQSAbsModule.model = qModel as VisibilityContext
            getQuery().qContext = qContext
            if (!compact) {
                // touch ripple drawn over the row's existing background
                val rippleColor = AhaUtil.resource().getColor(qContext.context(), R.color.LineReverse2)
                getView().foreground = RippleDrawable(ColorStateList.valueOf(rippleColor), getView().background, null)
            }
            setupViews()
        }

    }

    open fun onModuleUnbind() {

    }

    abstract fun setupViews()

    fun postSettingsUpdate() {
        qContext.viewModel(DanmakuSettingPanelVM::class.java)
            .dismissEvent.postValue(Unit)
    }

    /**
     * A model of another type reaches computeVisibility as null rather than failing the cast.
     */
    override fun visibility(qModel: QModel): Int = computeVisibility(qModel as? VisibilityContext)

    open fun computeVisibility(item: VisibilityContext?): Int = View.VISIBLE
}
