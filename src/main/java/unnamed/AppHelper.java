/*
 * Static facade over hard-coded content tables and a few SettingsStore and analytics calls.
 * Per-term lists go through ofTerm, which picks the table row by SettingsStore's term index. Flat
 * lists go through of, which range-checks the type. Both return an empty list instead of throwing
 * when data is missing. The table-name builders turn the same indexes into database table names,
 * so a list entry and its quiz table must stay in step.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.dalsarel.primary.zsd.R;
import com.dalsarel.primary.zsd.base.AppContext;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's content and its bookkeeping: page and VIP analytics, the unlock test, start-up, and
 * the lists the screens show. A document name is an asset "name.pdf" (in ASCII: aapt takes no
 * other asset names); a quiz is a table of QuestionLoader's database. The unlock test and the
 * notes key on the names shown.
 */
public class AppHelper {

    /** Grade/term names, in SettingsStore.getNianjiPartIndex order. */
    private static final String[] NIANJI = {"一年级上册", "一年级下册", "二年级上册", "二年级下册",
            "三年级上册", "三年级下册", "四年级上册", "四年级下册", "五年级上册", "五年级下册", "六年级上册", "六年级下册"};

    /** Per term index, per subject (0 语文, 1 数学, 2 英语): knowledge documents and chapter quizzes. */
    private static final String[][][] ZSD = new String[12][][], DANYUAN = new String[12][][];

    static {
        // Only terms 0 and 10 are filled, and every other term leaves ZSD and DANYUAN null, which
        // ofTerm turns into an empty list. Term 0 has no English row, so subject 2 is empty for
        // that term as well.
        ZSD[0] = new String[][]{{"Pinyin Shengmu", "Pinyin Yunmu", "Jiben Bihua"},
                {"Renshi Shu 0-10", "Renshi Tuxing", "Jiajianfa 0-10"}};
        DANYUAN[0] = new String[][]{{"一上语文 拼音练习", "一上语文 识字练习", "一上语文 笔画练习"},
                {"一上数学 数一数", "一上数学 认图形", "一上数学 加减法"}};
        // Term 10 has all three subjects, so its subject indexes 0 to 2 all give lists of three.
        ZSD[10] = new String[][]{{"Xiuci Shoufa", "Shuoming Fangfa", "Jixuwen Liu Yaosu"},
                {"Fenshu Chengfa", "Weizhi Yu Fangxiang", "Yuan De Zhouchang He Mianji"},
                {"Asking the Way", "Future Tense", "Ways to Travel"}};
        DANYUAN[10] = new String[][]{{"六上语文 修辞练习", "六上语文 说明文练习", "六上语文 记叙文练习"},
                {"六上数学 分数乘法", "六上数学 位置与方向", "六上数学 圆"},
                {"六上英语 问路", "六上英语 将来时", "六上英语 交通方式"}};
    }

    /** Olympiad quizzes; the first two are free. */
    private static final String[] AOSHU = {"鸡兔同笼", "植树问题", "相遇问题"};

    /** Topic documents by ZhuantiFragment's type: 1 语文重点, 2 数学专题, 5 英语题型, 6 奥数, 7 英语单词, 8 写作. */
    private static final String[][] TOPICS = {null, {"Duoyinzi", "Jinyici Yu Fanyici", "Biaodian Fuhao"},
            {"Fenshu Yingyongti", "Bi He Bili", "Pingmian Tuxing Mianji"}, null, null,
            {"Multiple Choice Tips", "Cloze Tips", "Reading Tips"}, {"Qiaosuan Susuan", "Shu Tuxing", "Zhao Guilv"},
            {"Colours", "Animals", "Numbers"}, {"Xie Ren", "Xie Jing", "Du Hou Gan"}};

    /** Home grid types (MainFragment): 0 语文基础知识, 1 数学公式大全, 2 英语语法知识; documents and quizzes. */
    private static final String[][] DETAIL_FILES = {{"Hanzi Jiegou", "Chengyu Jilei", "Gushi Beisong"},
            {"Changdu Danwei", "Mianji Danwei", "Tiji Gongshi"}, {"The Alphabet", "Everyday Sentences", "Plural Nouns"}};
    /**
     * Parallel to DETAIL_FILES: practice title [t][i] pairs with the table named by
     * getDetailTableName(t, i).
     */
    private static final String[][] DETAIL_PRACTICE = {{"字词练习", "成语练习", "古诗练习"},
            {"单位换算练习", "面积计算练习", "体积计算练习"}, {"字母练习", "句型练习", "名词复数练习"}};

    /** Study texts by GrowUpListActivity's type: 0 学习方法, 1 成长故事; names and HTML texts. */
    private static final String[][] STUDY_NAMES = {{"怎样预习", "怎样记笔记", "错题本的用法"},
            {"学会系鞋带", "第一次做饭", "打碎的花瓶"}};
    /**
     * Parallel to STUDY_NAMES: text [t][i] belongs to name [t][i]. The texts contain <br> tags, so
     * they are meant to be shown as HTML.
     */
    private static final String[][] STUDY_TEXTS = {{
            "上课前把要学的内容读一遍，<br>把不懂的地方用铅笔圈出来，上课时就知道该认真听哪里。",
            "笔记不用抄满黑板，<br>只记老师强调的重点、自己的疑问和典型例题。",
            "把做错的题抄在本子上，写清错在哪里，<br>过一周再做一遍，直到真正会做。"}, {
            "小红总让妈妈帮她系鞋带。一天妈妈不在家，她照着图一遍遍地练，终于自己系好了。<br>很多事自己试一试就能做到。",
            "周末，小刚第一次给爸爸妈妈煮面条。面条有点煮烂了，爸爸妈妈却吃得很开心。<br>为家人做事是件快乐的事。",
            "小亮踢球打碎了邻居家的花瓶。他犹豫了很久，还是敲门道了歉，邻居笑着原谅了他。<br>勇敢认错，心里就踏实了。"}};

    /** Page analytics: the page opened. */
    public static void trackPage(Context context, String page) {
        // Every page goes under one fixed event id, so pages are told apart only by the value.
        MobclickAgent.onEvent(context, "PageOpen", page);
    }

    /** Analytics of the VIP time granted for twelve watched videos. */
    public static void reportVipUnlocked(String page) {
        // Uses the static context set by AppContext, so it works without an activity, but only
        // after AppContext.onCreate has run.
        MobclickAgent.onEvent(AppContext.context, "AdVipUnlocked", page);
    }

    /**
     * Whether a locked row (position 2 on) opens: all rows are open today, the user is VIP, or
     * the name was unlocked today (the unlock list is kept per day).
     */
    public static boolean isUnlocked(String name) {
        SettingsStore store = SettingsStore.getInstance();
        List<String> unlocked = store.getUnlockedFileNames();
        // The three flags are checked first, so the list is read only when none of them is set,
        // and a null list counts as nothing unlocked.
        return store.allUnlocked || store.adsShown || store.hasPrivilege || (unlocked != null && unlocked.contains(name));
    }

    /** Start-up on launch: drops the unlock list of the day before yesterday and marks the state loaded. */
    public static void initOnLaunch() {
        // The list is pruned before isLoaded is set, so anything that treats the flag as ready
        // finds the list already pruned.
        SettingsStore.getInstance().clearDayBeforeYesterdayEntry();
        SettingsStore.getInstance().isLoaded = true;
    }

    /** The launch start-up for a process that began past GuideActivity. */
    public static void refreshAppState() {
        BasicUtil.syncVipFromServer();
        initOnLaunch();
    }

    /** The ad stand-ins need no start-up (AdSdkHelper makes its manager on use), so this reports done. */
    public static void initAds(Activity activity, ResultCallback callback) {
        // Reports 100 at once, so AppInitCallback goes straight to its finish step and never shows
        // a progress percentage.
        callback.onResult(100);
    }

    public static List<String> getNianjiNames() {
        // Arrays.asList gives a fixed-size view backed by NIANJI: adding or removing throws, and a
        // set would change the shared table.
        return Arrays.asList(NIANJI);
    }

    private static List<String> ofTerm(String[][][] data, int subjectIndex) {
        // The term index is used without a check, and only 0 to 11 fit the 12-entry tables.
        String[][] term = data[SettingsStore.getInstance().getNianjiPartIndex()];
        // For example, term 0 with subject 2 has two rows, so 2 >= 2 holds and the empty list is
        // returned.
        return term == null || subjectIndex >= term.length ? Collections.<String>emptyList() : Arrays.asList(term[subjectIndex]);
    }

    private static List<String> of(String[][] data, int type) {
        // For example, loadTopics(3) finds TOPICS[3] null and returns the empty list, and
        // loadTopics(9) is past the end and does the same.
        return type < 0 || type >= data.length || data[type] == null ? Collections.<String>emptyList() : Arrays.asList(data[type]);
    }

    public static List<String> getZsdFileNames(int subjectIndex) {
        return ofTerm(ZSD, subjectIndex);
    }

    public static List<String> getDanYuanTitles(int subjectIndex) {
        return ofTerm(DANYUAN, subjectIndex);
    }

    /** E.g. "g10_s1_2": term 10, subject 1, chapter 2. */
    public static String getDanYuanTableName(int subjectIndex, int index) {
        // The term is read from SettingsStore at call time, so the name matches the list on screen
        // only while the term has not changed since the list was built.
        return "g" + SettingsStore.getInstance().getNianjiPartIndex() + "_s" + subjectIndex + "_" + index;
    }

    public static List<String> getAoShuTitles() {
        return Arrays.asList(AOSHU);
    }

    public static String getAoShuTableName(int index) {
        // The index is the AOSHU position, so 0 gives "aoshu_0" for 鸡兔同笼.
        return "aoshu_" + index;
    }

    public static List<String> getFreeList() {
        // Built from the first two AOSHU entries, so the free names always match the titles shown.
        // AoShuItemClickTask compares row names against this list.
        return Arrays.asList(AOSHU[0], AOSHU[1]);
    }

    /** The seven topic titles, in ZhuantiFragment's position order. */
    public static List<String> getZhuantiTitles() {
        // Needs AppContext.onCreate to have run first, since the strings are read through the
        // static context.
        Context c = AppContext.context;
        return Arrays.asList(c.getString(R.string.yuwen_zhongdian), c.getString(R.string.shuxue_zhuanti),
                c.getString(R.string.aoshu), c.getString(R.string.aoshu_shuati), c.getString(R.string.yingyu_tixing),
                c.getString(R.string.yingyu_danci), c.getString(R.string.xiezuo));
    }

    public static List<String> loadTopics(int type) {
        return of(TOPICS, type);
    }

    public static List<String> getDetailFileNames(int type) {
        return of(DETAIL_FILES, type);
    }

    public static List<String> getDetailPracticeTitles(int type) {
        return of(DETAIL_PRACTICE, type);
    }

    /** E.g. "detail_1_0": home grid type 1, quiz 0. */
    public static String getDetailTableName(int type, int index) {
        return "detail_" + type + "_" + index;
    }

    public static List<String> getFileNameList(int type) {
        return of(STUDY_NAMES, type);
    }

    public static String getContent(int type, int index) {
        // Unlike the list getters, this does no range check: type and index must be valid
        // STUDY_TEXTS indexes, or it throws ArrayIndexOutOfBoundsException.
        return STUDY_TEXTS[type][index];
    }
}
