package com.ss.android.ugc.aweme.main.dot;

import android.content.Context;
import android.widget.ImageView;

public interface IHomepageDotService {
    void setDotStyle(Context context, ImageView imageView);
}
