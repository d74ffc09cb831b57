/*
 * Supplies dictionary bytes paired with a string through getDict, and accepts a name through
 * setDictName.
 */
package com.bytedance.services.apm.api;

import android.util.Pair;

public interface IZstdDict {
    Pair<byte[], String> getDict();

    void setDictName(String str);
}
