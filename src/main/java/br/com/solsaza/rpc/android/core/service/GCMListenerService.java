/*
 * Turns each incoming GCM message into a system notification and a stored inbox entry.
 * onMessageReceived copies the bundle's strings into instance fields. sendNotification builds and
 * posts the notification from those fields. saveNotification then persists the same fields and
 * broadcasts INTENT_SAVE_NOTIFICACAO locally. The methods share state only through those fields,
 * so they run in that order for each message.
 */
package br.com.solsaza.rpc.android.core.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import br.com.solsaza.rpc.android.core.activities.prodata.HomeProData;
import br.com.solsaza.rpc.android.core.activities.sptrans.HomeSemNFCSpTrans;
import br.com.solsaza.rpc.android.core.activities.sptrans.HomeSpTrans;
import br.com.solsaza.rpc.android.core.app.RecargaNFCApplication;

import com.google.android.gms.gcm.GcmListenerService;

import unnamed.AppSettings;
import unnamed.BalanceStore;
import unnamed.BalanceStoreFactory;
import unnamed.NotificationData;
import unnamed.ProviderType;
import unnamed.StorageException;

public class GCMListenerService extends GcmListenerService {

    private static final String TAG = "MyGcmListenerService";

    private String title;
    private String subtitle;
    private String message;
    private String tickerText;
    private int id_notification;
    private boolean vibrate;
    private boolean sound;

    @Override
    public void onMessageReceived(String from, Bundle data) {
        message = data.getString("message");
        title = data.getString("title");
        subtitle = data.getString("subtitle");
        tickerText = data.getString("tickerText");
        // vibrate and sound are true only when the string is exactly "1"; values such as "0" or
        // "true" mean false.
        vibrate = data.getString("vibrate").equals("1") ? true : false;
        sound = data.getString("sound").equals("1") ? true : false;
        // id_push serves as both the notification id and the stored record id, so a repeated id
        // replaces the earlier notification on screen.
        id_notification = Integer.valueOf(data.getString("id_push"));
        sendNotification();
    }

    private void sendNotification() {
        RecargaNFCApplication application = (RecargaNFCApplication) getApplication();
        Intent intent;
        // With NFC, the BU provider opens HomeSpTrans and any other provider opens HomeProData.
        // Without NFC, HomeSemNFCSpTrans opens regardless of provider.
        if(AppSettings.getInstance().isNfcAvailable()) {
            if(application.getAppConfig() == ProviderType.BU)
                intent = new Intent(this, HomeSpTrans.class);
            else
                intent = new Intent(this, HomeProData.class);
        } else {
            intent = new Intent(this, HomeSemNFCSpTrans.class);
        }
        // CLEAR_TOP reuses an existing instance of the target activity and closes the activities
        // above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_ONE_SHOT, this pending intent can be fired only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(2130837878)
                .setLargeIcon(BitmapFactory.decodeResource(getBaseContext().getResources(),
                        2130837933))
                .setAutoCancel(true)
                .setCategory(Notification.CATEGORY_PROMO)
                .setContentIntent(pendingIntent)
                .setPriority(128);

        // Each text part is set only when non-empty, so a message without a title still posts with
        // its other fields.
        if(tickerText != null && tickerText.length() > 0)
            notificationBuilder.setTicker(tickerText);
        if(title != null && title.length() > 0)
            notificationBuilder.setContentTitle(title);
        // BigTextStyle lets a long message expand beyond the single collapsed line.
        if(message != null && message.length() > 0) {
            notificationBuilder.setContentText(message);
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);
            notificationBuilder.setStyle(bigStyle);
        }
        if(subtitle != null && subtitle.length() > 0)
            notificationBuilder.setSubText(subtitle);
        // Android reads the pattern as delay, on, off, on, off: two one-second pulses after a
        // one-second wait.
        if(vibrate)
            notificationBuilder.setVibrate(new long[]{1000, 1000, 1000 ,1000, 1000});
        if(sound)
            notificationBuilder.setSound(defaultSoundUri);

        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id_notification, notificationBuilder.build());

        // Saving runs after posting, so a storage failure never keeps the notification from
        // showing.
        saveNotification();
    }

    private void saveNotification() {
        Intent intent = new Intent("INTENT_SAVE_NOTIFICACAO");
        BalanceStore balanceStore = BalanceStoreFactory.getInstance(this);

        NotificationData info = new NotificationData();
        info.setId(id_notification);
        info.setTitle(title);
        info.setMessage(message);
        info.setSubtitle(subtitle);
        info.setRead(false);
        info.setCategory("NENHUMA");
        info.setType("COMUM");
        // A StorageException is only printed; the broadcast below is still sent even if nothing
        // was saved.
        try {
            balanceStore.save(info);
        } catch (StorageException e) {
            e.printStackTrace();
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
