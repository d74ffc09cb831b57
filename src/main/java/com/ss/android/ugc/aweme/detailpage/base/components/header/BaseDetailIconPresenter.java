/*
 * Keeps the header icon image in step with a view model. After binding, it observes two LiveData
 * values, a plain URL string and a UrlModel. Each change loads an image with Lighten into the
 * SmartImageView found by R.id.iv_icon. Both observers write to the same view, so whichever value
 * changed last decides the image shown.
 */
package com.ss.android.ugc.aweme.detailpage.base.components.header;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.base.UrlModelConverter;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.detailpage.arch.components.presenter.BaseDetailPresenter;
import com.ss.android.ugc.lifeservices.R;

public class BaseDetailIconPresenter extends BaseDetailPresenter {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }

    @Override
    public final void onBindAfter() {
        // Both observers are tied to the context's lifecycle owner, so LiveData delivers only
        // while that owner is active. The value is cast to String, so a value of any other type
        // throws ClassCastException.
        getQContext().obtainViewModel(BaseDetailIconVM.class).iconUrl.observe(getQContext().lifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object url) {
                LightenImageRequestBuilder request = Lighten.load((String) url);
                request.into((SmartImageView) BaseDetailIconPresenter.this.getQuery().find(R.id.iv_icon).view());
                request.display();
            }
        });
        getQContext().obtainViewModel(BaseDetailIconVM.class).iconModel.observe(getQContext().lifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object model) {
                LightenImageRequestBuilder request = Lighten.load(UrlModelConverter.convert((UrlModel) model));
                request.into((SmartImageView) BaseDetailIconPresenter.this.getQuery().find(R.id.iv_icon).view());
                request.display();
            }
        });
    }
}
