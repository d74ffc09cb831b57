/*
 * Input of the payment bridge's "ttcjpay.chooseMedia": where to pick from (source_type "camera" or
 * the album), the camera, how many, and the compression wishes for the picked images.
 */
package X;

public class ChooseMediaParams extends JsbParams {
    public String camera_type = "";
    public String source_type = "";
    public int compress_size;
    public String save_to_dcim = "";
    public boolean reuse_compressed_image;
    public int maxCount;
}
