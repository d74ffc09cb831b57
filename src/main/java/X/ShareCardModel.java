package X;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.List;

/** The data of a POI page's share-to-friends card: the POI images it shows. */
public class ShareCardModel {
    @SerializedName("images")
    public List<Image> images;

    public List<Image> getImages() {
        return images;
    }

    /** One image of the card. */
    public static class Image {
        @SerializedName("image")
        public UrlModel image;

        public UrlModel getImage() {
            return image;
        }
    }
}
