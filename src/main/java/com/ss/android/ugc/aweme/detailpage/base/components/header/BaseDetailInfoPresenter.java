/*
 * Fills a detail header's text fields from a view model. After binding, four LiveData strings
 * (title, subtitle and two labels) are each observed and written into their own text view. Each
 * observer finds its view again on every change, and the lifecycle owner limits delivery to while
 * it is active.
 */
package com.ss.android.ugc.aweme.detailpage.base.components.header;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.detailpage.arch.components.presenter.BaseDetailPresenter;
import com.ss.android.ugc.lifeservices.R;

public class BaseDetailInfoPresenter extends BaseDetailPresenter {
    /**
     * Fetched from the query context on each call instead of being held in a field; all four
     * registrations below call it.
     */
    public final BaseDetailInfoVM getViewModel() {
        return getQContext().obtainViewModel(BaseDetailInfoVM.class);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }

    @Override
    public final void onBindAfter() {
        getViewModel().titleText.observe(getQContext().lifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                // The new string replaces the view's text and is passed on unchanged, null
                // included.
                BaseDetailInfoPresenter.this.getQuery().find(R.id.j75).text(str);
            }
        });
        getViewModel().subtitleText.observe(getQContext().lifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                BaseDetailInfoPresenter.this.getQuery().find(R.id.j74).text(str);
            }
        });
        getViewModel().firstLabelText.observe(getQContext().lifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                BaseDetailInfoPresenter.this.getQuery().find(R.id.j71).text(str);
            }
        });
        getViewModel().secondLabelText.observe(getQContext().lifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String str) {
                BaseDetailInfoPresenter.this.getQuery().find(R.id.j72).text(str);
            }
        });
    }
}
