/*
 * Base rule whose observable value is a Boolean; description is always "IRule" here, so subclasses
 * change the text by overriding getDescription, which the final toString returns.
 */
package com.ss.android.ugc.aweme.task.commontask.videotask.rule.api;

import com.ss.android.ugc.campaign.api.event.base.livedata.LiveDataLocal;

public abstract class IRule extends LiveDataLocal<Boolean> {
    public final String description;

    public IRule() {
        super(0);
        this.description = "IRule";
    }

    public String getDescription() {
        return this.description;
    }

    @Override
    public final String toString() {
        return getDescription();
    }
}
