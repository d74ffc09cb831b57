/*
 * Input of the payment bridge's uploadMedia method.
 */
package X;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JsbUploadMediaParam extends JsbParams {
    public String file_path = "";
    public List<String> file_paths = new ArrayList<>();
    /** Request headers as a JSON object string. */
    public String header = "";
    /** Extra form fields as a JSON object string. */
    public String params = "";
    public String public_key = "";
    public String isec_key = "";
    /** Images larger than this many KB are re-encoded before upload; 0 uploads them as they are. */
    public int compress_limit;
    public String url = "";
    public boolean use_binary_upload;
    public JSONObject ext_request_params;
    public boolean need_common_params;
    public boolean reuse_compressed_image;
    public String is_caijing_saas = "";
}
