package com.ss.android.ugc.aweme.socialnotice.quick.presenter;

import common.NoticeModel;

import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;
import com.ss.android.ugc.aweme.socialnotice.quick.vm.BaseNoticeVM;

/**
 * The base of the notice page's presenters: on each bind to a notice model it finds its views
 * ({@link #initView}, {@link #initViews}), observes its view models' data ({@link #observeData}) and then binds the
 * data ({@link #bindData}); its view model, of the class
 * it is made with, comes from the page that hosts it.
 */
public abstract class BaseNoticePresenter<VM extends BaseNoticeVM> extends QPresenter {
    private final Class<VM> viewModelClass;

    public BaseNoticePresenter(Class<VM> viewModelClass) {
        this.viewModelClass = viewModelClass;
    }

    public VM getViewModel() {
        return getQContext().getViewModel(viewModelClass);
    }

    @Override
    public void onBind(QModel model) {
        if (model instanceof NoticeModel) {
            initView((NoticeModel) model);
            initViews((NoticeModel) model);
            observeData((NoticeModel) model);
            bindData((NoticeModel) model);
        }
    }

    /** Finds the module's views (the Kotlin presenters' name for it). */
    public void initView(NoticeModel model) {
    }

    public void initViews(NoticeModel model) {
    }

    public void bindData(NoticeModel model) {
    }

    /** Observes the LiveData of its view models. */
    public void observeData(NoticeModel model) {
    }

    /** The hosting page has resumed. */
    public void onResume(LifecycleOwner owner) {
    }
}
