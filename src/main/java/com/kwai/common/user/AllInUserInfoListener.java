package com.kwai.common.user;

public interface AllInUserInfoListener {
    /**
     * @param user the logged-in user, or null when nobody is logged in
     */
    void onResult(User user);
}
