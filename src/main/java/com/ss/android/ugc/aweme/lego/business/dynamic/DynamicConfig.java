/*
 * Declares a transform that maps one nimbleworker Task to another, plus a shared EMPTY task.
 */
package com.ss.android.ugc.aweme.lego.business.dynamic;

import com.ss.android.ugc.nimbleworker.Condition;
import com.ss.android.ugc.nimbleworker.ResourceType;
import com.ss.android.ugc.nimbleworker.ScheduleType;
import com.ss.android.ugc.nimbleworker.Task;
import com.ss.android.ugc.nimbleworker.Worker;

public interface DynamicConfig {
    // Placeholder task whose members all return null.
    public static final Task<?> EMPTY = new Task<Object>() {
        @Override // com.ss.android.ugc.nimbleworker.Task
        public final Condition getCondition() {
            return null;
        }

        @Override // com.ss.android.ugc.nimbleworker.Task
        public final ResourceType getResourceType() {
            return null;
        }

        @Override // com.ss.android.ugc.nimbleworker.Task
        public final ScheduleType getScheduleType() {
            return null;
        }

        @Override // com.ss.android.ugc.nimbleworker.Task
        public final Worker<Object> getWorker() {
            return null;
        }

        @Override // com.ss.android.ugc.nimbleworker.Task
        public final String key() {
            return null;
        }
    };

    /**
     * Takes a task and returns the task to use in its place. EMPTY can be returned, but each of
     * its members yields null.
     */
    Task<?> transform(Task<?> task);
}
