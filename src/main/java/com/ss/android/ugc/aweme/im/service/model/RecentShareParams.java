/*
 * Settings for a recent-share list: entry points, a cell click interceptor and an optional
 * background, assembled through RecentShareParamsBuilder.
 */
package com.ss.android.ugc.aweme.im.service.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class RecentShareParams {

    public IRecentShareClickInterceptor cellInterceptor;

    public List<? extends ListEntrance> entrances;

    public Integer background;

    public final Integer getBackground() {
        return this.background;
    }

    public final IRecentShareClickInterceptor getCellInterceptor() {
        return this.cellInterceptor;
    }

    public final List<ListEntrance> getEntrances() {
        return (List) this.entrances;
    }

    public static final class RecentShareParamsBuilder {

        public Integer background;

        public IRecentShareClickInterceptor cellInterceptor;

        public List<? extends ListEntrance> entrances;

        /**
         * Unlike a builder that owns its result, this one creates a new RecentShareParams on each
         * build and copies the three references, so a builder can be reused and later changes to
         * it do not affect params already built; the entrances list itself is shared, not copied.
         */
        public final RecentShareParams build() {
            RecentShareParams recentShareParams = new RecentShareParams();
            recentShareParams.entrances = this.entrances;
            recentShareParams.cellInterceptor = this.cellInterceptor;
            recentShareParams.background = this.background;
            return recentShareParams;
        }

        public final RecentShareParamsBuilder background(Integer param1Integer) {
            this.background = param1Integer;
            return this;
        }

        public final RecentShareParamsBuilder clickInterceptor(IRecentShareClickInterceptor param1IRecentShareClickInterceptor) {
            // Only the interceptor setter passes its value to CheckNpeV2; entrances and background
            // are stored as given, including null.
            CheckNpeV2.throwNpe1(param1IRecentShareClickInterceptor, 0);
            this.cellInterceptor = param1IRecentShareClickInterceptor;
            return this;
        }

        public final RecentShareParamsBuilder entrances(List<? extends ListEntrance> param1List) {
            this.entrances = param1List;
            return this;
        }
    }
}
