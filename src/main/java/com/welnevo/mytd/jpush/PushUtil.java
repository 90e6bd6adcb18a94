/*
 * Registers, under JPush builder id 1, a notification style that shows the app logo, uses the
 * default sound, vibration and lights, and is dismissed when tapped.
 */
package com.welnevo.mytd.jpush;

import android.app.Notification;
import android.content.Context;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.welnevo.mytd.R;

public class PushUtil {
	
	public static void setMusic(Context context){
		BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
		
		builder.statusBarDrawable = R.drawable.myt_logo;
		builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
		builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
		
		// Only pushes that request builder id 1 take this style, so setMusic must run before those
		// pushes arrive.
		JPushInterface.setPushNotificationBuilder(1, builder);
		
	}

}
