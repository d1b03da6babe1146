package com.dalsarel.primary.zsd.base;

import android.app.Application;
import android.content.Context;

import unnamed.AppStack;

/**
 * The Application. Holds the application context, read under three names that all hold the same
 * value, and registers the activity stack.
 */
public class AppContext extends Application {

    public static Context a, appContext, context;

    @Override
    public void onCreate() {
        super.onCreate();
        a = appContext = context = this;
        registerActivityLifecycleCallbacks(AppStack.getInstance());
    }
}
