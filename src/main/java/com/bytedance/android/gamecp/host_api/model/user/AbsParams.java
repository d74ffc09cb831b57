/*
 * Base for parameter objects made with a self-typed builder, so setUserId returns the concrete
 * builder type for chaining.
 */
package com.bytedance.android.gamecp.host_api.model.user;

public class AbsParams {
    public abstract static class AbsBuilder<T extends AbsBuilder<T>> {
        public String userId;

        public T setUserId(String userId) {
            this.userId = userId;
            // finishBuild runs on every setUserId call, after the field has been set.
            finishBuild();
            return (T) this;
        }

        public abstract T finishBuild();
    }

    public AbsParams(AbsBuilder builder) {
    }
}
