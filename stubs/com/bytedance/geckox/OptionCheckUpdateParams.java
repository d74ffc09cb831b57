package com.bytedance.geckox;

/** Stand-in for the Gecko resource SDK's options of one update check. */
public class OptionCheckUpdateParams {
    private boolean flagged;

    /** Sets the SDK's option flag for this check (its name is the SDK's own). */
    public OptionCheckUpdateParams LJIIIIZZ() {
        flagged = true;
        return this;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
