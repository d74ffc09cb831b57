package X;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the e-commerce API's responses: the status the server answers with (0 is success) and
 * its message.
 */
public class ECBaseResponse implements Serializable {
    @SerializedName("status_code")
    public int statusCode;

    @SerializedName("status_msg")
    public String statusMsg;
}
