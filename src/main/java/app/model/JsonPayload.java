/*
 * Pairs a JSONObject with an arbitrary tag. The object is stored as passed, not copied, so later
 * edits to it show through.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import org.json.JSONObject;

public final class JsonPayload {
   public final JSONObject json;
   public final Object tag;

    public JsonPayload( Object tag,  JSONObject json) {
        CheckNpeV2.throwNpe2(json, tag, 0, 0);
        this.json = json;
        this.tag = tag;
    }
}
