package shared;

import android.app.Activity;

import app.model.BaseHook;

import com.dalrano.janna.platform.BaseProcessor;

import java.lang.ref.WeakReference;

/**
 * Keeps the processor's foreground activity (weakly): the one last resumed, until it pauses.
 * Reads and writes go under {@link #lock}.
 */
public final class ActivityLifecycleTracker extends BaseHook {
    public final Object lock = new Object();
    public final BaseProcessor processor;

    public ActivityLifecycleTracker(BaseProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (lock) {
            processor.foregroundActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        synchronized (lock) {
            if (processor.foregroundActivity != null && processor.foregroundActivity.get() == activity) {
                processor.foregroundActivity = null;
            }
        }
    }
}
