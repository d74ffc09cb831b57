package com.ss.android.ugc.aweme.tetris.interf

/** The data a tetris host hands its components along with a lifecycle message. */
interface IModel
