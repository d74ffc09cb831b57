package com.ss.android.ugc.aweme.common;

/**
 * The presenter of the app's MVP screens: it sends its model's requests ({@link #sendRequest}) and
 * hears their results as the model's listener, which the subclass hands on to the bound view
 * ({@link #mView}, null once the view is unbound).
 */
public class BasePresenter<M extends BaseModel, V extends IBaseView> implements INotifyListener {
    protected M mModel;
    protected V mView;

    public void bindModel(M model) {
        if (mModel != null) {
            mModel.clearNotifyListener();
        }
        mModel = model;
        if (model != null) {
            model.addNotifyListener(this);
        }
    }

    public void unBindModel() {
        if (mModel != null) {
            mModel.clearNotifyListener();
        }
    }

    public void bindView(V view) {
        mView = view;
    }

    public void unBindView() {
        mView = null;
    }

    public M getModel() {
        return mModel;
    }

    public V getView() {
        return mView;
    }

    /** Hands the params to the model; false when there is no model or it will not send them. */
    public boolean sendRequest(Object... params) {
        return mModel != null && mModel.sendRequest(params);
    }

    public boolean isLoading() {
        return mModel != null && mModel.isLoading();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailed(Exception e) {
    }
}
