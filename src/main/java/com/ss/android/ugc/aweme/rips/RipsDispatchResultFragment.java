/*
 * Retained fragment that routes activity results to per-request callbacks. Each result is looked
 * up by its request code, handed to the matching callback once, and then forgotten, all inside a
 * scene-context push and pop.
 */
package com.ss.android.ugc.aweme.rips;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.bytedance.timon.scenecontext.SceneContextTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RipsDispatchResultFragment extends Fragment {
    public static final int BASE_REQUEST_CODE = 0;
    /**
     * Maps a request code to a callback that takes the result code and the returned intent; an
     * entry lives until its result arrives.
     */
    public final SparseArray<Function2<Integer, Intent, Unit>> callbacks = new SparseArray<>();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The returned token must be passed to pop at the end, so the callback runs inside this
        // scene context.
        boolean push = SceneContextTracker.push(this, "onActivityResult", "fragment");
        super.onActivityResult(requestCode, resultCode, intent);
        Function2<Integer, Intent, Unit> callback = this.callbacks.get(requestCode);
        if (callback != null) {
            callback.invoke(Integer.valueOf(resultCode), intent);
            // Removal comes after the call, so each registration fires at most once; a result with
            // an unknown code is ignored.
            this.callbacks.remove(requestCode);
        }
        SceneContextTracker.pop(push);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps the callbacks map across configuration changes while a
        // request is still pending.
        setRetainInstance(true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
