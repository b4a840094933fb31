package app.support;

import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;

import f.l.a.a.util.DateUtils;
import f.l.a.a.util.LogUtils;

/**
 * Remembers which treatment places were used today: one file per day under the internal files
 * directory, holding the place ids joined by commas.
 */
public class DailyCacheManager {

    public static DailyCacheManager instance;

    public static synchronized DailyCacheManager getInstance() {
        if (instance == null) {
            instance = new DailyCacheManager();
        }
        return instance;
    }

    private String todayPath() {
        return FileUtils.getFilesSubDir("dailyrecord") + File.separator
                + DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * Adds positionId to today's list; an id already listed is not added twice.
     */
    public void saveDailyRecord(String name, String positionId) {
        LogUtils.logInfo("今日使用部位", name + ":" + positionId);
        String used = loadToday();
        if (TextUtils.isEmpty(used)) {
            used = positionId;
        } else if (!Arrays.asList(used.split(",")).contains(positionId)) {
            used = used + "," + positionId;
        }
        f.l.a.a.util.FileUtils.writeToFile(used, todayPath());
    }

    /**
     * @return today's place ids joined by commas, or null when none was saved today
     */
    public String loadToday() {
        return f.l.a.a.util.FileUtils.readFile(todayPath());
    }
}
