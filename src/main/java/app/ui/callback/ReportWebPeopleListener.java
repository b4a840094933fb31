/*
 * Receives the content chosen in WebLookPeoPop and opens a new SkinReportWebActivity with it as
 * web_url. It then dismisses the popup and finishes the current activity, so the new page replaces
 * this one on the back stack instead of stacking on it.
 */
package app.ui.callback;

import com.sc.tengsen.newa_android.activity.SkinReportWebActivity;
import com.sc.tengsen.newa_android.view.WebLookPeoPop;

import app.support.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class ReportWebPeopleListener implements WebLookPeoPop.ResultListener {
    public final SkinReportWebActivity activity;
    
    public ReportWebPeopleListener(SkinReportWebActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("web_url", content);
        AppHelper.startActivityWithExtras(activity, SkinReportWebActivity.class, map);
        activity.lookPeoplePop.dismiss();
        activity.finish();
    }
}
