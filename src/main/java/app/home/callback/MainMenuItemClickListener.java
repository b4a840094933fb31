/*
 * Dispatches taps on the home page's bottom menu, where each item carries a flag and the flag, not
 * the tapped position, selects the action. Every action first needs checkLogin() to return true.
 * Web entries fill the fragment's shared webParams map and open MainWebDetailsActivity, mostly
 * with URLs from the info data last stored by UserInfoCallback. Other entries switch MainActivity
 * tabs or start native screens, and flags outside 0 to 10 do nothing.
 */
package app.home.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.activity.MainWebDetailsActivity;
import com.sc.tengsen.newa_android.activity.MyInfoSetActivity;
import com.sc.tengsen.newa_android.activity.MySuggestActivity;
import com.sc.tengsen.newa_android.activity.UseVideoNewActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.fragment.update.MainNewFourHomeFragment;

import app.api.AppApi;
import app.support.AppHelper;
import app.ui.BaseRecyclerAdapter;

public class MainMenuItemClickListener implements BaseRecyclerAdapter.OnItemClickListener2 {
    public final MainNewFourHomeFragment fragment;

    public MainMenuItemClickListener(MainNewFourHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int i, View view) {
        // Reads the flag from the adapter's item at position i, so items can be reordered without
        // changing this switch as long as each item keeps its flag.
        switch (MainNewFourHomeFragment.getBottomAdapter(fragment).getData().get(i).getFlag()) {
            case 0://我的活动
                if (fragment.checkLogin()) {
                    // webParams is one map owned by the fragment and reused by every entry;
                    // clearing it first keeps keys from an earlier tap out of this launch.
                    fragment.webParams.clear();
                    // Needs info data whose data and urls are already non-null. An empty activity
                    // URL shows an error toast instead of opening a page.
                    if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getUrls().getActivity())) {
                        fragment.webParams.put("title_text", "活动任务");
                        // appendUserToken adds the user's token to the server-given URL. open_type
                        // 2 is used for every server-given URL in this switch, while the locally
                        // built page in flag 4 uses 1.
                        fragment.webParams.put("web_url", fragment.appendUserToken(MainNewFourHomeFragment.getInfoData(fragment).getData().getUrls().getActivity()));
                        fragment.webParams.put("open_type", 2);
                        AppHelper.startActivityWithExtras(fragment.getActivity(), MainWebDetailsActivity.class, fragment.webParams);
                    } else {
                        AppHelper.showToast(fragment.getActivity(), "地址错误");
                    }
                }
                break;
            case 1:
                if (fragment.checkLogin()) {
                    fragment.webParams.clear();
                    if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getUrls().getSign())) {
                        // The title is the item's own icon name, which UserInfoCallback replaces
                        // with the sign button text for the adapter item at index 1.
                        fragment.webParams.put("title_text", MainNewFourHomeFragment.getBottomAdapter(fragment).getData().get(i).getIcon_name());
                        fragment.webParams.put("web_url", fragment.appendUserToken(MainNewFourHomeFragment.getInfoData(fragment).getData().getUrls().getSign()));
                        fragment.webParams.put("open_type", 2);
                        AppHelper.startActivityWithExtras(fragment.getActivity(), MainWebDetailsActivity.class, fragment.webParams);
                    } else {
                        AppHelper.showToast(fragment.getActivity(), "地址错误");
                    }
                }
                break;
            case 2://每日抽奖
                // Flags 2 and 5 follow the same pattern as flag 0, using the lottery and record
                // URLs and fixed titles.
                if (fragment.checkLogin()) {
                    fragment.webParams.clear();
                    if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getUrls().getLottery())) {
                        fragment.webParams.put("title_text", "每日抽奖");
                        fragment.webParams.put("web_url", fragment.appendUserToken(MainNewFourHomeFragment.getInfoData(fragment).getData().getUrls().getLottery()));
                        fragment.webParams.put("open_type", 2);
                        AppHelper.startActivityWithExtras(fragment.getActivity(), MainWebDetailsActivity.class, fragment.webParams);
                    } else {
                        AppHelper.showToast(fragment.getActivity(), "地址错误");
                    }
                }
                break;
            case 3:
                // Flags 3 and 6 only switch MainActivity to tabs 3 and 4; the cast fails if the
                // fragment is hosted by another activity.
                if (fragment.checkLogin()) {
                    ((MainActivity) fragment.getActivity()).selectTab(3);
                }
                break;
            case 4://售后申请
                if (fragment.checkLogin()) {
                    fragment.webParams.clear();
                    fragment.webParams.put("title_text", "售后申请");
                    // Unlike the other web entries, this URL is built locally from the CRM base
                    // URL plus a fixed page path, with the token added directly as the only query
                    // parameter. It therefore does not depend on loaded info data.
                    fragment.webParams.put("web_url", AppApi.getInstance().getCrmUrl() + "/Back/myApply.html?user_token=" + BaseApplication.getDataManager().getUserToken());
                    fragment.webParams.put("open_type", 1);
                    AppHelper.startActivityWithExtras(fragment.getActivity(), MainWebDetailsActivity.class, fragment.webParams);
                }
                break;
            case 5://获奖记录
                if (fragment.checkLogin()) {
                    fragment.webParams.clear();
                    if (!TextUtils.isEmpty(MainNewFourHomeFragment.getInfoData(fragment).getData().getUrls().getRecord())) {
                        fragment.webParams.put("title_text", "获奖记录");
                        fragment.webParams.put("web_url", fragment.appendUserToken(MainNewFourHomeFragment.getInfoData(fragment).getData().getUrls().getRecord()));
                        fragment.webParams.put("open_type", 2);
                        AppHelper.startActivityWithExtras(fragment.getActivity(), MainWebDetailsActivity.class, fragment.webParams);
                    } else {
                        AppHelper.showToast(fragment.getActivity(), "地址错误");
                    }
                }
                break;
            case 6:
                if (fragment.checkLogin()) {
                    ((MainActivity) fragment.getActivity()).selectTab(4);
                }
                break;
            case 7://个人资料
                if (fragment.checkLogin()) {
                    AppHelper.startActivity(fragment.getActivity(), MyInfoSetActivity.class);
                }
                break;
            case 8://使用说明
                if (fragment.checkLogin()) {
                    AppHelper.startActivity(fragment.getActivity(), UseVideoNewActivity.class);
                }
                break;
            case 9://复制账号并弹出提示
                if (fragment.checkLogin()) {
                    // Copies a fixed text to the clipboard, using the same string as both label
                    // and content, and only then shows the add-friend dialog.
                    ClipboardManager cmb = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("service0001", "service0001");
                    cmb.setPrimaryClip(mClipData);
                    fragment.showAddFriendDialog();
                }
                break;
            case 10://意见反馈
                if (fragment.checkLogin()) {
                    AppHelper.startActivity(fragment.getActivity(), MySuggestActivity.class);
                }
                break;
        }
    }
}
