package com.ss.android.ugc.aweme.enterprise.marketingtools.publish;

import com.ss.android.ugc.aweme.commerce.MarketingToolStruct;

import java.util.ArrayList;
import java.util.List;

/** The publish page's marketing-tool extension: keeps the cards chosen for the post. */
public class EnterpriseMarketingToolPublishExtension {
    public final List<MarketingToolStruct> selectedCards = new ArrayList<>();

    public void onCardSelectionChanged(List<MarketingToolStruct> cards) {
        selectedCards.clear();
        selectedCards.addAll(cards);
    }
}
