/*
 * Static helpers that let tests act on screens one step at a time. Each action that can post work,
 * such as starting, clicking, tapping or answering, idles the main looper afterwards so later
 * reads see settled views. next and follow take the intent the shadow recorded and start it as a
 * new activity, because Robolectric does not launch it by itself. Dialogs are handled as
 * MessageDialog: the helpers read its message and press a child of its button row.
 */
package com.dalsarel.primary.zsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.dalsarel.primary.zsd.base.BaseActivity;
import com.dalsarel.primary.zsd.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import unnamed.MessageDialog;

/** Drives the screens in tests as a user would: start, follow, click, type, read, answer dialogs. */
public final class Screens {

    public static void idle() {
        // Runs the tasks that are due now on the main looper. Tasks delayed into the future stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds (background work posts back to it), at most 5 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // The final assert fails the test if the condition never held within five seconds, instead
        // of returning quietly.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Sleeping gives background threads time to finish and post back before the next idle.
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible. idle then drains what those
        // steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The class is looked up from the intent's component name, so the intent must name an
        // explicit component.
        return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The intent the screen started last, checked to open type. */
    public static Intent next(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent can be checked only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        return start(type, next(from, type));
    }

    /** The main screen switched to tab, as its indicator's click does (Robolectric's tab host has no click). */
    public static MainActivity mainOn(int tab) {
        // Builds a new main activity on every call.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showTab(main, tab);
        return main;
    }

    public static void showTab(MainActivity main, int tab) {
        // Setting the current tab directly switches the shown fragment. idle then lets that
        // fragment build its view before the caller reads it.
        main.tabHost.setCurrentTab(tab);
        idle();
    }

    /** Lays the list under root out tall enough for all its rows and returns row position. */
    public static View row(View root, int position) {
        RecyclerView list = root.findViewById(R.id.recyclerview);
        // Measuring exactly 1000 by 5000 pixels and laying out at that size lets the RecyclerView
        // bind the rows that fit. A row that does not fit would have no holder, and the lookup
        // below would fail.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static View row(Activity activity, int position) {
        return row(activity.getWindow().getDecorView(), position);
    }

    public static void tapRow(View root, int position) {
        row(root, position).performClick();
        idle();
    }

    public static void tapRow(Activity activity, int position) {
        tapRow(activity.getWindow().getDecorView(), position);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Only sets the text, without idling; the screen reads it on its next action, such as a click.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The message of the dialog on top, which must be showing. */
    public static String message() {
        // The latest dialog must be a MessageDialog that is still showing, so reading a dialog
        // that has already closed fails.
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.messageView.getText().toString();
    }

    /** Answers the dialog on top with button 0 (confirm) or 1 (cancel) and returns its message. */
    public static String answer(int button) {
        // The message is read before the click, because pressing may close this dialog or open
        // another one on top.
        String message = message();
        ((MessageDialog) ShadowDialog.getLatestDialog()).buttonRow.getChildAt(button).performClick();
        idle();
        return message;
    }

    /** Has the ad SDK serve the activity a reward video that is watched to its end when shown. */
    public static void serveRewardVideos(BaseActivity activity) {
        // Replacing the activity's adNative sends later reward-video loads to this object instead
        // of the SDK.
        activity.adNative = new TTAdNative() {
            @Override
            public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
                // The load answers at once with an ad that keeps the reward listener it is given.
                listener.onRewardVideoAdLoad(new TTRewardVideoAd() {
                    RewardAdInteractionListener reward;

                    @Override
                    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
                        reward = listener;
                    }

                    @Override
                    public void showRewardVideoAd(Activity shownOn) {
                        // Showing the ad verifies the reward immediately with amount 1, as if the
                        // video had been watched to its end.
                        reward.onRewardVerify(true, 1, "金币");
                    }
                });
            }
        };
    }
}
