/*
 * A thin DBFlow data-access class over the CacheModel table. It writes, rewrites, removes and
 * reads rows by their key string, and CacheModelAdapter supplies the column properties used in the
 * queries. Keys are not unique, so saving the same key twice leaves two rows.
 */
package app.cache;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import f.l.a.a.util.LogUtils;

public class CacheDao {
    //增
    public void save(String key, String value) {
        // A new model has id 0, which the adapter's exists check treats as absent, so save always
        // inserts a fresh row. The result is only logged.
        CacheModel cacheModel = new CacheModel();
        cacheModel.setKeyAndContent(key, value);
        boolean bl = cacheModel.save();
        LogUtils.logError("数据库保存",bl?"保存成功":"保存失败");
    }

    //修改
    public void update(String key, String value) {
        // Sets new content on every row whose key matches, and writes the key back as itself.
        // Nothing is added when no row matches.
        SQLite.update(CacheModel.class)
                .set(CacheModelAdapter.CACHE_KEY.eq(key),CacheModelAdapter.CACHE_CONTENT.eq(value))
                .where(CacheModelAdapter.CACHE_KEY.eq(key))
                .query();
    }

    //删
    public void delete(String key) {
        SQLite.delete()
                .from(CacheModel.class)
                .where(CacheModelAdapter.CACHE_KEY.eq(key))
                .query();
    }

    //查
    public List<CacheModel> findByKey(String key) {
        try {
            // Loads the whole table and filters it in memory. Any exception returns null instead
            // of a list, so callers must handle null as well as an empty list.
            List<CacheModel> cacheModels = SQLite.select().from(CacheModel.class).queryList();
            List<CacheModel> newcacheModels = new ArrayList<>();
            for (int i = 0; i < cacheModels.size(); i++) {
                if (cacheModels.get(i).cacheKey.equals(key)){
                    newcacheModels.add(cacheModels.get(i));
                }
            }
            return newcacheModels;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //清空
    public void clearAll() {
        // Removes every row in the table.
        Delete.table(CacheModel.class);
    }
}
