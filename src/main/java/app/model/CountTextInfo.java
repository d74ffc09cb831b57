/*
 * Gson fills these two strings from the keys cnt_num and cnt_text; only cntText has a getter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class CountTextInfo {
    @SerializedName("cnt_num")
    public String cntNum;
    @SerializedName("cnt_text")
    public String cntText;

    public final String getCntText() {
        return this.cntText;
    }
}
