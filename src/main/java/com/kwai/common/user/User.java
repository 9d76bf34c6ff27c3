package com.kwai.common.user;

/**
 * The logged-in user's profile.
 */
public class User {
    public String userId;
    public String userName;
    public boolean anonymous;
}
