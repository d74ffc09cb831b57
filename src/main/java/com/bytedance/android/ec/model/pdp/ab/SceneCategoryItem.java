/*
 * Gson-bound rule made of scene ids and category ids, which isMatched tests against one scene and
 * a list of categories.
 */
package com.bytedance.android.ec.model.pdp.ab;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class SceneCategoryItem implements Serializable {
    
    @SerializedName("scene_ids")
    public final List<Integer> sceneIds = null;
    
    @SerializedName("category_ids")
    public final List<Integer> categoryIds = null;

    /**
     * Returns true only when sceneId is in sceneIds and at least one value in list is in
     * categoryIds. A null or empty input, or empty categoryIds, gives false. Example: with
     * sceneIds [3,5] and categoryIds [10,20], isMatched(5,[7,20]) is true and isMatched(4,[20]) is
     * false.
     */
    public final boolean isMatched(Integer sceneId, List<Integer> list) {
        if (sceneId == null || list == null || list.isEmpty()) {
            return false;
        }
        List<Integer> categoryIds = this.categoryIds;
        if (categoryIds == null || categoryIds.isEmpty()) {
            return false;
        }
        List<Integer> sceneIds = this.sceneIds;
        if (sceneIds != null && sceneIds.contains(sceneId)) {
            Iterator<Integer> iterator = list.iterator();
            while (iterator.hasNext()) {
                int intValue = iterator.next().intValue();
                // categoryIds is scanned again for each list value, so the cost grows with the
                // product of the two sizes.
                Iterator<Integer> categoryIterator = this.categoryIds.iterator();
                while (categoryIterator.hasNext()) {
                    if (intValue == categoryIterator.next().intValue()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
