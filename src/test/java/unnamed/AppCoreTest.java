/*
 * Robolectric tests that drive the app's core through its activities and the shared SettingsStore
 * singleton. They check that notes and unlocks persist, that list rows lock by day, that VIP time
 * counts from the buy date, that diary and notes come back newest first, and that the quiz, story
 * and order screens load their data. Each test starts and ends with SettingsStore.instance nulled,
 * so getInstance builds a new store. storeSurvivesRestart repeats that reset mid-test to act as a
 * restart. Screens' await and idle are used wherever a check has to wait for work an activity
 * starts.
 */
package unnamed;

import static com.dalsarel.primary.zsd.Screens.await;
import static com.dalsarel.primary.zsd.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.bean.BeiZhuBean;
import com.dalsarel.primary.zsd.gushi.StoryDetailBean;
import com.dalsarel.primary.zsd.gushi.activity.StoryFirstActivity;
import com.dalsarel.primary.zsd.lists.adapter.ZSDPageListAdapter;
import com.dalsarel.primary.zsd.riji.RiJiBean;
import com.dalsarel.primary.zsd.riji.activity.NoteActivity;
import com.dalsarel.primary.zsd.zuoti.ZuoTiActivity;
import com.dalsarel.primary.zsd.zhifu.ShouFeiActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The jobs that rest on the app core: the store, the unlock rule, VIP, the quiz, the stories, the order query. */
@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {
    /**
     * One day in milliseconds, 86,400,000. Because it is a long, 30 * DAY = 2,592,000,000 stays
     * exact even though it is above Integer.MAX_VALUE.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private Application app;

    /**
     * Runs before and after each test, so a store built in one test never carries into the next
     * test or into another test class; app is fetched again each time.
     */
    @Before
    @After
    public void freshStore() {
        SettingsStore.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Opening the same fileName twice in storeSurvivesRestart must show the same text, so each
     * note is looked up by that extra.
     */
    private NoteActivity openNote(String fileName) {
        return Robolectric.buildActivity(NoteActivity.class, new Intent(app, NoteActivity.class).putExtra("fileName", fileName)).setup().get();
    }

    @Test
    public void storeSurvivesRestart() throws Exception {
        NoteActivity note = openNote("Fenshu Chengfa");
        NoteActivity.getContentEditText(note).setText("先约分再相乘");
        note.onBackPressed();
        SettingsStore store = SettingsStore.getInstance();
        store.setPrivacyEnsured(true);
        store.unlockFile("Yuan De Zhouchang He Mianji");
        // Waits until the store has a note list before the store is dropped, so the restart below
        // sees the saved note.
        await(() -> store.getBeiZhuList() != null);

        // Dropping the instance acts as a restart: the privacy flag, the unlocked name and the
        // note must come back from persisted data, not from memory.
        SettingsStore.instance = null;
        SettingsStore fresh = SettingsStore.getInstance();
        assertTrue(fresh.isPrivacyEnsured());
        assertEquals(Arrays.asList("Yuan De Zhouchang He Mianji"), fresh.getUnlockedFileNames());
        NoteActivity reopened = openNote("Fenshu Chengfa");
        idle();
        assertEquals("先约分再相乘", NoteActivity.getContentEditText(reopened).getText().toString());
    }

    /**
     * Clicks a row without a RecyclerView: a holder of view type 0 is created under a throwaway
     * FrameLayout and bound, so this relies on binding to wire up the click on R.id.rl_item.
     */
    private static void click(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, position);
        holder.itemView.findViewById(R.id.rl_item).performClick();
    }

    @Test
    public void laterRowsOpenOnlyWhenUnlockedToday() {
        List<String> names = AppHelper.getZsdFileNames(1);
        ZSDPageListAdapter<String> adapter = new ZSDPageListAdapter<>(app, names);
        List<String> clicks = new ArrayList<>();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(int position) { clicks.add("open " + position); }
            public void onLockedItemClick(int position) { clicks.add("locked " + position); }
        });
        SettingsStore store = SettingsStore.getInstance();
        // Unlocked two days ago: counts no more today, and the next launch drops it.
        store.cache.saveObject(BasicUtil.getDayBeforeYesterdayKey(), new ArrayList<>(names));

        // Row 1 opens with no unlock, while row 2 reports locked until unlockFile(names.get(2))
        // and then opens; those three clicks are the list asserted below.
        click(adapter, 1);
        click(adapter, 2);
        store.unlockFile(names.get(2));
        click(adapter, 2);
        // A launch removes the stale day key (asserted null) while today's single unlock is kept.
        AppHelper.initOnLaunch();

        assertEquals(Arrays.asList("open 1", "locked 2", "open 2"), clicks);
        assertNull(store.cache.readObject(BasicUtil.getDayBeforeYesterdayKey()));
        assertEquals(Arrays.asList(names.get(2)), store.getUnlockedFileNames());
    }

    @Test
    public void vipLastsItsDaysFromTheBuyDate() {
        SettingsStore store = SettingsStore.getInstance();
        long now = System.currentTimeMillis();
        // Bought 10 days ago for 30 days: syncVipFromServer sets index to the 20 days left and
        // title to the end date, now + 20 days, and turns on both flags and the unlocks.
        store.saveVipInfo(false, BasicUtil.formatDateChinese(now - 10 * DAY), 30, 0, "");
        BasicUtil.syncVipFromServer();
        assertTrue(store.hasPrivilege && store.adsShown);
        assertEquals(20, store.index);
        assertEquals(BasicUtil.formatDateChinese(now + 20 * DAY), store.title);
        assertTrue(AppHelper.isUnlocked("Yuan De Zhouchang He Mianji"));

        // Bought 30 days ago for 30 days leaves 0 days, so both flags go off and the file locks
        // again.
        store.saveVipInfo(true, BasicUtil.formatDateChinese(now - 30 * DAY), 30, 20, "");
        BasicUtil.syncVipFromServer();
        assertFalse(store.hasPrivilege || store.adsShown);
        assertFalse(AppHelper.isUnlocked("Yuan De Zhouchang He Mianji"));

        // An ad-VIP grant (12 videos) lasts 12 hours from its start.
        store.setAdVipStartTime(now - 11 * 60 * 60 * 1000L);
        // The grant is 11 hours into its 12-hour window, so checkVipStatus keeps adsShown on.
        store.setAdVipCount(1);
        BasicUtil.checkVipStatus();
        assertTrue(store.adsShown);
    }

    @Test
    public void diaryAndNotesListNewestFirstAcrossAMonth() {
        SettingsStore store = SettingsStore.getInstance();
        // The 1st is added before the 31st, yet the 31st must come back first.
        store.addRiji(new RiJiBean("2026年01月01日", "元旦", 0));
        store.addRiji(new RiJiBean("2026年01月31日", "月底", 0));
        assertEquals("2026年01月31日", store.getRijiList().get(0).getFileName());

        long now = System.currentTimeMillis();
        // Written straight into the cache under the beizhuList key with the older item first; the
        // item dated now must come back first.
        store.cache.saveObject("beizhuList", new ArrayList<>(Arrays.asList(
                new BeiZhuBean("Animals", BeiZhuBean.ITEM_CONTENT_TYPE, "旧", now - 30 * DAY),
                new BeiZhuBean("Colours", BeiZhuBean.ITEM_CONTENT_TYPE, "新", now))));
        assertEquals("Colours", store.getBeiZhuList().get(0).getFileName());
    }

    private ZuoTiActivity openQuiz(String tableName) {
        Intent quiz = new Intent(app, ZuoTiActivity.class).putExtra("title", "练习").putExtra("tableName", tableName);
        return Robolectric.buildActivity(ZuoTiActivity.class, quiz).setup().get();
    }

    @Test
    public void quizLoadsItsTableAndAnUnknownTableGivesNull() {
        // The table named by getDanYuanTableName(1, 0) must mix question types 0, 2, 3 and 4, and
        // its first question must show an image that resolves to a nonzero drawable id.
        ZuoTiActivity quiz = openQuiz(AppHelper.getDanYuanTableName(1, 0));
        Question first = quiz.questions.get(0);
        assertEquals(first.content, ((TextView) quiz.findViewById(R.id.question)).getText().toString());
        assertEquals("/" + quiz.questions.size(), quiz.totalView.getText().toString());
        Set<Integer> types = new HashSet<>();
        for (Question q : quiz.questions) {
            types.add(q.type);
        }
        assertTrue(types.containsAll(Arrays.asList(0, 2, 3, 4)));
        assertEquals(View.VISIBLE, quiz.questionImage.getVisibility());
        assertTrue(BasicUtil.getDrawableResId(quiz, first.imageId) != 0);

        // An unknown table still opens the screen, with questions left null rather than set to an
        // empty list.
        assertNull(openQuiz("no_such_table").questions);
    }

    @Test
    public void storiesAreKeptPerTypeAndOneOfEachIsShown() throws Exception {
        StoryFirstActivity stories = Robolectric.buildActivity(StoryFirstActivity.class).setup().get();
        // The test waits for the adapter before reading it. stories holds one sample per type,
        // indexed 0 to 3, and each must be among getStoriesByType for that type.
        await(() -> StoryFirstActivity.getMainAdapter(stories) != null);
        StoryDetailBean[] samples = StoryFirstActivity.getMainAdapter(stories).stories;
        for (int type = 0; type < 4; type++) {
            List<String> titles = new ArrayList<>();
            for (StoryDetailBean story : StoryDataLoader.getStoriesByType(type)) {
                titles.add(story.getTitle());
            }
            assertTrue(type + ": " + samples[type].getTitle(), titles.contains(samples[type].getTitle()));
        }
    }

    @Test
    public void unpaidOrderStoresNoVip() throws Exception {
        // Port 0 lets the system pick a free port; closing the socket frees it again before the
        // number is put in the zsd.order.server property ahead of OrderServer.start.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("zsd.order.server", "http://127.0.0.1:" + free.getLocalPort());
        }
        OrderServer.start();
        try {
            SettingsStore store = SettingsStore.getInstance();
            // With vipFlag on and an order id saved, setup starts a query at once, as the querying
            // check shows.
            store.vipFlag = true;
            store.setUnspecialOrder("1700000000000");
            ShouFeiActivity pay = Robolectric.buildActivity(ShouFeiActivity.class).setup().get();
            assertTrue(pay.querying);
            await(() -> !pay.querying);

            // After the query, an unpaid order clears vipFlag, stores no VIP info, grants nothing
            // and leaves the pay screen open.
            assertFalse(store.vipFlag);
            assertNull(store.getVipInfo());
            assertFalse(store.hasPrivilege || store.adsShown || pay.isFinishing());
        } finally {
            // Stops the server with no delay and clears both it and the property, even on failure,
            // so later tests do not find them.
            OrderServer.server.stop(0);
            OrderServer.server = null;
            System.clearProperty("zsd.order.server");
        }
    }
}
