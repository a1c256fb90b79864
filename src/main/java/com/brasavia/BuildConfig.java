package com.brasavia;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
