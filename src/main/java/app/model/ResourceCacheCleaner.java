/*
 * Removes, by reflection, every key queued in SparseArrayHolder.pendingKeys from the
 * LongSparseArray cache that SparseArrayHolder.extractCache finds in the application's Resources.
 * The reflected remove(long) Method is looked up once and stored in SparseArrayHolder.removeMethod
 * for later runs; every exception is swallowed.
 */
package app.model;

import android.content.ContextWrapper;

import com.bytedance.ies.ugc.appcontext.ApplicationHolder;

import java.lang.reflect.Method;

public final class ResourceCacheCleaner implements Runnable {
	@Override
	public final void run() {
        ContextWrapper application = ApplicationHolder.getApplication();
        try {
            Object cache = SparseArrayHolder.extractCache(application.getResources());
            if (cache == null) {
                return;
            }
            Method remove = SparseArrayHolder.removeMethod;
            if (remove == null) {
                Class<?> longSparseArrayClass = ViewUtils.forName("android.util.LongSparseArray");
                remove = longSparseArrayClass.getDeclaredMethod("remove", long.class);
                remove.setAccessible(true);
                SparseArrayHolder.removeMethod = remove;
            }
            for (long key : SparseArrayHolder.pendingKeys.keySet()) {
                ViewUtils.invoke(cache, remove, key);
            }
            // Clearing only after every remove succeeded means a failure part way keeps all queued
            // keys for the next run.
            SparseArrayHolder.pendingKeys.clear();
        } catch (Exception ignored) {
        }
	}
}
