/*
 * Plain Gson data holder for one cover. Each public field is read from, or written to, the JSON
 * key named in its annotation. A field can be renamed without touching the wire format, but
 * changing an annotation string changes the key.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class CoverInfo {
    @SerializedName("id")
    public String coverId;
    @SerializedName("type")
    public int coverType;
    @SerializedName("title")
    public String title;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("isIntroducingStamp")
    public boolean introducingStamp;

    @SerializedName("anchorJsonStr")
    public String anchorJsonStr;

    @SerializedName("uploadedSnapshotUrl")
    public String uploadedSnapshotUrl;
    @SerializedName("uploadedSnapshotPath")
    public String uploadedSnapshotPath;

    /**
     * Boxed Boolean, unlike the primitive flags, so it stays null when the key is absent instead
     * of defaulting to false.
     */
    @SerializedName("isSensitiveTitle")
    public Boolean sensitiveTitle;

    @SerializedName("uploadedMiniappCoverUrl")
    public String uploadedMiniappCoverUrl;
    @SerializedName("uploadedMiniappCoverPath")
    public String uploadedMiniappCoverPath;

    @SerializedName("canModifyMiniappCover")
    public boolean canModifyMiniappCover;
    @SerializedName("oldCoverMiniappImageUri")
    public String oldCoverMiniappImageUri;
    @SerializedName("hadUserChosenCover")
    public boolean hadUserChosenCover;

    @SerializedName("coverReviewStatus")
    public CoverReviewStatus coverReviewStatus;
}
