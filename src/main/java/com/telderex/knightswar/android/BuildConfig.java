package com.telderex.knightswar.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
