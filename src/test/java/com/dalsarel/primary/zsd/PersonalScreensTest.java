/*
 * Robolectric scenarios for the learning-tab and personal screens, driven through Screens helpers.
 * Several screens save or load on background work that posts back to the main looper, so those
 * steps wait with await instead of a single idle. Outcomes are checked through SettingsStore,
 * whose singleton is cleared before each test so every test builds its own store object.
 */
package com.dalsarel.primary.zsd;

import static com.dalsarel.primary.zsd.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalsarel.primary.zsd.about.UserYiJianActivity;
import com.dalsarel.primary.zsd.about.VipDetailActivity;
import com.dalsarel.primary.zsd.gushi.StoryDetailBean;
import com.dalsarel.primary.zsd.gushi.activity.StoryDetailActivity;
import com.dalsarel.primary.zsd.gushi.activity.StoryFirstActivity;
import com.dalsarel.primary.zsd.gushi.activity.StoryListActivity;
import com.dalsarel.primary.zsd.main.activity.MainActivity;
import com.dalsarel.primary.zsd.office.OfficeActivity;
import com.dalsarel.primary.zsd.riji.activity.BeiZhuListActivity;
import com.dalsarel.primary.zsd.riji.activity.NoteActivity;
import com.dalsarel.primary.zsd.riji.activity.RiJiListActivity;
import com.dalsarel.primary.zsd.riji.activity.RijiActivity;
import com.dalsarel.primary.zsd.wxapi.WXEntryActivity;
import com.dalsarel.primary.zsd.xuexi.GrowUpListActivity;
import com.dalsarel.primary.zsd.xuexi.StudyActivity;
import com.dalsarel.primary.zsd.zhifu.ShouFeiActivity;
import com.dalsarel.primary.zsd.zhifu.ShouFeiMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.BasicUtil;
import unnamed.MessageDialog;
import unnamed.SettingsStore;
import unnamed.UpgradeEvent;

/**
 * The 学习 and 我的 screens driven through their views: notes, diary, stories, study texts, VIP
 * detail, buying VIP up to its WeChat check, feedback and sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalScreensTest {

    @Before
    public void freshStore() {
        SettingsStore.instance = null;
    }

    @Test
    public void noteIsWrittenFromDocumentListedAndDeleted() throws Exception {
        // The note screen is opened from a document's note button. It takes the document's
        // fileName as its title.
        OfficeActivity office = start(OfficeActivity.class, new Intent().putExtra("fileName", "Animals"));
        click(office, R.id.tv_beizhus);
        NoteActivity note = follow(office, NoteActivity.class);
        assertEquals("Animals", text(note, R.id.tv_title));
        type(note, R.id.et_content, "记得复习");
        click(note, R.id.img_save);
        // Confirming the save dialog leads to finishing after background work, so the test waits
        // for isFinishing instead of idling once.
        answer(0);
        await(note::isFinishing);

        BeiZhuListActivity list = start(BeiZhuListActivity.class, new Intent());
        // rl_item is the part of the row that carries the click and long-click handling used
        // below.
        View item = row(list, 0).findViewById(R.id.rl_item);
        assertEquals("Animals", text(item, R.id.tv_name));
        item.performClick();
        assertEquals("记得复习", text(follow(list, NoteActivity.class), R.id.et_content));

        // A long press asks to delete the note. After confirming, the stored note list must become
        // empty and the list must show its empty view.
        item.performLongClick();
        answer(0);
        await(() -> SettingsStore.getInstance().getBeiZhuList().isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void diaryIsWrittenListedAndDeleted() {
        // A controller is kept so the list activity can later be given the editor's result, as the
        // system would deliver it.
        ActivityController<RiJiListActivity> list = Robolectric.buildActivity(RiJiListActivity.class).setup();
        click(list.get(), R.id.ll_add_riji);
        Intent open = next(list.get(), RijiActivity.class);
        RijiActivity editor = start(RijiActivity.class, open);
        type(editor, R.id.et_title, "春游");
        type(editor, R.id.et_content, "今天去公园春游。");
        click(editor, R.id.img_save);
        answer(0);
        assertTrue(editor.isFinishing());
        // Robolectric does not pass a result from one activity to another by itself, so the
        // editor's result code is handed to the list here. idle then lets the list reload.
        shadowOf(list.get()).receiveResult(open, shadowOf(editor).getResultCode(), null);
        idle();

        View item = row(list.get(), 0);
        assertEquals("春游", text(item, R.id.tv_name));
        item.findViewById(R.id.rl_item).performClick();
        open = next(list.get(), RijiActivity.class);
        editor = start(RijiActivity.class, open);
        assertEquals("今天去公园春游。", text(editor, R.id.et_content));
        // Deleting the only diary and returning the result leaves the list on its initial view and
        // the stored diary list empty.
        click(editor, R.id.img_delete);
        answer(0);
        shadowOf(list.get()).receiveResult(open, shadowOf(editor).getResultCode(), null);
        idle();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.ll_init).getVisibility());
        assertTrue(SettingsStore.getInstance().getRijiList().isEmpty());
    }

    @Test
    public void storiesLoadFourSamplesAndOpenATypesStory() throws Exception {
        StoryFirstActivity first = start(StoryFirstActivity.class, new Intent().putExtra("title", "故事会"));
        // The story start screen loads its samples in the background. Its adapter exists only once
        // loading is done, and then it holds four entries.
        await(() -> StoryFirstActivity.getMainAdapter(first) != null);
        assertEquals(4, StoryFirstActivity.getMainAdapter(first).getItemCount());
        // Lays the list out down to row 3 before the lizhi entry is clicked.
        row(first, 3);
        click(first, R.id.ll_detail_lizhi);

        StoryListActivity list = follow(first, StoryListActivity.class);
        assertEquals("警世励志故事", text(list, R.id.tv_title));
        row(list, 0).findViewById(R.id.rl_item).performClick();
        StoryDetailActivity detail = follow(list, StoryDetailActivity.class);
        // The detail must show the first stored lizhi story, read from the same store, so the
        // check does not depend on the sample text.
        StoryDetailBean story = SettingsStore.getInstance().getLizhiStories().get(0);
        assertEquals(story.getTitle(), text(detail, R.id.tv_title));
        assertEquals(story.getContent(), text(detail, R.id.tv_content));
    }

    @Test
    public void storyListOfAnUnloadedTypeTakesAdCallbacks() {
        // A title with no loaded stories leaves the list empty. onAdStatus is then called directly
        // with 2 and then 3, after which the banner container must be gone.
        StoryListActivity list = start(StoryListActivity.class, new Intent().putExtra("title", "故事"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_empty).getVisibility());
        list.onAdStatus(2);
        list.onAdStatus(3);
        assertEquals(View.GONE, list.findViewById(R.id.banner_container).getVisibility());
    }

    @Test
    public void studyTextOpensFromLearningTab() {
        // Tab 3 is reached through tabFragments[3]. Its grid cell 3 opens the 学习方法 list, whose
        // first text is 怎样预习.
        MainActivity main = mainOn(3);
        tapRow(main.tabFragments[3].getView(), 3);
        GrowUpListActivity list = follow(main, GrowUpListActivity.class);
        assertEquals("学习方法", text(list, R.id.tv_title));
        row(list, 0).findViewById(R.id.rl_item).performClick();
        StudyActivity study = follow(list, StudyActivity.class);
        assertEquals("怎样预习", text(study, R.id.tv_title));
        assertTrue(text(study, R.id.tv_text).startsWith("上课前把要学的内容读一遍，\n"));
    }

    @Test
    public void vipDetailShowsNoVipThenTheStoredVip() {
        // With no VIP stored, the detail screen hides the end date, shows the video button and
        // reports zero hours left.
        VipDetailActivity none = start(VipDetailActivity.class, new Intent());
        assertEquals(View.GONE, none.findViewById(R.id.tv_vip_end_date).getVisibility());
        assertEquals(View.VISIBLE, none.findViewById(R.id.btn_add_video).getVisibility());
        assertEquals("剩余VIP时长0小时0分钟", text(none, R.id.tv_vip_days));

        String today = BasicUtil.getTodayChineseDate();
        // After saveVipInfo stores an active VIP dated today, the detail opened from tab 4's first
        // cell shows 30 days left. It also shows an end date built with the same date helper, and
        // hides the video button.
        SettingsStore.getInstance().saveVipInfo(true, today, 30, 30, "");
        MainActivity main = mainOn(4);
        tapRow(main.tabFragments[4].getView(), 0);
        VipDetailActivity vip = follow(main, VipDetailActivity.class);
        assertEquals("VIP剩余天数：30", text(vip, R.id.tv_vip_days));
        assertEquals("有效期至" + BasicUtil.addDaysToDate(today, 30), text(vip, R.id.tv_vip_end_date));
        assertEquals(View.GONE, vip.findViewById(R.id.btn_add_video).getVisibility());
    }

    @Test
    public void eachVipVideoWatchedCountsTowardTwelve() {
        VipDetailActivity vip = start(VipDetailActivity.class, new Intent());
        // With videos served, each click loads and shows one reward video that completes at once.
        // Two clicks move the counter from 0 to 2 of 12.
        serveRewardVideos(vip);
        click(vip, R.id.btn_add_video);
        click(vip, R.id.btn_add_video);
        assertEquals("看视频增加VIP时长(2/12)", text(vip, R.id.btn_add_video));
    }

    @Test
    public void buyingVipStopsAtMissingWeChatWithoutOrder() {
        ShouFeiMainActivity plans = start(ShouFeiMainActivity.class, new Intent());
        // Pressing ensure before any plan is chosen starts nothing. Picking radio2 then leads to
        // the payment page for the 3个月VIP plan.
        click(plans, R.id.btn_ensure);
        assertNull(shadowOf(plans).getNextStartedActivity());
        click(plans, R.id.radio2);
        click(plans, R.id.btn_ensure);
        ShouFeiActivity pay = follow(plans, ShouFeiActivity.class);
        assertTrue(text(pay, R.id.tv_order_detail).contains("3个月VIP"));

        // Without WeChat installed, paying shows a dialog and stops before an order is stored or a
        // progress dialog is created.
        click(pay, R.id.btn_zhifu);
        assertTrue(answer(0).contains("没有安装微信"));
        assertNull(SettingsStore.getInstance().getUnspecialOrder());
        assertNull(pay.progressDialog);
    }

    @Test
    public void feedbackAsksThenCloses() {
        UserYiJianActivity feedback = start(UserYiJianActivity.class, new Intent());
        type(feedback, R.id.et_content, "希望多些练习题");
        // Submitting only asks for confirmation at first. The screen finishes once the question is
        // confirmed.
        click(feedback, R.id.ll_tijiao);
        assertFalse(feedback.isFinishing());
        assertEquals("确定提交您的意见吗？", answer(0));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void shareEntriesEndQuietlyWithoutWeChatOrQq() {
        MainActivity main = mainOn(4);
        tapRow(main.tabFragments[4].getView(), 2);
        // Cell 2 of tab 4 opens the system share chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        // WeChat is not installed: its entry activity cannot be started, as on a device without it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Cells 5 and 6 both start WXEntryActivity, told apart by flag "2" and "1". Each entry
        // finishes at once and starts nothing further.
        for (int cell = 5; cell <= 6; cell++) {
            tapRow(main.tabFragments[4].getView(), cell);
            Intent share = next(main, WXEntryActivity.class);
            assertEquals(cell == 5 ? "2" : "1", share.getStringExtra("flag"));
            WXEntryActivity wx = start(WXEntryActivity.class, share);
            assertTrue(wx.isFinishing());
            assertNull(shadowOf(wx).getNextStartedActivity());
        }
        // Cell 3 starts nothing here. None of these taps adds to today's share count or to the
        // xuebi total.
        tapRow(main.tabFragments[4].getView(), 3);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, SettingsStore.getInstance().getShareCount(BasicUtil.getTodayKey()));
        assertEquals(0, SettingsStore.getInstance().getXuebiTotal());
    }

    @Test
    public void ratingOpensThisAppsMarketPageOrSaysThereIsNoMarket() {
        MainActivity main = mainOn(4);
        // Cell 10 starts a market intent for this package. Once activities are checked and no
        // market can handle it, a toast reports that instead.
        tapRow(main.tabFragments[4].getView(), 10);
        assertEquals("market://details?id=com.dalsarel.primary.zsd", shadowOf(main).getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tapRow(main.tabFragments[4].getView(), 10);
        assertEquals("无法打开应用市场，请检查应用市场的安装情况！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upgradeEventOffersTheNewVersionOnTheMarket() {
        MainActivity main = mainOn(0);
        // Posting UpgradeEvent on the default EventBus makes the open main screen show the upgrade
        // dialog. Confirming it opens the same market page.
        EventBus.getDefault().post(new UpgradeEvent());
        idle();
        assertEquals("升级新版本", ((MessageDialog) ShadowDialog.getLatestDialog()).titleView.getText().toString());
        answer(0);
        assertEquals("market://details?id=com.dalsarel.primary.zsd", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void diaryNeedsContentWhileNoteBackSavesWithoutAsking() throws Exception {
        // A diary with a title but no content is refused. The dialog is answered, yet the editor
        // stays open and no diary list is stored.
        RijiActivity diary = start(RijiActivity.class, new Intent());
        type(diary, R.id.et_title, "春游");
        click(diary, R.id.img_save);
        answer(0);
        assertFalse(diary.isFinishing());
        assertNull(SettingsStore.getInstance().getRijiList());

        NoteActivity note = start(NoteActivity.class, new Intent().putExtra("fileName", "Colours"));
        type(note, R.id.et_content, "红黄蓝");
        // Back on a note saves without asking, and the save runs in the background, so the test
        // waits for the stored list to appear.
        note.onBackPressed();
        assertTrue(note.isFinishing());
        await(() -> SettingsStore.getInstance().getBeiZhuList() != null);
        assertEquals("红黄蓝", SettingsStore.getInstance().getBeiZhuList().get(0).getContent());
    }
}
