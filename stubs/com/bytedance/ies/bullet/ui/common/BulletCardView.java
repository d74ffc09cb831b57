package com.bytedance.ies.bullet.ui.common;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.ies.bullet.core.container.IBulletContainer;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the hybrid container SDK's card view. No web or Lynx kit runs in this host, so a
 * loaded URI gets no kit view and never reports success; the card keeps its session, the URI and
 * params it was asked to load, the events sent to the page, and its foreground state.
 */
public class BulletCardView extends FrameLayout implements IBulletContainer {
    private final String sessionId = UUID.randomUUID().toString();
    private final List<Object> events = new ArrayList<>();
    private ContextProviderFactory providerFactory = new ContextProviderFactory();
    private Uri loadedUri;
    private Bundle loadParams;
    private View loadingView;
    private boolean foreground = true;
    private boolean released;

    public BulletCardView(Context context) {
        this(context, null);
    }

    public BulletCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public ContextProviderFactory getProviderFactory() {
        return providerFactory;
    }

    /** The kit's view of the loaded page; none, as no kit runs here. */
    public View getKitView() {
        return null;
    }

    public boolean isLoadSuccess() {
        return false;
    }

    @Override
    public Uri getCurrentUri() {
        return loadedUri;
    }

    public Uri getLoadedUri() {
        return loadedUri;
    }

    public void loadUri(Uri uri) {
        loadUri(uri, null, null, null);
    }

    public void loadUri(Uri uri, Bundle params, Object lifeCycle) {
        loadUri(uri, params, null, lifeCycle);
    }

    public void loadUri(Uri uri, Bundle params, ContextProviderFactory factory, Object lifeCycle) {
        this.loadedUri = uri;
        this.loadParams = params;
        if (factory != null) {
            this.providerFactory = factory;
        }
        released = false;
    }

    public void setLoadingView(View view) {
        if (loadingView != null) {
            removeView(loadingView);
        }
        loadingView = view;
    }

    public void dispatchShowLoading() {
        if (loadingView != null && loadingView.getParent() == null) {
            addView(loadingView);
        }
    }

    public void onEnterForeground() {
        foreground = true;
    }

    public void onEnterBackground() {
        foreground = false;
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onEvent(Object event) {
        if (!released && event != null) {
            events.add(event);
        }
    }

    public List<Object> getSentEvents() {
        return Collections.unmodifiableList(events);
    }

    @Override
    public void release() {
        released = true;
        loadedUri = null;
        removeAllViews();
        providerFactory.removeAll();
    }
}
