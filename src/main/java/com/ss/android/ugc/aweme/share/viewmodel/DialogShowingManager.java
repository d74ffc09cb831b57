package com.ss.android.ugc.aweme.share.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An activity's record of the dialogs and panels that show over it: one per activity. Each panel
 * is known by its name ("comment_panel", "share_panel", "login_panel", ...) and has a showing
 * state that its panel sets and that others read or observe.
 */
public class DialogShowingManager extends ViewModel {
    public static final String COMMENT_PANEL = "comment_panel";
    public static final String SHARE_PANEL = "share_panel";
    public static final String LONG_PRESS_LAYER = "long_press_layer";
    public static final String DETAIL_PAGE_PANEL = "detail_page_panel";

    private final Map<String, MutableLiveData<Boolean>> states = new HashMap<>();
    private final Map<String, DialogCallback> callbacks = new HashMap<>();
    private final Map<String, List<Function0<Unit>>> dismissListeners = new HashMap<>();

    /** A panel that answers itself whether it shows. */
    public interface DialogCallback {
        boolean isShowing();
    }

    /** Registers the panel [name]: while registered its own callback tells whether it shows. */
    public void registerDialog(String name, DialogCallback callback, LifecycleOwner owner) {
        callbacks.put(name, callback);
        onDestroy(owner, () -> {
            if (callbacks.get(name) == callback) {
                callbacks.remove(name);
            }
        });
    }

    private void onDestroy(LifecycleOwner owner, Runnable action) {
        if (owner == null) {
            return;
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    action.run();
                }
            }
        });
    }

    /** Adds a listener that hears the panel [name] stop showing. */
    public void addDialogListener(String name, LifecycleOwner owner, Function0<Unit> listener) {
        List<Function0<Unit>> list = dismissListeners.get(name);
        if (list == null) {
            list = new ArrayList<>();
            dismissListeners.put(name, list);
        }
        list.add(listener);
        onDestroy(owner, () -> removeDialogListener(name, listener));
    }

    public void removeDialogListener(String name, Function0<Unit> listener) {
        List<Function0<Unit>> list = dismissListeners.get(name);
        if (list != null) {
            list.remove(listener);
        }
    }

    /** The activity's manager (made on first use), or null without an activity. */
    public static DialogShowingManager getInstance(FragmentActivity activity) {
        if (activity == null) {
            return null;
        }
        return ViewModelProviders.of(activity).get(DialogShowingManager.class);
    }

    private MutableLiveData<Boolean> state(String name, boolean create) {
        MutableLiveData<Boolean> data = states.get(name);
        if (data == null && create) {
            data = new MutableLiveData<>(false);
            states.put(name, data);
        }
        return data;
    }

    /** Records whether the panel [name] shows. */
    /** Same as setDialogShowing. */
    public void setShowing(String name, boolean showing) {
        setDialogShowing(name, showing);
    }

    public void setDialogShowing(String name, boolean showing) {
        MutableLiveData<Boolean> data = state(name, true);
        boolean wasShowing = Boolean.TRUE.equals(data.getValue());
        data.setValue(showing);
        List<Function0<Unit>> list = dismissListeners.get(name);
        if (wasShowing && !showing && list != null) {
            for (Function0<Unit> listener : new ArrayList<>(list)) {
                listener.invoke();
            }
        }
    }

    /**
     * Whether the panel [name] shows. With {@code create} the panel's entry is made (not showing)
     * when it has none yet, so that it can be observed before the panel first shows.
     */
    public boolean isDialogShowing(String name, boolean create) {
        DialogCallback callback = callbacks.get(name);
        if (callback != null && callback.isShowing()) {
            return true;
        }
        MutableLiveData<Boolean> data = state(name, create);
        return data != null && Boolean.TRUE.equals(data.getValue());
    }

    /**
     * Whether any panel shows. With {@code create} the named panels' entries are made (not
     * showing) first.
     */
    public boolean hasDialogShowing(boolean create) {
        if (create) {
            for (String name : new String[]{COMMENT_PANEL, SHARE_PANEL, LONG_PRESS_LAYER, DETAIL_PAGE_PANEL}) {
                state(name, true);
            }
        }
        for (DialogCallback callback : callbacks.values()) {
            if (callback.isShowing()) {
                return true;
            }
        }
        for (MutableLiveData<Boolean> data : states.values()) {
            if (Boolean.TRUE.equals(data.getValue())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the comment panel shows. */
    public boolean isCommentPanelShowing(boolean create) {
        return isDialogShowing(COMMENT_PANEL, create);
    }

    /** Whether the share panel shows. */
    public boolean isSharePanelShowing(boolean create) {
        return isDialogShowing(SHARE_PANEL, create);
    }

    /** Whether the long-press layer shows. */
    public boolean isLongPressLayerShowing(boolean create) {
        return isDialogShowing(LONG_PRESS_LAYER, create);
    }

    /** Whether the detail page's panel shows. */
    public boolean isDetailPagePanelShowing(boolean create) {
        return isDialogShowing(DETAIL_PAGE_PANEL, create);
    }
}
