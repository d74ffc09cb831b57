/*
 * Behaves like DynamicToBootFinish but always reports the MIXED resource type instead of the
 * wrapped task's.
 */
package com.ss.android.ugc.aweme.lego.business.dynamic;

import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.Task;

public class DynamicToMixedBootFinish extends DynamicToBootFinish {
    @Override // com.ss.android.ugc.aweme.lego.business.dynamic.DynamicToBootFinish, com.ss.android.ugc.nimbleworker.Task
    public final ResourceType getResourceType() {
        return ResourceType.MIXED;
    }

    public DynamicToMixedBootFinish(Task<?> task) {
        super(task);
    }
}
