/*
 * Handles the card usage record response by parsing it into TreatemntDetailsData. It then either
 * fills the fragment's ViewPager with one page per record or shows the empty-message layout. When
 * records exist, it builds a CarUseRecordAdpter and stores it on the fragment, sets up the pager,
 * and selects the record flagged as current. It also routes touches on relativeMain to the pager
 * through CarUseRecordTouchListener.
 */
package app.ui.callback2;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.api.ApiClient;
import app.api.AppApi;
import app.ui.widget.ScaleAlphaPageTransformer;
import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.adpter.CarUseRecordAdpter;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.TreatemntDetailsData;
import com.sc.tengsen.newa_android.fragment.CarUseRecordFragment;

public class CarUseRecordCallback extends AppApi.DefaultResultListener {
    public final CarUseRecordFragment carUseRecordFragment;

    public CarUseRecordCallback(CarUseRecordFragment carUseRecordFragment, ApiClient api) {
        api.super();
        this.carUseRecordFragment = carUseRecordFragment;
    }

    @Override
    public void onSuccess(String responseString) {
        Log.e("CarUseRecordFragment","卡片记录数据"+responseString);
        TreatemntDetailsData historyRecordData = JSON.parseObject(responseString, TreatemntDetailsData.class);
        // A null list and an empty list both take the else branch, which shows linearNoHaveMsg and
        // hides the pager.
        if (historyRecordData.getData() != null && historyRecordData.getData().size() >= 1) {
            //有使用记录
            carUseRecordFragment.linearNoHaveMsg.setVisibility(View.GONE);
            carUseRecordFragment.viewPagerCarUseRecord.setVisibility(View.VISIBLE);
            // Removing the pager's child views before the new adapter is set drops pages left over
            // from an earlier response.
            carUseRecordFragment.viewPagerCarUseRecord.removeAllViews();
            // The adapter is stored on the fragment first and then read back through getAdapter,
            // so the pager and the fragment hold the same instance.
            CarUseRecordFragment.setAdapter(carUseRecordFragment, new CarUseRecordAdpter(carUseRecordFragment.getActivity(), historyRecordData.getData()));
            carUseRecordFragment.viewPagerCarUseRecord.setAdapter(CarUseRecordFragment.getAdapter(carUseRecordFragment));
            carUseRecordFragment.viewPagerCarUseRecord.setPageMargin(10);
            carUseRecordFragment.viewPagerCarUseRecord.setOffscreenPageLimit(3);
            //默认选择使用中的项目
            for (int i = 0; i < historyRecordData.getData().size(); i++) {
                // The loop never breaks, so when several records have is_cur equal to 1 the last
                // of them is selected; when none do, the pager keeps its default page.
                if (historyRecordData.getData().get(i).getIs_cur() == 1) {
                    carUseRecordFragment.viewPagerCarUseRecord.setCurrentItem(i);
                }
            }
            carUseRecordFragment.viewPagerCarUseRecord.setPageTransformer(false, new ScaleAlphaPageTransformer());
            carUseRecordFragment.relativeMain.setOnTouchListener(new CarUseRecordTouchListener(this));
            // Once records are shown, any non-empty value stored under the key date is reset to an
            // empty string.
            if (!TextUtils.isEmpty(BaseApplication.getDataManager().getString("date"))) {
                BaseApplication.getDataManager().putString("date", "");
            }
        }else{
            carUseRecordFragment.linearNoHaveMsg.setVisibility(View.VISIBLE);
            carUseRecordFragment.viewPagerCarUseRecord.setVisibility(View.GONE);
        }
    }
}
