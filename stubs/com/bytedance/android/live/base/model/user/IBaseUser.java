package com.bytedance.android.live.base.model.user;

/** Stand-in for the live SDK's base user: a live user's id, as a number and as text. */
public interface IBaseUser {
    long getId();

    String getIdString();
}
