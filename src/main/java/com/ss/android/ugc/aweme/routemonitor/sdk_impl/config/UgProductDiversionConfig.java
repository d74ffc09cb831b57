/*
 * Holds a mutable list of package names for product diversion.
 */
package com.ss.android.ugc.aweme.routemonitor.sdk_impl.config;

import java.util.ArrayList;

public final class UgProductDiversionConfig {
    public final ArrayList<String> packageNameList = new ArrayList<>();

    public final ArrayList<String> getPackageNameList() {
        return this.packageNameList;
    }
}
