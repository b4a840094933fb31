/*
 * Receives push SDK broadcasts and acts on them by action string: it stores the registration id,
 * logs custom messages, notifications and connection changes, and routes a tapped notification to
 * a screen. onReceive first logs every extra through the static bundleToString, then dispatches.
 * Only the opened-notification action goes further, to handleNotificationOpened. That method
 * parses the EXTRA JSON into ExtrasData and picks target activities from its flag and data fields.
 * Whether the app is already running, and whether a user token is stored, decide which screens
 * start.
 */
package com.sc.tengsen.newa_android.utils.jpushre;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.MainActivity;
import com.sc.tengsen.newa_android.activity.LoginActivity;
import com.sc.tengsen.newa_android.activity.MyGrassGodVoucherActivity;
import com.sc.tengsen.newa_android.activity.NetRedExplosionsActivity;
import com.sc.tengsen.newa_android.activity.SignInActivity;
import com.sc.tengsen.newa_android.activity.SignInTryActivity;
import com.sc.tengsen.newa_android.activity.SmsInformActivity;
import com.sc.tengsen.newa_android.activity.WebContentActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.ExtrasData;

import app.support.AppHelper;
import f.l.a.a.util.UserPrefs;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Shared log tag, used by the instance handlers and by the static bundleToString.
     */
    public static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Every branch except CONNECTION and the unhandled case reads its values from these
        // extras.
        Bundle bundle = intent.getExtras();

        // All extras are logged before dispatch, whatever the action.
        Log.i(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.i(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            // The id is saved only when non-empty, so an empty broadcast cannot overwrite an id
            // already stored under registrationIdKey.
            if (!TextUtils.isEmpty(regId))
            BaseApplication.getDataManager().putString(UserPrefs.registrationIdKey, regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.i(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.i(TAG, "[MyReceiver] 接收到推送下来的通知");
            // Read with getInt because the SDK puts the notification id in the extras as an int.
            // It is only logged here.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.i(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.i(TAG, "[MyReceiver] 用户点击打开了通知");

            // This is the only action that leads to navigation; the other branches only log or
            // store.
            handleNotificationOpened(context, bundle);

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.i(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // If the extra is absent the state reads as false.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.i(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    public static String bundleToString(Bundle bundle) {
        // Each key becomes its own line, prefixed by a newline, so the whole bundle prints as one
        // multi-line log entry.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The getter matches the stored type: the notification id is an int, the connection
            // change is a boolean, and every other key falls to getString.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA appends nothing; it only logs, and the loop moves on to
                // the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // The EXTRA string is expanded field by field. For example,
                    // {"flag":"1","data":"p"} adds two lines under the EXTRA key, one for "flag -
                    // 1" and one for "data - p", in the order the JSON iterator gives.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A bad EXTRA skips only that key; the remaining keys are still appended.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void handleNotificationOpened(Context context,Bundle bundle) {
        // The bundle is empty. It is attached under "startactvityfromjpush" so the started
        // activity can tell that it was opened from a push.
        Bundle startMainBundle = new Bundle();

        try {
            String message = bundle.getString("cn.jpush.android.EXTRA");
            Log.e(TAG, "接收的消息:" + message);
            ExtrasData extrasData = JSON.parseObject(message, ExtrasData.class);
            // Both checks must hold to build a back stack here. Otherwise the else branch only
            // relaunches the app from its launcher intent.
            if (AppHelper.isAppRunning(context, "com.sc.tengsen.newa_android") && MainActivity.isActive){//如果正在运行
                Intent newsMainIntent = new Intent(context, MainActivity.class);
                newsMainIntent.putExtra("startactvityfromjpush", startMainBundle);
                // NEW_TASK is needed because this receiver's context is not an activity.
                newsMainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The flag is null both when the EXTRA parsed to nothing and when it has no flag
                // field.
                String flag = extrasData == null ? null : extrasData.getFlag();
                if ("1".equals(flag)){
                    Intent webContentIntent = new Intent(context, WebContentActivity.class);
                    webContentIntent.putExtra("title_text", "活动详情");
                    webContentIntent.putExtra("web_url", extrasData.getData());
                    // startActivities puts MainActivity under the web page, so pressing back from
                    // the page lands on the main screen.
                    context.startActivities(new Intent[]{newsMainIntent,webContentIntent});

                }else if ("2".equals(flag)){

                    Intent linkIntent;
                    // The link opens only when a user token is stored. With no token, the login
                    // screen takes its place above MainActivity.
                    if(!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                        linkIntent = new Intent(context, WebContentActivity.class);
                        linkIntent.putExtra("title_text", "活动详情");
                        // The token joins with "&" when the URL already has a query. For example,
                        // "page?id=3" becomes "page?id=3&user_token=T", and "page" becomes
                        // "page?user_token=T".
                        if (extrasData.getData().contains("?"))
                            linkIntent .putExtra("web_url",extrasData.getData()+"&user_token="+BaseApplication.getDataManager().getUserToken());
                        else
                            linkIntent .putExtra("web_url",extrasData.getData()+"?user_token="+BaseApplication.getDataManager().getUserToken());
                    }else{
                        linkIntent = new Intent(context, LoginActivity.class);
                    }

                    context.startActivities(new Intent[]{newsMainIntent,linkIntent});

                }else if ("3".equals(flag)){

                    Intent  smsIntent = null;
                    // For flag "3", data selects the screen. Every case repeats the same token
                    // check and falls back to LoginActivity when no token is stored.
                    switch (extrasData.getData()){
                        // Data values "1" and "2" both open SmsInformActivity.
                        case "1":
                            if(!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                                smsIntent = new Intent(context, SmsInformActivity.class);
                            }else{
                                smsIntent = new Intent(context, LoginActivity.class);
                            }
                            break;
                        case "2":
                            if(!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                                smsIntent = new Intent(context, SmsInformActivity.class);
                            }else{
                                smsIntent = new Intent(context, LoginActivity.class);
                            }
                            break;
                        case "3"://签到
                            if(!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                                smsIntent = new Intent(context, SignInActivity.class);
                            }else{
                                smsIntent = new Intent(context, LoginActivity.class);
                            }
                            break;
                        case "4"://签到试试
                            if(!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                                smsIntent = new Intent(context, SignInTryActivity.class);
                            }else{
                                smsIntent = new Intent(context, LoginActivity.class);
                            }
                            break;
                        case "5": //网红带爆款
                            if(!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                                smsIntent = new Intent(context, NetRedExplosionsActivity.class);
                            }else{
                                smsIntent = new Intent(context, LoginActivity.class);
                            }
                            break;
                        case "6":
                            if(!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                                smsIntent = new Intent(context, MyGrassGodVoucherActivity.class);
                            }else{
                                smsIntent = new Intent(context, LoginActivity.class);
                            }
                            break;
                        case "7":
                            if(!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                                // Value "7" opens a second MainActivity, carrying is_flag "5",
                                // above the first one in the stack.
                                smsIntent = new Intent(context, MainActivity.class);
                                smsIntent.putExtra("is_flag", "5");
                            }else{
                                smsIntent = new Intent(context, LoginActivity.class);
                            }
                            break;
                        default://未找到或者没写跳转类型则跳消息
                            if(!TextUtils.isEmpty(BaseApplication.getDataManager().getUserToken())){
                                smsIntent = new Intent(context, SmsInformActivity.class);
                            }else{
                                smsIntent = new Intent(context, LoginActivity.class);
                            }

                    }

                    // smsIntent is always set by one of the cases or the default before this
                    // point.
                    context.startActivities(new Intent[]{newsMainIntent,smsIntent});
                }else if (flag == null){
                    context.startActivity(newsMainIntent);
                }

            }else {
                // This path is taken when the app is not running or MainActivity is not active.
                // The flag is ignored here and only the app's launcher activity starts.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.sc.tengsen.newa_android");

                // RESET_TASK_IF_NEEDED lets an existing task for the app be brought forward in its
                // reset state rather than stacking a new copy onto it.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                launchIntent.putExtra("startactvityfromjpush", startMainBundle);
                context.startActivity(launchIntent);

            }

        } catch (Exception e) {
            // Every exception thrown while parsing or starting activities is logged here and
            // dropped. The broadcast then ends with no navigation.
            Log.w(TAG, "Unexpected: extras is not a valid json", e);
            return;
        }
    }

}
