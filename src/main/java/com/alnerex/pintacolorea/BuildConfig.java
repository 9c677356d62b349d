package com.alnerex.pintacolorea;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
