package com.ss.android.ugc.aweme.poi.service;

import X.DCardRequest;

/** Asks for the D-cards (Lynx dynamic cards) that feeds show. */
public interface IPoiDCardService {
    void requestCard(DCardRequest request);
}
