/*
 * A single shared instance keeps app settings and user data in a CacheHelper named "mathCourse",
 * next to some fields that live only in memory. Small values such as flags, counters and
 * timestamps go through cache.put and get, each with its own default. Larger data goes through
 * saveObject and readObject: the VIP map, per-day unlocked files, story lists, diary entries and
 * notes. VIP state is recomputed from a purchase date and a day count on each read, and unlocking
 * files counts watched ads, which can grant ad-earned VIP. Note writes run on background threads
 * and are serialized by the instance lock.
 */
package unnamed;

import com.dalsarel.primary.zsd.base.AppContext;
import com.dalsarel.primary.zsd.base.bean.BeiZhuBean;
import com.dalsarel.primary.zsd.gushi.StoryDetailBean;
import com.dalsarel.primary.zsd.riji.RiJiBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SettingsStore {

    public static final String TAG = "DataHelper";

    /**
     * Built with AppContext.context when the instance is constructed, that is, on the first
     * getInstance call.
     */
    public CacheHelper cache = new CacheHelper(AppContext.context, "mathCourse");

    public static SettingsStore instance;

    /**
     * Creates the instance lazily. The second null check inside the lock stops two concurrent
     * first callers from each creating one.
     */
    public static SettingsStore getInstance() {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore();
                }
            }
        }
        return instance;
    }

    public int count;

    public int index;

    /**
     * In-memory flag behind setNeedAdjust and isNeedAdjust. It is separate from the persisted
     * NeedAdjustHideAdver value.
     */
    public boolean needAdjust;

    public boolean isLoaded;

    public String title;

    public boolean synced;

    public String unspecialOrder;

    public ArrayList<Long> average;

    public int lastIndex;

    public String pendingRecord;

    public String token;

    public boolean vipFlag;

    public boolean hasPrivilege;

    public boolean needsSync;

    public boolean adsShown;

    public boolean hasBonus;

    public String lastFileName;

    /**
     * Counted up only in memory by increaseStudyTime and not persisted here, so it starts at 0 in
     * each process.
     */
    public int studyTime;

    public int rewardVideoStep;

    /**
     * Set together with studyStarted by startStudy. Neither is stored in the cache.
     */
    public long startTime;

    public boolean studyStarted;

    /**
     * Set when the stored watched-ad count was already 2 or more at a setAlreadyVideoNum call. It
     * is never cleared in this class.
     */
    public boolean videoUnlocked;

    /** In memory: every row is open; MainActivity clears it when the day changes. */
    public boolean allUnlocked;


    /**
     * Merges the five values into the existing map, or into a new one, and writes the whole map
     * back, so other keys already in it are kept.
     */
    public void saveVipInfo(boolean vipEnable, String buyDate, int menuDays, int availableDays, String vipEndDate) {
        HashMap vipInfo = (HashMap) cache.readObject("vipInfo");
        if (vipInfo == null) {
            vipInfo = new HashMap();
        }
        Logger.log("devlog", "写入缓存==》vipEnable=" + vipEnable + "，buyDate=" + buyDate + " menuDays=" + menuDays + " availableDays=" + availableDays + " vipEndDate=" + vipEndDate);

        vipInfo.put("vipEnable", vipEnable);
        vipInfo.put("buyDate", buyDate);
        vipInfo.put("menuDays", menuDays);
        vipInfo.put("availableDays", availableDays);
        vipInfo.put("vipEndDate", vipEndDate);

        cache.saveObject("vipInfo", vipInfo);
    }

    /**
     * Recomputes VIP state on every read. Example: a buyDate 10 days ago with menuDays 30 gives
     * elapsedDays 10 and availableDays 20, so VIP is on and ends 30 days after buyDate. With
     * elapsedDays of 30 or more, VIP is off, the end date is blank and availableDays is 0 or less.
     * The map is written back and read again, so the caller gets the stored copy.
     */
    public  HashMap<String, Object> getVipInfo() {
        HashMap vipInfo = (HashMap) cache.readObject("vipInfo");
        if (vipInfo != null) {
            //比对当前日期和时间戳时间获得可用天数
            String buyDate = (String) vipInfo.get("buyDate");
            // The cast unboxes, so the map must hold menuDays; saveVipInfo and resetVipInfo both
            // write it.
            int menuDays = (int) vipInfo.get("menuDays");
            int elapsedDays = BasicUtil.daysSinceDate(buyDate);
            int availableDays = menuDays - elapsedDays;
            if (elapsedDays < menuDays) {
                String vipEndDate = BasicUtil.addDaysToDate(buyDate, menuDays);
                Logger.log("devlog", "保存VIP信息:vip为true，buyDate=" + buyDate + " menuDays=" + menuDays + " availableDays=" + availableDays + " vipEndDate=" + vipEndDate);

                saveVipInfo(true, buyDate, menuDays, availableDays, vipEndDate);
            } else {
                Logger.log("devlog", "过了有效期:vip为false，buyDate=" + buyDate + " menuDays=" + menuDays + " availableDays=" + availableDays + " vipEndDate=");

                saveVipInfo(false, buyDate, menuDays, availableDays, "");
            }
            return (HashMap) cache.readObject("vipInfo");

        } else {
            Logger.logError("devlog", "错误：vipInfo == null");
            // Returns null when nothing was ever saved; no default map is created here.
            return null;
        }

    }

    /**
     * Sets VIP off, with a fixed constant as the purchase date and availableDays equal to
     * menuDays. The next getVipInfo recomputes availability from that fixed date.
     */
    public void resetVipInfo(int menuDays) {
        HashMap vipInfo = (HashMap) cache.readObject("vipInfo");
        if (vipInfo == null) {
            vipInfo = new HashMap();
        }
        // 以固定时间戳作为购买日期
        String buyDate = BasicUtil.formatDateChinese(1596102428208L);

        vipInfo.put("vipEnable", false);
        vipInfo.put("buyDate", buyDate);
        vipInfo.put("menuDays", menuDays);
        vipInfo.put("availableDays", menuDays);
        vipInfo.put("vipEndDate", "");

        cache.saveObject("vipInfo", vipInfo);


    }

    /**
     * Only records the start moment in memory; nothing in this class reads startTime back.
     */
    public void startStudy() {
        studyStarted = true;
        startTime = System.currentTimeMillis();


    }

    public void setCheckedIn(String key, boolean qiandao) {
        // The key is appended to a fixed prefix, so each distinct key gets its own flag, which
        // defaults to false.
        cache.put("qiandao" + key, qiandao);
    }

    public boolean isCheckedIn(String key) {
        return (boolean) cache.get("qiandao" + key, false);
    }

    public void setShareCount(String key, int shareCount) {
        // Same per-key pattern as check-in; an unset count reads as 0.
        cache.put("share" + key, shareCount);
    }

    public int getShareCount(String key) {
        return (int) cache.get("share" + key, 0);
    }

    public void setCustomFilesDeleted(String letter, boolean isDeleted) {
        // Per-letter flag under a fixed prefix, defaulting to false.
        cache.put("CustomVersionFilesDel" + letter, isDeleted);
    }


    public boolean isCustomFilesDeleted(String letter) {
        return (boolean) cache.get("CustomVersionFilesDel" + letter, false);
    }


    public void setAdVipStartTime(long adVipStartTimeStamp) {
        cache.put("AdVipStartTimeStamp", adVipStartTimeStamp);

    }

    public long getAdVipStartTime() {
        // -1 means no ad-earned VIP start time was ever recorded.
        return (long) cache.get("AdVipStartTimeStamp", -1L);
    }


    /**
     * 通过看广告获得会员的次数
     *
     * @param getAdVipCount
     */
    public void setAdVipCount(int getAdVipCount) {
        cache.put("GetAdVipCount", getAdVipCount);
    }

    public int getAdVipCount() {
        // -1 means never set; unlockFile treats it as no earlier grant.
        return (int) cache.get("GetAdVipCount", -1);
    }

    public void setUnspecialOrder(String order) {

        cache.put("UnspecialOrder", order);
    }

    public String getUnspecialOrder() {
        // Returns null when no order was ever stored.
        return (String) cache.get("UnspecialOrder", null);
    }


    /**
     * 记录已看广告的次数
     */
    public void setAlreadyVideoNum(int num) {
        // The check uses the count stored before this call, not num. Example: with 2 stored,
        // setAlreadyVideoNum(3) sets videoUnlocked; with 1 stored, setting 2 does not.
        int videoNum = (int) cache.get("AlreadyVideoNum", 0);
        if (videoNum >= 2) {
            videoUnlocked = true;
        }
        cache.put("AlreadyVideoNum", num);
    }

    /**
     * 获得已看广告的次数
     */
    public int getAlreadyVideoNum() {
        int alreadyVideoNum = (int) cache.get("AlreadyVideoNum", 0);
        return alreadyVideoNum;
    }


    /**
     * Appends the file name to today's list without filtering duplicates. Stores the list size as
     * the watched-ad count, and at 12 or more records an ad-VIP start time, bumps the grant count
     * and has BasicUtil recheck VIP. Every unlock from the 12th on repeats this, so 13 unlocks in
     * a day bump the count twice.
     */
    public void unlockFile(String unlockedFileName) {

        List<String> unlockedFiles = getUnlockedFileNames();

        if (unlockedFiles == null) {
            unlockedFiles=new ArrayList<String>();
        }

        Logger.log("devlog", "这次解锁的文件名加入:" + unlockedFileName);
        unlockedFiles.add(unlockedFileName);
        // The watched-ad count is set to today's list size, not incremented, so it follows the day
        // key.
        SettingsStore.getInstance().setAlreadyVideoNum(unlockedFiles.size());
        Logger.log("devlog", "加入后的文件名数量:" + unlockedFiles.size());
        Logger.log("devlog", "已观看的广告数:" + SettingsStore.getInstance().getAlreadyVideoNum());

        if (SettingsStore.getInstance().getAlreadyVideoNum() >= 12) {
            setAdVipStartTime(System.currentTimeMillis());
            int count = getAdVipCount();
            // -1 means no grant yet, so the first grant stores 1.
            if (count == -1) {
                setAdVipCount(1);
            } else {
                setAdVipCount(count + 1);
            }
            BasicUtil.checkVipStatus();


        }

        // Saved under today's key, so a new day starts from a null list.
        cache.saveObject(BasicUtil.getTodayKey(), unlockedFiles);
    }

    public List<String> getUnlockedFileNames() {
        // Returns null when nothing was unlocked under today's key.
        List<String> unlockedFiles = (List<String>) cache.readObject(BasicUtil.getTodayKey());

        return unlockedFiles;
    }


    public void clearUnlockedFileNames() {
        // Stores null rather than an empty list, so getUnlockedFileNames returns null afterwards.
        cache.saveObject(BasicUtil.getTodayKey(), null);
    }


    public boolean isXiaomiAdHidden() {
        // Every per-channel hide flag defaults to true, so hiding is on for a channel until a
        // value is stored for it.
        boolean hasHide = (boolean) cache.get("xiaomizsdhidead", true);
        return hasHide;
    }

    /**
     * 设置华为手机什么都不显示
     */
    public void setHuaweiAdHidden(boolean hasHide) {
        cache.put("huaweizsdhidead", hasHide);
    }

    public boolean isHuaweiAdHidden() {
        boolean hasHide = (boolean) cache.get("huaweizsdhidead", true);
        return hasHide;
    }


    /**
     * 设置vivo手机什么都不显示
     */
    public void setVivoAdHidden(boolean hasHide) {
        cache.put("vivozsdhidead", hasHide);
    }

    public boolean isVivoAdHidden() {
        boolean hasHide = (boolean) cache.get("vivozsdhidead", true);
        return hasHide;
    }

    /**
     * 设置三星手机什么都不显示
     */
    public void setSamsungAdHidden(boolean hasHide) {
        cache.put("sumsungzsdhidead", hasHide);
    }

    public boolean isSamsungAdHidden() {
        boolean hasHide = (boolean) cache.get("sumsungzsdhidead", true);
        return hasHide;
    }


    /**
     * 设置oppo手机什么都不显示
     */
    public void setOppoAdHidden(boolean hasHide) {
        cache.put("oppozsdhidead", hasHide);
    }

    public boolean isOppoAdHidden() {
        boolean hasHide = (boolean) cache.get("oppozsdhidead", true);
        return hasHide;
    }


    /**
     * 设置安智什么都不显示
     */
    public void setAnzhiAdHidden(boolean hasHide) {
        cache.put("anzhizsdhidead", hasHide);
    }

    public boolean isAnzhiAdHidden() {
        boolean hasHide = (boolean) cache.get("anzhizsdhidead", true);
        return hasHide;
    }

    /**
     * 设置阿里什么都不显示
     */


    public void setAliAdHidden(boolean hasHide) {
        cache.put("alizsdhidead", hasHide);
    }

    public boolean isAliAdHidden() {
        boolean hasHide = (boolean) cache.get("alizsdhidead", true);
        return hasHide;
    }

    /**
     * Review mode of the store channel named by UMENG_CHANNEL: that channel's hide flag above.
     * Other channels have none.
     */
    public boolean isReviewMode() {
        // Channels not listed return false. A null metadata value would make this String switch
        // throw a NullPointerException.
        switch (BasicUtil.getMetaData("UMENG_CHANNEL")) {
            case "huawei": return isHuaweiAdHidden();
            case "sumsung": return isSamsungAdHidden();
            case "vivo": return isVivoAdHidden();
            case "xiaomi": return isXiaomiAdHidden();
            case "oppo": return isOppoAdHidden();
            case "ali": return isAliAdHidden();
            case "anzhi": return isAnzhiAdHidden();
            default: return false;
        }
    }

    /**
     * 隐私政策是否同意
     */


    public void setPrivacyEnsured(boolean ensure) {
        cache.put("privateProtectEnsure", ensure);
    }

    public boolean isPrivacyEnsured() {
        // Defaults to false until the user's choice is stored.
        return (boolean) cache.get("privateProtectEnsure", false);

    }

    public void setNeedAdjustAd(boolean needAdjustAd) {
        cache.put("NeedAdjustHideAdver", needAdjustAd);

    }

    public boolean isNeedAdjustAd() {
        // Defaults to true when never stored.
        boolean needAdjust = (boolean) cache.get("NeedAdjustHideAdver", true);
        return needAdjust;

    }

    public void setXuebiTotal(int XuebiTotal) {
        cache.put("XuebiTotal", XuebiTotal);

    }


    public int getXuebiTotal() {
        // Defaults to 0 when never stored.
        return (int) cache.get("XuebiTotal", 0);

    }

    /**
     * 获取总的学习时长
     */
    public int getStudyTime() {
        Logger.log("devlog", "当前学习时长=" + studyTime);
        return studyTime;
    }

    public void increaseStudyTime() {
        studyTime++;

    }

    public List<StoryDetailBean> getLizhiStories(){
        // Each story category is its own serialized list; a getter returns null until the matching
        // setter has saved one.
        return (List<StoryDetailBean>) cache.readObject("gushilizhis");
    }

    public void setLizhiStories(List<StoryDetailBean>lizhiStories) {
        cache.saveObject("gushilizhis",lizhiStories);
    }


    public List<StoryDetailBean>getDaoliStories(){
        return (List<StoryDetailBean>) cache.readObject("gushidaolis");
    }

    public void setDaoliStories(List<StoryDetailBean>daoliStories) {
        cache.saveObject("gushidaolis",daoliStories);
    }

    public List<StoryDetailBean>getXiaohuaStories(){
        return (List<StoryDetailBean>) cache.readObject("gushixiaohuas");
    }

    public void setXiaohuaStories(List<StoryDetailBean>xiaohuaStories) {
        cache.saveObject("gushixiaohuas",xiaohuaStories);
    }

    public List<StoryDetailBean>getGuoxueStories(){
        return (List<StoryDetailBean>) cache.readObject("gushiguoxues");
    }

    public void setGuoxueStories(List<StoryDetailBean>guoxueStories) {
        cache.saveObject("gushiguoxues",guoxueStories);
    }


    public void setNeedAdjust(boolean needAdjust) {
        this.needAdjust = needAdjust;
    }

    public boolean isNeedAdjust() {
        return needAdjust;
    }


    public int getNianjiPartIndex() {


        // Defaults to 10 when never set, which getNianjiPartName shows as grade six, first volume.
        return (int) cache.get("nianjiPartIndex", 10);
    }

    public String getNianjiPartName() {
        String partName = "";
        // Indexes 0 to 11 map to grades one to six, each with a first and then a second volume;
        // for example, 3 is grade two, second volume. Any other index leaves the empty string.
        switch (getNianjiPartIndex()) {
            case 0:
                partName = "一年级上册";
                break;
            case 1:
                partName = "一年级下册";
                break;
            case 2:
                partName = "二年级上册";
                break;
            case 3:
                partName = "二年级下册";
                break;
            case 4:
                partName = "三年级上册";
                break;
            case 5:
                partName = "三年级下册";
                break;
            case 6:
                partName = "四年级上册";
                break;
            case 7:
                partName = "四年级下册";
                break;
            case 8:
                partName = "五年级上册";
                break;
            case 9:
                partName = "五年级下册";
                break;
            case 10:
                partName = "六年级上册";
                break;
            case 11:
                partName = "六年级下册";
                break;


        }

        return partName;
    }

    public void setNianjiPartIndex(int position) {


        // There is no range check, so an index outside 0 to 11 is stored and later named as empty.
        cache.put("nianjiPartIndex", position);
    }


    /**
     * 日记的List
     *
     * @param rijiList
     */
    public void setRijiList(List<RiJiBean> rijiList) {
        // Sorts the caller's list in place, newest first, by the timestamp parsed from each file
        // name. The arguments are reversed in Long.compare to give descending order.
        Collections.sort(rijiList, new Comparator<RiJiBean>() {
            @Override
            public int compare(RiJiBean o1, RiJiBean o2) {
                long beginTime1 = DateUtils.dateToStamp(o1.getFileName());
                long beginTime2 = DateUtils.dateToStamp(o2.getFileName());

                return Long.compare(beginTime2, beginTime1);
            }
        });
        cache.saveObject("rijiList",rijiList);
    }

    public List<RiJiBean>getRijiList() {
        return (List<RiJiBean>) cache.readObject("rijiList");
    }

    public void removeRiji(RiJiBean bean) {
       if (bean==null){
           return;
       }
        List<RiJiBean> rijis = getRijiList();
       if (rijis==null||rijis.size()==0){
           return;
       }
        Iterator<RiJiBean> it = rijis.iterator();
        while (it.hasNext()){
            RiJiBean existing = it.next();
            // Every entry whose file name matches is removed, then the list is re-sorted and
            // saved. Each stored entry needs a non-null file name here.
            if (existing.getFileName().equals(bean.getFileName())){
                it.remove();
            }
        }
        setRijiList(rijis);
    }

    /**
     * The file name acts as the unique key: entries with the same name are dropped before the new
     * bean is added. The list is then sorted and saved.
     */
    public void addRiji(RiJiBean bean){
        if (bean==null){
            return;
        }
        List<RiJiBean> rijis = getRijiList();
        if (rijis==null){
            rijis=new ArrayList<>();
        }
        Iterator<RiJiBean> it = rijis.iterator();
        while (it.hasNext()){
            RiJiBean existing = it.next();
            if (bean.getFileName().equals(existing.getFileName())){
                it.remove();
            }
        }
        rijis.add(bean);
        setRijiList(rijis);
    }


    /**
     * A null bean fails at once on the caller's thread. Otherwise the work runs, and the callback
     * is invoked, on a new background thread.
     */
    public void addBeiZhuAsync(final BeiZhuBean bean, final NoteWriteCallback callback) {
        if (bean==null){
            if (callback!=null){
                callback.onFailure("bean == null");

            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                addBeiZhu(bean,callback);
            }
        }).start();
    }

    public void removeBeiZhuAsync(final BeiZhuBean bean, final NoteWriteCallback callback){
        if (bean==null){
            if (callback!=null){
                callback.onFailure("bean == null");

            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                removeBeiZhu(bean,callback);

            }
        }).start();
    }



    private void saveBeiZhuList(List<BeiZhuBean> beiZhuList) {
        cache.saveObject("beizhuList",beiZhuList);

    }

    /**
     * Synchronized on the instance, so concurrent add and remove threads cannot interleave their
     * read-modify-write of the stored list. The bean is appended unsorted, which does not matter
     * because getBeiZhuList sorts on each read.
     */
    private synchronized void addBeiZhu(BeiZhuBean bean, NoteWriteCallback callback) {
        List<BeiZhuBean> beiZhuList = getBeiZhuList();
        if (beiZhuList==null){
            List<BeiZhuBean> newList=new ArrayList<>();
            newList.add(bean);
            saveBeiZhuList(newList);
            if (callback!=null){
                callback.onSuccess();
            }

        }else {
            Iterator<BeiZhuBean> it = beiZhuList.iterator();
            while (it.hasNext()){
                BeiZhuBean existing = it.next();
                if (existing.getFileName().equals(bean.getFileName())){
                    it.remove();
                }
            }
            beiZhuList.add(bean);
            saveBeiZhuList(beiZhuList);
            if (callback!=null){
                callback.onSuccess();
            }
        }
    }

    private synchronized void removeBeiZhu(BeiZhuBean bean, NoteWriteCallback callback) {
        List<BeiZhuBean> beiZhuList = getBeiZhuList();
        // A missing list is reported as a failure, whereas removeRiji returns silently.
        if (beiZhuList==null){
            if (callback!=null){
                callback.onFailure("listBean == null");
            }
            return;
        }
        Iterator<BeiZhuBean> it = beiZhuList.iterator();
        while (it.hasNext()){
            BeiZhuBean existing = it.next();
            if (existing.getFileName().equals(bean.getFileName())){
                it.remove();
            }
        }
        saveBeiZhuList(beiZhuList);
        if (callback!=null){
            callback.onSuccess();
        }
    }

    public List<BeiZhuBean>getBeiZhuList() {
        List<BeiZhuBean> beizhuList = (List<BeiZhuBean>) cache.readObject("beizhuList");
        if (beizhuList==null){
            return null;
        }
        // Sorted by beginTime, newest first, on every read, so the stored order does not matter.
        Collections.sort(beizhuList, new Comparator<BeiZhuBean>() {
            @Override
            public int compare(BeiZhuBean o1, BeiZhuBean o2) {
                long beginTime1 = o1.getBeginTime();
                long beginTime2 = o2.getBeginTime();

                return Long.compare(beginTime2, beginTime1);
            }
        });
        return beizhuList;
    }

    public void clearDayBeforeYesterdayEntry(){
        // Overwrites whatever is stored under the day-before-yesterday key with null, so that
        // entry reads back as null.
        cache.saveObject(BasicUtil.getDayBeforeYesterdayKey(),null);
    }
}
