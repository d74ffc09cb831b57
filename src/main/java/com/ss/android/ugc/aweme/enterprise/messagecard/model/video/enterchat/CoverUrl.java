package com.ss.android.ugc.aweme.enterprise.messagecard.model.video.enterchat;

import com.ss.android.ugc.aweme.base.model.UrlModel;

/** The cover image of an enterprise message card: the app's image url model. */
public class CoverUrl extends UrlModel {
}
