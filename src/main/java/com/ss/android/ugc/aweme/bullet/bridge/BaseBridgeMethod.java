package com.ss.android.ugc.aweme.bullet.bridge;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;

import org.json.JSONObject;

/**
 * A bridge method of the app's hybrid (bullet) containers: it has a name, gets the page's params as
 * JSON and answers through its {@link IReturn}; it reaches the container's objects through the
 * container's context provider factory, and follows the container's lifecycle.
 */
public abstract class BaseBridgeMethod implements LifecycleEventObserver {
    /** How a bridge method answers the page. */
    public interface IReturn {
        void onSuccess(Object data);

        void onFailed(int code, String msg);

        /** Answers with a whole answer object that carries its own code. */
        void onRawSuccess(JSONObject data);
    }

    private final ContextProviderFactory contextProviderFactory;

    public BaseBridgeMethod(ContextProviderFactory contextProviderFactory) {
        this.contextProviderFactory = contextProviderFactory;
    }

    public ContextProviderFactory getContextProviderFactory() {
        return contextProviderFactory;
    }

    /** The container's context (its activity), as the container registered it; null when it has none. */
    public Context getContext() {
        return contextProviderFactory.provideInstance(Context.class);
    }

    /** The name the page calls the method by. */
    public abstract String getName();

    /** Handles a call; the base answers that the method does nothing with it. */
    public void handle(JSONObject params, IReturn callback) {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
