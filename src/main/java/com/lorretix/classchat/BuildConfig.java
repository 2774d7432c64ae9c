package com.lorretix.classchat;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
