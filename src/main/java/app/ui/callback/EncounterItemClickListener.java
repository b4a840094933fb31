/*
 * Opens the question tapped in the list in the web content screen, under the title "遇见问题". It
 * builds the page URL from the adapter item at the tapped position.
 */
package app.ui.callback;

import android.view.View;

import com.sc.tengsen.newa_android.activity.NewEncounterProblemsActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.entitty.NewQuestionListData;

import java.util.HashMap;
import java.util.Map;

import app.api.AppApi;
import app.support.AppHelper;
import app.ui.BaseRecyclerAdapter;

/**
 * 问题列表项点击回调
 */
public class EncounterItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {

    public final NewEncounterProblemsActivity activity;

    public EncounterItemClickListener(NewEncounterProblemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // The extras map carries the title and the URL to WebContentActivity under the keys
        // "title_text" and "web_url".
        Map<String, Object> extras = new HashMap<>();
        extras.put("title_text", "遇见问题");
        // Any URL that contains "http" anywhere is used as is; otherwise it is treated as a path
        // on the API host, e.g. "q/12.html" becomes the base URL followed by "q/12.html".
        if (NewEncounterProblemsActivity.getQuestionListAdapter(activity).getData().get(position).getUrl().contains("http")) {
            extras.put("web_url", NewEncounterProblemsActivity.getQuestionListAdapter(activity).getData().get(position).getUrl());
        } else {
            extras.put("web_url", AppApi.getInstance().getBaseUrl() + NewEncounterProblemsActivity.getQuestionListAdapter(activity).getData().get(position).getUrl());
        }
        // The position must still be valid in the adapter's data when the tap arrives, or
        // get(position) throws.
        AppHelper.startActivityWithExtras(activity, WebContentActivity.class, extras);
    }
}
