/*
 * Immutable value gathering the search view's settings: background, device-selected and Xsg device
 * background infos, each in portrait and landscape form, label and banner lists, guide, timeout
 * and description infos, three strings and a feedback flag. The long constructor takes a bit mask
 * that forces chosen arguments to null before the nineteen fields are set, and the no-arg
 * constructor uses it with every bit set. Equality, hashing and toString all run on the array from
 * getValues, whose order matches both the fields and the mask bits.
 */
package com.bytedance.ott.sourceui.api.live.option;

import com.bytedance.ott.sourceui.api.live.option.suboption.OptionBannerInfo;
import com.bytedance.ott.sourceui.api.live.option.suboption.OptionDeviceSelectedUIInfo;
import com.bytedance.ott.sourceui.api.live.option.suboption.OptionInstallXsgGuideInfo;
import com.bytedance.ott.sourceui.api.live.option.suboption.OptionLabelInfo;
import com.bytedance.ott.sourceui.api.live.option.suboption.OptionSearchDescInfo;
import com.bytedance.ott.sourceui.api.live.option.suboption.OptionSearchTimeoutInfo;
import com.bytedance.ott.sourceui.api.live.option.suboption.OptionViewBackgroundInfo;
import com.bytedance.ott.sourceui.api.live.option.suboption.OptionXsgDeviceBackgroundInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.List;
import java.util.Objects;

public final class OptionSearchViewInfo {
   /**
    * Portrait and landscape variants come in pairs for three kinds of info, taking mask bits 1 to
    * 32 in that pair order.
    */
   public final OptionViewBackgroundInfo portraitSearchViewBackgroundInfo;
   public final OptionViewBackgroundInfo landscapeSearchViewBackgroundInfo;
   public final OptionDeviceSelectedUIInfo portraitDeviceSelectedInfo;
   public final OptionDeviceSelectedUIInfo landscapeDeviceSelectedInfo;
   public final OptionXsgDeviceBackgroundInfo portraitXsgDeviceBackgroundInfo;
   public final OptionXsgDeviceBackgroundInfo landscapeXsgDeviceBackgroundInfo;
   /**
    * The lists are stored by reference as passed in, so later changes the caller makes to them
    * show up in the getters, equals and hashCode.
    */
   public final List<OptionLabelInfo> xsgDeviceLabelInfoList;
   public final List<OptionLabelInfo> xsgOnlyXsgDeviceLabelInfoList;
   /**
    * The four banner lists are held side by side; nothing in this class picks one over another.
    */
   public final List<OptionBannerInfo> bannerInfoListInWifi;
   public final List<OptionBannerInfo> bannerInfoListInWifiXsgOnly;
   public final List<OptionBannerInfo> bannerInfoListInMobile;
   public final List<OptionBannerInfo> bannerInfoListInMobileXsgOnly;
   public final OptionInstallXsgGuideInfo installXsgGuideInfo;
   public final OptionSearchTimeoutInfo searchTimeoutInfo;
   public final OptionSearchDescInfo searchDescInfo;
   public final String castIconUrl;
   public final String helpUrl;
   public final String feedbackUrl;
   /**
    * Boxed, so it can be null; unboxing the result of isShowFeedback without a check throws
    * NullPointerException.
    */
   public final Boolean showFeedback;

   public OptionSearchViewInfo() {
      // 524287 is 2^19 - 1, setting the nineteen low bits, one per field, so every field ends up
      // null whatever the arguments are.
      this((OptionViewBackgroundInfo)null, (OptionViewBackgroundInfo)null, (OptionDeviceSelectedUIInfo)null, (OptionDeviceSelectedUIInfo)null, (OptionXsgDeviceBackgroundInfo)null, (OptionXsgDeviceBackgroundInfo)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (OptionInstallXsgGuideInfo)null, (OptionSearchTimeoutInfo)null, (OptionSearchDescInfo)null, (String)null, (String)null, (String)null, (Boolean)null, 524287);
   }

   /**
    * Getters return fields as stored; any of them may be null, and every one is null after the
    * no-arg constructor.
    */
   public final OptionViewBackgroundInfo getPortraitSearchViewBackgroundInfo() {
      return this.portraitSearchViewBackgroundInfo;
   }

   public final OptionViewBackgroundInfo getLandscapeSearchViewBackgroundInfo() {
      return this.landscapeSearchViewBackgroundInfo;
   }

   public final OptionDeviceSelectedUIInfo getPortraitDeviceSelectedInfo() {
      return this.portraitDeviceSelectedInfo;
   }

   public final OptionDeviceSelectedUIInfo getLandscapeDeviceSelectedInfo() {
      return this.landscapeDeviceSelectedInfo;
   }

   public final OptionXsgDeviceBackgroundInfo getPortraitXsgDeviceBackgroundInfo() {
      return this.portraitXsgDeviceBackgroundInfo;
   }

   public final OptionXsgDeviceBackgroundInfo getLandscapeXsgDeviceBackgroundInfo() {
      return this.landscapeXsgDeviceBackgroundInfo;
   }

   public final List<OptionLabelInfo> getXsgDeviceLabelInfoList() {
      return this.xsgDeviceLabelInfoList;
   }

   public final List<OptionLabelInfo> getXsgOnlyXsgDeviceLabelInfoList() {
      return this.xsgOnlyXsgDeviceLabelInfoList;
   }

   public final List<OptionBannerInfo> getBannerInfoListInWifi() {
      return this.bannerInfoListInWifi;
   }

   public final List<OptionBannerInfo> getBannerInfoListInWifiXsgOnly() {
      return this.bannerInfoListInWifiXsgOnly;
   }

   public final List<OptionBannerInfo> getBannerInfoListInMobile() {
      return this.bannerInfoListInMobile;
   }

   public final List<OptionBannerInfo> getBannerInfoListInMobileXsgOnly() {
      return this.bannerInfoListInMobileXsgOnly;
   }

   public final OptionInstallXsgGuideInfo getInstallXsgGuideInfo() {
      return this.installXsgGuideInfo;
   }

   public final OptionSearchTimeoutInfo getSearchTimeoutInfo() {
      return this.searchTimeoutInfo;
   }

   public final OptionSearchDescInfo getSearchDescInfo() {
      return this.searchDescInfo;
   }

   public final String getCastIconUrl() {
      return this.castIconUrl;
   }

   public final String getHelpUrl() {
      return this.helpUrl;
   }

   public final String getFeedbackUrl() {
      return this.feedbackUrl;
   }

   public final Boolean isShowFeedback() {
      return this.showFeedback;
   }

   // Each set bit of defaultsMask replaces the matching argument with null.
   public OptionSearchViewInfo(OptionViewBackgroundInfo portraitSearchViewBackgroundInfo, OptionViewBackgroundInfo landscapeSearchViewBackgroundInfo, OptionDeviceSelectedUIInfo portraitDeviceSelectedInfo, OptionDeviceSelectedUIInfo landscapeDeviceSelectedInfo, OptionXsgDeviceBackgroundInfo portraitXsgDeviceBackgroundInfo, OptionXsgDeviceBackgroundInfo landscapeXsgDeviceBackgroundInfo, List<OptionLabelInfo> xsgDeviceLabelInfoList, List<OptionLabelInfo> xsgOnlyXsgDeviceLabelInfoList, List<OptionBannerInfo> bannerInfoListInWifi, List<OptionBannerInfo> bannerInfoListInWifiXsgOnly, List<OptionBannerInfo> bannerInfoListInMobile, List<OptionBannerInfo> bannerInfoListInMobileXsgOnly, OptionInstallXsgGuideInfo installXsgGuideInfo, OptionSearchTimeoutInfo searchTimeoutInfo, OptionSearchDescInfo searchDescInfo, String castIconUrl, String helpUrl, String feedbackUrl, Boolean showFeedback, int defaultsMask) {
      // Bit values follow field and argument order: installXsgGuideInfo is field 12, so it uses
      // 4096 = 2^12. 1024 and 2048 are the two mobile banner lists.
      if ((defaultsMask & 1) != 0) {
         // A set bit only replaces; a clear bit keeps the argument, which may itself be null. Mask
         // 0 stores every argument as given, and mask 3 (1 + 2) nulls both search view backgrounds
         // while keeping the rest.
         portraitSearchViewBackgroundInfo = null;
      }

      if ((defaultsMask & 2) != 0) {
         landscapeSearchViewBackgroundInfo = null;
      }

      if ((defaultsMask & 4) != 0) {
         portraitDeviceSelectedInfo = null;
      }

      // Bits 4 and 8 are the portrait and landscape device-selected infos, positions 2 and 3.
      if ((defaultsMask & 8) != 0) {
         landscapeDeviceSelectedInfo = null;
      }

      if ((defaultsMask & 16) != 0) {
         portraitXsgDeviceBackgroundInfo = null;
      }

      if ((defaultsMask & 32) != 0) {
         landscapeXsgDeviceBackgroundInfo = null;
      }

      // Bit 64 = 2^6 is the first of the six lists; the lists take bits 6 through 11.
      if ((defaultsMask & 64) != 0) {
         xsgDeviceLabelInfoList = null;
      }

      if ((defaultsMask & 128) != 0) {
         xsgOnlyXsgDeviceLabelInfoList = null;
      }

      if ((defaultsMask & 256) != 0) {
         bannerInfoListInWifi = null;
      }

      // 256 and 512 are the two Wifi banner lists, matching their positions 8 and 9.
      if ((defaultsMask & 512) != 0) {
         bannerInfoListInWifiXsgOnly = null;
      }

      if ((defaultsMask & 1024) != 0) {
         bannerInfoListInMobile = null;
      }

      if ((defaultsMask & 2048) != 0) {
         bannerInfoListInMobileXsgOnly = null;
      }

      if ((defaultsMask & 4096) != 0) {
         installXsgGuideInfo = null;
      }

      // 8192 = 2^13 and 16384 = 2^14 cover the timeout and description infos that follow the guide
      // info.
      if ((defaultsMask & 8192) != 0) {
         searchTimeoutInfo = null;
      }

      if ((defaultsMask & 16384) != 0) {
         searchDescInfo = null;
      }

      // The three strings take 2^15 to 2^17, in the order castIconUrl, helpUrl, feedbackUrl.
      if ((defaultsMask & 32768) != 0) {
         castIconUrl = null;
      }

      if ((defaultsMask & 65536) != 0) {
         helpUrl = null;
      }

      if ((defaultsMask & 131072) != 0) {
         feedbackUrl = null;
      }

      // 262144 = 2^18 is the highest bit checked; any bit above it is ignored.
      if ((defaultsMask & 262144) != 0) {
         showFeedback = null;
      }

      // Fields are set only after every mask check, so each final field receives the possibly
      // replaced argument exactly once.
      this.portraitSearchViewBackgroundInfo = portraitSearchViewBackgroundInfo;
      this.landscapeSearchViewBackgroundInfo = landscapeSearchViewBackgroundInfo;
      this.portraitDeviceSelectedInfo = portraitDeviceSelectedInfo;
      this.landscapeDeviceSelectedInfo = landscapeDeviceSelectedInfo;
      this.portraitXsgDeviceBackgroundInfo = portraitXsgDeviceBackgroundInfo;
      this.landscapeXsgDeviceBackgroundInfo = landscapeXsgDeviceBackgroundInfo;
      this.xsgDeviceLabelInfoList = xsgDeviceLabelInfoList;
      this.xsgOnlyXsgDeviceLabelInfoList = xsgOnlyXsgDeviceLabelInfoList;
      this.bannerInfoListInWifi = bannerInfoListInWifi;
      this.bannerInfoListInWifiXsgOnly = bannerInfoListInWifiXsgOnly;
      this.bannerInfoListInMobile = bannerInfoListInMobile;
      this.bannerInfoListInMobileXsgOnly = bannerInfoListInMobileXsgOnly;
      this.installXsgGuideInfo = installXsgGuideInfo;
      this.searchTimeoutInfo = searchTimeoutInfo;
      this.searchDescInfo = searchDescInfo;
      this.castIconUrl = castIconUrl;
      this.helpUrl = helpUrl;
      this.feedbackUrl = feedbackUrl;
      this.showFeedback = showFeedback;
   }

   // Property values, used by equals, hashCode and toString.
   public final Object[] getValues() {
      // Nineteen entries in declaration order, the same order as the mask bits and the %s slots of
      // toString; a new field must be added in all three places.
      return new Object[]{this.portraitSearchViewBackgroundInfo, this.landscapeSearchViewBackgroundInfo, this.portraitDeviceSelectedInfo, this.landscapeDeviceSelectedInfo, this.portraitXsgDeviceBackgroundInfo, this.landscapeXsgDeviceBackgroundInfo, this.xsgDeviceLabelInfoList, this.xsgOnlyXsgDeviceLabelInfoList, this.bannerInfoListInWifi, this.bannerInfoListInWifiXsgOnly, this.bannerInfoListInMobile, this.bannerInfoListInMobileXsgOnly, this.installXsgGuideInfo, this.searchTimeoutInfo, this.searchDescInfo, this.castIconUrl, this.helpUrl, this.feedbackUrl, this.showFeedback};
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // Also rejects null; the class is final, so only another OptionSearchViewInfo passes.
      if (!(o instanceof OptionSearchViewInfo)) {
         return false;
      }
      return CheckNpe.checkEqual(((OptionSearchViewInfo) o).getValues(), this.getValues());
   }

   @Override
   public final int hashCode() {
      // Objects.hash folds the nineteen values in order; for standard lists the hash depends on
      // their current elements, so it changes if a held list is modified.
      return Objects.hash(this.getValues());
   }

   @Override
   public final String toString() {
      // One %s per getValues entry; the counts must stay equal at nineteen.
      return CheckNpe.toStringFormat("OptionSearchViewInfo:%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s,%s",
              this.getValues());
   }
}
