/*
 * Converts LocalIdItem objects into an org.json JSONArray, one object per item in list order, each
 * with localId and fileType keys. An empty list yields an empty array.
 */
package app.model;

import com.ss.android.ugc.aweme.poi.smartalbum.LocalIdItem;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LocalIdJsonConverter {
    public static final JSONArray toJsonArray(List<LocalIdItem> list) throws JSONException {
        CheckNpeV2.throwNpe1(list, 0);
        JSONArray jSONArray = new JSONArray();
        for (LocalIdItem localIdItem : list) {
            JSONObject jSONObject = new JSONObject();
            // If a value is a null object, put leaves that key out of this element instead of
            // storing JSON null.
            jSONObject.put("localId", localIdItem.localId);
            jSONObject.put("fileType", localIdItem.fileType);
            jSONArray.put(jSONObject);
        }
        return jSONArray;
    }
}
