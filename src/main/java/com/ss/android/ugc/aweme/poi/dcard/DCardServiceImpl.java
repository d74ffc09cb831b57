package com.ss.android.ugc.aweme.poi.dcard;

import X.DCardRequest;

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.poi.service.IPoiDCardService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The D-card service. No D-card data source is in this build, so a request is kept (in order) and
 * answered with nothing.
 */
public final class DCardServiceImpl implements IPoiDCardService {
    private static final DCardServiceImpl INSTANCE = new DCardServiceImpl();

    public final List<DCardRequest> requests = new CopyOnWriteArrayList<>();

    public static IPoiDCardService getInstance() {
        return INSTANCE;
    }

    @Override
    public void requestCard(DCardRequest request) {
        requests.add(request);
        CrashlyticsWrapper.log(4, "DCardServiceImpl", "card asked at " + request.index + " for " + request.scene);
    }
}
