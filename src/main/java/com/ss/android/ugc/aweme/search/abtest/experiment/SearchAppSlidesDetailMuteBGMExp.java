/*
 * A/B experiment bound to "search_app_slides_detail_MuteBGM" whose default group is a config with
 * enable false and an empty entry list. The Gson field names map the enable flag and a list of
 * enter-from entries, each with a column-type check flag. The experiment's value is produced
 * lazily by a shared lambda.
 */
package com.ss.android.ugc.aweme.search.abtest.experiment;

import Y.MergedLambda;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

@ABKey("search_app_slides_detail_MuteBGM")
public final class SearchAppSlidesDetailMuteBGMExp {
    @Group(isDefault = true)
    public static final SearchAppSlidesDetailMuteBGMConfig DISABLE;
    public static final Lazy lazyConfig;

    public static final class EnterFromMuteBGMCInfo {
        @SerializedName("check_column_type")
        public boolean isCheckColumnType;
        @SerializedName("enter_from")
        public String enterFrom = "";
    }

    public static final class SearchAppSlidesDetailMuteBGMConfig {
        @SerializedName("enable")
        public boolean enable;
        @SerializedName("enter_from_list")
        public ArrayList<EnterFromMuteBGMCInfo> enterFromList = new ArrayList<>();

        public final boolean getEnable() {
            return this.enable;
        }
    }

    static {
        Object disable = SearchAppSlidesDetailMuteBGMExp.DISABLE;
        // A fresh config leaves enable false and the list empty, which is what the default group
        // resolves to.
        DISABLE = new SearchAppSlidesDetailMuteBGMConfig();
        lazyConfig = LazyKt.lazy(new MergedLambda(33));
    }
}
