/*
 * Reads the story asset on a background thread with Gson and saves each type's list in the
 * SettingsStore singleton. It then passes one random story per type to the callback.
 * getStoriesByType reads those saved lists back, so it has data only after a load has stored them.
 */
package unnamed;

import com.dalsarel.primary.zsd.gushi.StoryBean;
import com.dalsarel.primary.zsd.gushi.StoryDetailBean;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * The stories, read from assets/stories.json: one StoryBean per type code (0 笑话, 1 道理,
 * 2 国学, 3 励志), kept per type in SettingsStore.
 */
public class StoryDataLoader {

    /** Off the main thread: reads and stores every type, then hands one random story of each back. */
    public static void loadStories(final StoryLoadCallback callback) {
        new Thread(() -> {
            // The asset is decoded as UTF-8. Try-with-resources closes the reader even when
            // parsing fails.
            try (Reader in = new InputStreamReader(callback.activity.getAssets().open("stories.json"), StandardCharsets.UTF_8)) {
                // The array index is the type code. The file must hold at least four types, each
                // with at least one story, or the indexing or pick fails.
                StoryBean[] types = new Gson().fromJson(in, StoryBean[].class);
                SettingsStore store = SettingsStore.getInstance();
                store.setXiaohuaStories(Arrays.asList(types[0].beans));
                store.setDaoliStories(Arrays.asList(types[1].beans));
                store.setGuoxueStories(Arrays.asList(types[2].beans));
                store.setLizhiStories(Arrays.asList(types[3].beans));
                callback.onLoaded(pick(types[0]), pick(types[1]), pick(types[2]), pick(types[3]));
            } catch (IOException e) {
                Logger.logError("StoryDataLoader", "故事读取失败：" + e);
            }
        }).start();
    }

    private static StoryDetailBean pick(StoryBean type) {
        // Uses a new Random on each call. The index is uniform from 0 to length minus 1, for
        // example 0 to 9 for ten stories.
        return type.beans[new Random().nextInt(type.beans.length)];
    }

    /** The stored stories of one type code, or null when none were stored. */
    public static List<StoryDetailBean> getStoriesByType(int type) {
        switch (type) {
            case 0:
                return SettingsStore.getInstance().getXiaohuaStories();
            case 1:
                return SettingsStore.getInstance().getDaoliStories();
            case 2:
                return SettingsStore.getInstance().getGuoxueStories();
            case 3:
                return SettingsStore.getInstance().getLizhiStories();
            default:
                return null;
        }
    }
}
