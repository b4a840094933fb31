/*
 * Opens the web page of a tapped award task so the user can claim its reward. Entries without a
 * url are ignored. Otherwise the position is stored on the activity, and MainWebDetailsActivity
 * starts with a page title and the url with the user's token added.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.View;

import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.SkinBeautyProgramAwardsActivty;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.GiftPrizeDataEntity;

import java.util.HashMap;
import java.util.Map;

import app.support.AppHelper;
import app.ui.BaseRecyclerAdapter;

/**
 * 点击带链接的任务条目时打开网页领取任务奖励
 */
public class AwardTaskClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final SkinBeautyProgramAwardsActivty activity;

    public AwardTaskClickListener(SkinBeautyProgramAwardsActivty activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(int postion, View v) {
        // An entry with a null or empty url has nothing to open. The tap is dropped and the stored
        // selected position stays as it was.
        if (TextUtils.isEmpty(SkinBeautyProgramAwardsActivty.getAdapter(activity).getData().get(postion).getUrl())) {
            return;
        }
        SkinBeautyProgramAwardsActivty.setSelectedPosition(activity, postion);
        Map<String, Object> mm = new HashMap<>();
        mm.put("title_text", "领取任务奖励");
        // The token is added with "&", which assumes the url already has a query, so "…?id=5"
        // becomes "…?id=5&user_token=<token>".
        mm.put("web_url", SkinBeautyProgramAwardsActivty.getAdapter(activity).getData().get(postion).getUrl() + "&user_token=" + BaseApplication.getDataManager().getUserToken());

        // The map's entries go to the new screen as extras under the keys "title_text" and
        // "web_url".
        AppHelper.startActivityWithExtras(activity, MainWebDetailsActivity.class, mm);
    }

}
