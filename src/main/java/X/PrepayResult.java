package X;

import com.google.gson.annotations.SerializedName;

/** The server's answer to a prepay order: the order to pay, as JSON text. */
public final class PrepayResult {
    @SerializedName("status_code")
    public int statusCode;

    @SerializedName("data")
    public String data;

    public String getData() {
        return data;
    }
}
