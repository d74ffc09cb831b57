/*
 * Supplies home-tab data verifiers in two tiers, primary and secondary.
 */
package com.ss.android.ugc.aweme.homepage.tab.data.verify.spi;

import java.util.List;

public interface IHomeTabDataVerifyFactory {
    List<IHomeDataVerify> getPrimaryVerifiers();

    List<IHomeDataVerify> getSecondaryVerifiers();
}
