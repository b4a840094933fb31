/*
 * Returns from the diary page to MainActivity, passing is_flag as the string "2" through
 * AppHelper.startActivityWithExtras.
 */
package app.ui.callback2;

import android.view.View;

import app.support.AppHelper;
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.fragment.DiaryRecondFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志记录页面点击监听器
 * 打开主页并关闭当前页面
 */
public class DiaryRecordBackClickListener implements View.OnClickListener {
    public final DiaryRecondFragment diaryRecordFragment;

    public DiaryRecordBackClickListener(DiaryRecondFragment diaryRecordFragment) {
        this.diaryRecordFragment = diaryRecordFragment;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> map = new HashMap<>();
        map.put("is_flag", "2");
        AppHelper.startActivityWithExtras(diaryRecordFragment.getActivity(), MainActivity.class, map);
        // Finishing the host activity after MainActivity is started removes the diary screen from
        // the back stack, so Back does not lead to it again.
        diaryRecordFragment.getActivity().finish();
    }
}
