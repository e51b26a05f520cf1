/*
 * Home-screen widget: each update gives every listed widget id the same layout, where tapping
 * R.id.image opens SplashScreen.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class WatchWidget extends AppWidgetProvider {
		@Override
		public final void onUpdate(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {
			RemoteViews remoteViews = new RemoteViews(context.getPackageName(),R.layout.widget); 
			Intent intent = new Intent(context, SplashScreen.class);
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				intent, 0);
			remoteViews.setOnClickPendingIntent(R.id.image, pendingIntent);
			// One call updates all the ids passed to this update.
			appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);

		}

}
