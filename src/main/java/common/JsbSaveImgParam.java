/*
 * Input of "ttcjpay.saveImgToAlbum": the image as a data URL (or bare base64) and its file extension.
 */
package common;

public class JsbSaveImgParam extends JsbParams {
    public String extension = "";
    public String dataURL = "";
}
