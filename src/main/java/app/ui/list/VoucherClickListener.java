/*
 * Handles a tap on one voucher row by reading the entry at the captured position from
 * adapter.data. When getIs_time() is 1 the voucher is handled by its type; otherwise a toast
 * reports it as expired or already used. Type "1" copies the value to the clipboard and then
 * requests missing permissions or confirms the copy. Type "2" opens the value, or the value behind
 * a fixed prefix, with a VIEW intent.
 */
package app.ui.list;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sc.tengsen.newa_android.adpter.MyGrassGodVoucherApter;

import app.support.AppHelper;
import app.support.PermissionUtils;

public class VoucherClickListener implements View.OnClickListener {
    public final MyGrassGodVoucherApter adapter;
    public final int position;

    public VoucherClickListener(MyGrassGodVoucherApter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // type "1": the voucher code is copied; type "2": the voucher link is opened in a browser
        if (adapter.data.get(position).getIs_time() == 1){
            if (adapter.data.get(position).getType().equals("1")){
                ClipboardManager clipboard = (ClipboardManager) MyGrassGodVoucherApter.getContext(adapter).getSystemService(Context.CLIPBOARD_SERVICE);
                // The voucher value serves as both the clip label and the copied text.
                ClipData clip = ClipData.newPlainText(adapter.data.get(position).getValue(), adapter.data.get(position).getValue());
                // The copy happens before the permission checks, so the clipboard is filled even
                // when a permission request follows instead of the confirmation.
                clipboard.setPrimaryClip(clip);

                // The primary set is checked first. If it is missing, only that set is requested,
                // and the secondary set is checked on a later tap. The confirmation toast appears
                // only once both sets are granted. The context is cast to Activity for the
                // request.
                if (PermissionUtils.lacksPermissions(MyGrassGodVoucherApter.getContext(adapter), PermissionUtils.PRIMARY_PERMISSIONS)){
                    PermissionUtils.requestPermissions(((Activity)MyGrassGodVoucherApter.getContext(adapter)), PermissionUtils.PRIMARY_PERMISSIONS);
                }else if (PermissionUtils.lacksPermissions(MyGrassGodVoucherApter.getContext(adapter), PermissionUtils.SECONDARY_PERMISSIONS)){
                    PermissionUtils.requestPermissions(((Activity)MyGrassGodVoucherApter.getContext(adapter)), PermissionUtils.SECONDARY_PERMISSIONS);
                }else {
                    AppHelper.showToastSafely(MyGrassGodVoucherApter.getContext(adapter), "复制成功，请打开淘宝或天猫客户端领取\n");
                }

            }else if (adapter.data.get(position).getType().equals("2")){
                String url = "";
                // A value containing "http" anywhere is used as is. Otherwise the fixed prefix is
                // prepended, so "/v/12" becomes the prefix followed by "/v/12".
                if (adapter.data.get(position).getValue().contains("http")){
                    url = adapter.data.get(position).getValue();
                }else {
                    url = "http://voucher-api.example" + adapter.data.get(position).getValue();
                }
                Intent action = new Intent();
                // This action string is the value of Intent.ACTION_VIEW, so any app that handles
                // the URI may open it.
                action.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(url);
                action.setData(uri);
                MyGrassGodVoucherApter.getContext(adapter).startActivity(action);
            }
        }else {
            AppHelper.showToastSafely(MyGrassGodVoucherApter.getContext(adapter), "该优惠券已经失效或者被您使用了哦!");
        }
    }
}
