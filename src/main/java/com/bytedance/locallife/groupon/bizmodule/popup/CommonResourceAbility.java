package com.bytedance.locallife.groupon.bizmodule.popup;

import X.ExclusionController;
import X.HostAbility;
import X.ResourceAbility;

import com.bytedance.locallife.groupon.bizmodule.popup.feeddialog.IPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * A group-buy page's common resource ability: the popups that take its popup and banner
 * resources, the card ids a banner must not cover, and the controller that shows or hides the
 * banner for them (null: none).
 */
public class CommonResourceAbility implements ResourceAbility, HostAbility {
    public final List<IPopup> popups = new ArrayList<>();
    public List<Integer> exclusionIds;
    public ExclusionController exclusionController;
}
