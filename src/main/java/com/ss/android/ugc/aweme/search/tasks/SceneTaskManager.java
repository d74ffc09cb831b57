/*
 * Pairs a non-null Scene with its list of task bundles; both are null-checked and stored as given.
 */
package com.ss.android.ugc.aweme.search.tasks;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class SceneTaskManager {
    public final Scene scene;
    public final List<TaskBundle> taskBundles;

    public SceneTaskManager(Scene scene, List<TaskBundle> list) {
        CheckNpeV2.throwNpe2(scene, list, 0, 0);
        this.scene = scene;
        this.taskBundles = list;
    }
}
