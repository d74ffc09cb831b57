/*
 * Output of "ttcjpay.chooseMedia": the result code, message and the local paths of the picked media
 * (which the page then hands to "ttcjpay.uploadMedia").
 */
package X;

import java.util.ArrayList;
import java.util.List;

public class ChooseMediaCallback extends JsbCallback {
    public int code;
    public String msg = "";
    public List<String> file_paths = new ArrayList<>();
}
