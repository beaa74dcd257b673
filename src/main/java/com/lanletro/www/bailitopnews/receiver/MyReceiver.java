/*
 * Handles push broadcasts by their action string and turns each into either an in-app event or an
 * activity launch. A received notification has its EXTRA JSON parsed into a JpushNoticeEntity, and
 * the notice type is mapped to a numeric MessageEvent code that is posted on the default EventBus.
 * A custom message is only logged. An opened notification, or the "click_notification" action,
 * starts an activity and passes the whole extras bundle under the key "notification". The private
 * bundleToString helper only feeds the debug log.
 */
package com.lanletro.www.bailitopnews.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lanletro.www.bailitopnews.model.event.MessageEvent;
import com.lanletro.www.bailitopnews.model.netentities.JpushNoticeEntity;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.utils.AppForegroundUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.google.gson.Gson;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    /**
     * Overwritten with the incoming context on every broadcast; onReceive itself works through its
     * parameter.
     */
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Bundle bundle = intent.getExtras();
        // Logs the full extras dump from bundleToString, then the raw EXTRA string on its own.
        Log.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
        Log.d("JPush","[MyReceiver] onReceive - "+intent.getAction()+", extras: "+bundle.getString("cn.jpush.android.EXTRA"));
        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {//收到推送
            LogUtil.logObject("收到推送："+bundle.getString("cn.jpush.android.EXTRA"));
            Gson gson = new Gson();
            // Gson returns null for a null or empty EXTRA string, and the null check below covers
            // that case.
            JpushNoticeEntity jpushNoticeEntity = gson.fromJson(bundle.getString("cn.jpush.android.EXTRA"),JpushNoticeEntity.class);
            if(jpushNoticeEntity!=null){
                // Maps the notice type to an event code: "letter" gives 1, "inform" gives 2 and
                // "course" gives 3. Any other type posts nothing.
                if("letter".equals(jpushNoticeEntity.jpushType)){
                    EventBus.getDefault().post(new MessageEvent("new message",1));
                }else if("inform".equals(jpushNoticeEntity.jpushType)){
                    EventBus.getDefault().post(new MessageEvent("new message",2));
                }else if("course".equals(jpushNoticeEntity.jpushType)){
                    EventBus.getDefault().post(new MessageEvent("new message",3));
                }
            }
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {//对推送过来的消息处理
            // Custom messages are only logged; nothing is posted or launched for them.
            LogUtil.logWithTag("JPush",  "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.toString());


        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {//用户点击了通知
            Log.d("JPush", "[MyReceiver] 用户点击打开了通知");
            boolean flag;
            // Any foreground state other than 3 opens HomeActivity directly, while state 3 goes
            // through the package's launch intent.
            if(AppForegroundUtils.getForegroundState(context,"com.lanletro.www.bailitopnews")!=3) {
                flag = true;
            }else {
                flag = false;
            }
            if(flag) {//如果app进程还存活
                LogUtil.logWithTag("JPush", "进程存活");
                //此处相当于打开主Activity
                Intent it = new Intent(context, HomeActivity.class);
                it.putExtra("notification", bundle);//这里就将通知的信息存入了Intent，可以在主Activity获取到，并进行相关操作。
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//在新task中启动，如果Activity已经存在，则清除其上的Activity
                context.startActivity(it);
            }else{
                LogUtil.logWithTag("JPush", "进程未存活");
                PackageManager pm = context.getPackageManager();
                //获取应用的启动Intent
                Intent intent2 = pm.getLaunchIntentForPackage("com.lanletro.www.bailitopnews");
                assert intent2 != null;
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a receiver's
                // non-activity context, and RESET_TASK_IF_NEEDED brings an existing task to its
                // root state.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent2.putExtra("notification", bundle);//这里就将通知的信息存入了Intent
                context.startActivity(intent2);
            }
        } else if("click_notification".equals(intent.getAction())) {
            // The app's own click action opens HomeActivity with the same flags as the
            // alive-process branch, without checking the foreground state.
            LogUtil.logObject("点击了通知栏"+bundle);
            Intent intent1 = new Intent(context, HomeActivity.class);
            intent1.putExtra("notification", bundle);//这里就将通知的信息存入了Intent
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//在新task中启动，如果Activity已经存在，则清除其上的Activity
            context.startActivity(intent1);
        }else {
            Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Known keys are read with their typed getters: NOTIFICATION_ID as an int and
        // CONNECTION_CHANGE as a boolean. EXTRA is expanded key by key, and any other key goes
        // through the generic get.
        for (String key : bundle.keySet()) {
            switch (key) {
                case "cn.jpush.android.NOTIFICATION_ID":
                    sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
                    break;
                case "cn.jpush.android.CONNECTION_CHANGE":
                    sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
                    break;
                case "cn.jpush.android.EXTRA":
                    if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                        Log.i("JPush", "This message has no Extra data");
                        // This continue applies to the enclosing for loop, so an empty EXTRA adds
                        // no line and the loop moves to the next key.
                        continue;
                    }

                    try {
                        JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it = json.keys();

                        while (it.hasNext()) {
                            String myKey = it.next();
                            // For example, an EXTRA of {"jpushType":"letter"} appends
                            // "key:cn.jpush.android.EXTRA, value: [jpushType - letter]".
                            sb.append("\nkey:" + key + ", value: [" +
                                    myKey + " - " + json.optString(myKey) + "]");
                        }
                    } catch (JSONException e) {
                        // If the EXTRA is malformed JSON, only an error is logged, and no EXTRA
                        // lines are appended.
                        Log.e("JPush", "Get message extra JSON error!");
                    }

                    break;
                default:
                    sb.append("\nkey:" + key + ", value:" + bundle.get(key));
                    break;
            }
        }
        return sb.toString();
    }
}
