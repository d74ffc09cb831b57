/*
 * Stand-in for the Mira plug-in framework's AssetManagerProcessor, which adds plug-in apks to an
 * AssetManager. The plug-ins are built in here, so there are no paths to add.
 */
package com.bytedance.mira.core.res;

public class AssetManagerProcessor {
    public AssetManagerProcessor() {
    }
}
