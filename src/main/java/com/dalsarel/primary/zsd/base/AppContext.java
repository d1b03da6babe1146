/*
 * Keeps the Application instance in two static fields that other code reads as its context, and
 * hooks AppStack into the lifecycle of every activity.
 */
package com.dalsarel.primary.zsd.base;

import android.app.Application;
import android.content.Context;

import unnamed.AppStack;

/**
 * The Application. Holds the application context, read under two names that both hold the same
 * value, and registers the activity stack.
 */
public class AppContext extends Application {

    public static Context appContext, context;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = context = this;
        // Registered once at process start, so AppStack sees every activity created after this
        // point.
        registerActivityLifecycleCallbacks(AppStack.getInstance());
    }
}
