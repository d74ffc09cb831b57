package com.ss.android.ugc.aweme.poi.model;

import java.io.Serializable;

/**
 * The summary of a POI's tag ratings that its page shares under "key_tag_rate_agg_info"; the comment
 * tab's rate card hands it to its click. No built file reads a field of it.
 */
public class TagRateAggInfo implements Serializable {
}
