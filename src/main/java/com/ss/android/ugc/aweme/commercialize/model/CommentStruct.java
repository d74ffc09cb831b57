package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

/** The comment-area part of an ad (the ad's card in the comment list). */
public class CommentStruct implements Serializable {
}
