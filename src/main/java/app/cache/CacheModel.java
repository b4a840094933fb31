/*
 * One cached entry, stored through CacheModelAdapter: an auto-increment id plus a key and its
 * content string.
 */
package app.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

//数据库表
public class CacheModel extends BaseModel {
    public long id;

    public String cacheKey;

    public String cacheContent;

    public void setKeyAndContent(String key,String content){
        this.cacheKey=key;
        this.cacheContent=content;
    }


}
