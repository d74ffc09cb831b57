/*
 * Holds two string-keyed maps, one to Integer values and one to Boolean values; both start null
 * and are returned by their getters unchanged.
 */
package com.ss.android.ugc.playerkit.exp.model;

import java.util.Map;

public class ExtCacheRootPathConfigExp {

    public Map<String, Integer> rootPathTypeConfig;

    public Map<String, Boolean> removeOldRootPath;

    public final Map<String, Integer> getRootPathTypeConfig() {
        return rootPathTypeConfig;
    }

    public final Map<String, Boolean> getRemoveOldRootPath() {
        return removeOldRootPath;
    }
}
