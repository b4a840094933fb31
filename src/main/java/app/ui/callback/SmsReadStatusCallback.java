/*
 * Handles the mark-as-read response for SmsInformActivity. When the parsed msg is "ok", it either
 * marks the one tapped item read, when given an id and a position, or walks the adapter list and
 * marks each unread item read, refreshing every changed row.
 */
package app.ui.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.activity.SmsInformActivity;
import com.sc.tengsen.newa_android.entitty.CkeckToken;

import app.api.ApiClient;
import app.api.AppApi;
import f.l.a.a.util.LogUtils;

public class SmsReadStatusCallback extends ApiClient.DefaultResultListener {

    /**
     * 入口Activity
     */
    public final SmsInformActivity activity;

    /**
     * 消息ID
     */
    public final String messageId;

    /**
     * 点击的对象的位置
     */
    public final int position;

    /**
     * 创建设置消息已读的回调实现
     *
     * @param activity 入口Activity
     */
    public SmsReadStatusCallback(SmsInformActivity activity, AppApi owner, String messageId, int position) {
        owner.super();
        this.activity = activity;
        this.messageId = messageId;
        this.position = position;
    }

    @Override
    public void onSuccess(String responseText) {
        LogUtils.logError("设置消息已读", responseText);
        // 解析内容
        CkeckToken entity = JSON.parseObject(responseText, CkeckToken.class);
        // Nothing in the adapter changes unless the server answers with msg "ok".
        if (entity.getMsg().equals("ok")) {

            // A non-empty id together with a position other than -1 selects single-item mode; an
            // empty id or -1 selects mark-all.
            if (!TextUtils.isEmpty(messageId) && position != -1) {
                // position indexes the adapter's current data list, so it must still match the row
                // that was tapped.
                SmsInformActivity.getAdapter(activity).getData().get(position).setIs_read("1");
                // 刷新这一项
                SmsInformActivity.getAdapter(activity).notifyItemChanged(position);
            } else {
                // 对集合中所有的进行判断，然后处理全部已读问题
                for (int i = 0; i < SmsInformActivity.getAdapter(activity).getData().size(); i++) {
                    // 未读改为已读
                    if (SmsInformActivity.getAdapter(activity).getData().get(i).getIs_read().equals("2")) {
                        // Example: statuses "2","1","2" all become "1", and notifyItemChanged is
                        // called for rows 0 and 2 only.
                        SmsInformActivity.getAdapter(activity).getData().get(i).setIs_read("1");
                        SmsInformActivity.getAdapter(activity).notifyItemChanged(i);
                    }
                }
            }
        }
    }
}
