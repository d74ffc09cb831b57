/*
 * Gson-mapped settings holder for image format replacement: a switch, a preferred extension, URL
 * templates and the extensions to replace.
 */
package com.ss.android.ugc.aweme.image.experiment;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class HeifUrlReplaceConfig {
    /**
     * The initializers give empty lists, FALSE and an empty string when a key is absent from the
     * JSON, but an explicit JSON null still sets the field to null.
     */
    @SerializedName("image_fmt_templates")
    public List<String> imageTemplates = new ArrayList();
    @SerializedName("image_fmt_transform_status")
    public Boolean enable = Boolean.FALSE;
    @SerializedName("image_fmt_transform_prefer")
    public String extension = "";
    @SerializedName("replaced_extensions")
    public List<String> replacedExtensions = new ArrayList();

    public final Boolean getEnable() {
        return this.enable;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final List<String> getImageTemplates() {
        return this.imageTemplates;
    }

    public final List<String> getReplacedExtensions() {
        return this.replacedExtensions;
    }
}
