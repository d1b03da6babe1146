/*
 * Tracks live activities in creation order: each is added on create and removed on destroy, and
 * the other lifecycle callbacks are left empty. finishAll asks each activity to finish, and the
 * list shrinks later as onActivityDestroyed runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive in this process, kept through the activity lifecycle callbacks that
 * AppContext registers.
 */
public class AppStack implements Application.ActivityLifecycleCallbacks {

    /**
     * Created with the class, so every caller of getInstance shares the same list.
     */
    public static final AppStack instance = new AppStack();

    public final List<Activity> activities = new ArrayList<>();

    public static AppStack getInstance() {
        return instance;
    }

    /** Finishes every activity still alive. */
    public void finishAll() {
        // Iterates over a copy because finishing can trigger onActivityDestroyed, which removes
        // entries from the list being walked.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing an activity that was never added leaves the list unchanged.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
