package common;

import com.bytedance.locallife.groupon.struct.NearbyBottomDialogStruct;

/** Holds the bottom-dialog data of the half-screen dialog now shown (null when none). */
public class HalfScreenDataHolder {
    private NearbyBottomDialogStruct bottomDialogStruct;

    public NearbyBottomDialogStruct getBottomDialogStruct() {
        return bottomDialogStruct;
    }

    public void setBottomDialogStruct(NearbyBottomDialogStruct bottomDialogStruct) {
        this.bottomDialogStruct = bottomDialogStruct;
    }
}
