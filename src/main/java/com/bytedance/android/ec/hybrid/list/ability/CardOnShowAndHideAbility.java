/*
 * Callback contract for card clicks and for cards being shown or hidden. Each call passes the item
 * VO, its position and an int type.
 */
package com.bytedance.android.ec.hybrid.list.ability;

import com.bytedance.android.ec.hybrid.list.entity.ECHybridListItemVO;

public interface CardOnShowAndHideAbility {
    void onCardClick(ECHybridListItemVO item, int position, int type);

    void onCardHide(ECHybridListItemVO item, int position, int type);

    void onCardShow(ECHybridListItemVO item, int position, int type);
}
