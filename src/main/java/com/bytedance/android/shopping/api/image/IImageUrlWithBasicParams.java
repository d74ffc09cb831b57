/*
 * Common read-only fields of a parsed image URL, shared by IImageUrlParser and IOriginParser, plus
 * a bucket name check that takes two strings.
 */
package com.bytedance.android.shopping.api.image;

import java.util.List;

public interface IImageUrlWithBasicParams {

    boolean bucketNameMatch(String str, String str2);

    String getBucketName();

    String getDomain();

    String getFlag();

    String getFormat();

    public String getImageUri();

    String getImageXFlag();

    int getOriginHeight();

    String getOriginUrl();

    int getOriginWidth();

    String getProtocol();

    String getServiceId();

    String getTmplName();

    List<String> getTmplParamsValues();

    boolean isImageXUrl();
}
