/*
 * Receives Firebase Cloud Messaging pushes, shows each one as a system notification that opens
 * HomeActivity, and stores it through NotificacaoDao. On creation it reads the current FCM token,
 * saves it through PersistenceService and then broadcasts "sentTokenToServer" locally, even after
 * a failure. onMessageReceived copies the payload into instance fields, and showNotification and
 * saveNotification read those same fields, so they must run in that order on one instance. Each
 * stored notification is followed by a local "INTENT_SAVE_NOTIFICACAO" broadcast.
 */
package br.com.solsaza.rpc.android.core.iteractor.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.app.BaseApplication;
import br.com.solsaza.rpc.android.core.data.vo.AplicacaoVO;
import br.com.solsaza.rpc.android.core.data.vo.NotificacaoVO;
import br.com.solsaza.rpc.android.core.exception.PersistenceException;
import br.com.solsaza.rpc.android.core.exception.RecargaException;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.NotificacaoDao;
import br.com.solsaza.rpc.android.core.iteractor.repository.database.NotificacaoDaoImpl;
import br.com.solsaza.rpc.android.core.util.SDKVersionCheckerUtil;
import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.security.SecureRandom;

import org.apache.commons.lang.StringUtils;

/**
 * FCMService / Notificação
 *
 * <p> Service que gerencia o FCM (Firebase Cloude Message) / Push.
 *
 */
public class NotificacaoService extends FirebaseMessagingService {

    private static final String TAG = "NotificacaoService";

    private long startTime = 0L;

    /**
     * Payload state shared by onMessageReceived, showNotification and saveNotification. vibrate,
     * sound, tickerText and subtitle are overwritten only when a message carries them, so a
     * message without those keys reuses the values left by the previous message on this instance.
     */
    private boolean vibrate;
    private boolean sound;
    private String tickerText;
    private String title;
    private String message;
    private String subtitle;
    private Integer idNotification;

    /**
     * Secure FCM
     */
    private SecureRandom secure;

    /**
     * Service para acesso ao Disco
     */
    private PersistenceService persistenceService;

    /**
     * Método CallBack, executado quando o serviço é criado.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Created before the try so that sendRegistrationToServer can use it; any
        // PersistenceException it throws is caught below and logged.
        this.persistenceService = new PersistenceService();
        try {
            String token = FirebaseInstanceId.getInstance().getToken();
            if(StringUtils.isNotEmpty(token)) {
                RecargaLog.logging(getClass().getSimpleName(), "#T#K#: " + token, null);
            }
            this.sendRegistrationToServer(token);
        } catch(Exception e) {
            RecargaLog.logging(getClass().getSimpleName(), "Failed to complete token refresh", e);
        } finally {
            // Sent from finally, so listeners get the signal whether the token was read and saved
            // or an exception occurred.
            Intent intent = new Intent("sentTokenToServer");
            LocalBroadcastManager.getInstance(NotificacaoService.this).sendBroadcast(intent);
        }
    }

    /**
     * Armazena o token nas preferences e marca como enviado.
     *
     * @param token
     */
    private void sendRegistrationToServer(String token) throws PersistenceException {
        // Rewrites FCM_ID_ARMAZENADO only when the token is non-empty and differs from the stored
        // value, so a repeated token causes no write.
        if (StringUtils.isNotEmpty(token) && !token.equals(this.persistenceService.getObjectPreference("FCM_ID_ARMAZENADO"))) {
            this.persistenceService.setPreferences("FCM_ID_ARMAZENADO", token);
        }
        // Set to true on every call, even when the token is null or empty; PersistenceService
        // stores a Boolean with its own type.
        this.persistenceService.setPreferences("FCM_ID_ENVIADO", true);
        if (StringUtils.isNotEmpty(token)) {
            RecargaLog.logging(getClass().getSimpleName(), "Register ID: " + token, null);
        }
    }

    /**
     * Método que é chamado quando é recebido uma mensagem do backend
     *
     * @param message
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            RecargaLog.logging(getClass().getSimpleName(), "From: " + message.getFrom(), null);
            // Only notification payloads are handled; a message with just data fields is neither
            // displayed nor stored.
            if (message != null && message.getNotification() != null) {
                final RemoteMessage.Notification remoteMessageNotification = message.getNotification();

                this.message = remoteMessageNotification.getBody();
                this.title = remoteMessageNotification.getTitle();
                if (StringUtils.isNotEmpty(remoteMessageNotification.getTitleLocalizationKey())) {
                    this.subtitle = remoteMessageNotification.getTitleLocalizationKey();
                }

                if (StringUtils.isNotEmpty(remoteMessageNotification.getTag())) {
                    this.tickerText = remoteMessageNotification.getTag();
                }
                if (StringUtils.isNotEmpty(remoteMessageNotification.getSound())) {
                    // A sound value of "1" turns on both vibration and the default sound. Any
                    // other non-empty value turns both off, and an empty value keeps the previous
                    // setting.
                    this.vibrate = remoteMessageNotification.getSound().equals("1") ? Boolean.TRUE : Boolean.FALSE;
                    this.sound = remoteMessageNotification.getSound().equals("1") ? Boolean.TRUE : Boolean.FALSE;
                }
                this.showNotification();
            }
        } catch(Exception e) {
            // Failures from showNotification or saveNotification end up here and are logged and
            // sent to Crashlytics, so exceptions do not propagate back to Firebase.
            RecargaLog.logging("NotificacaoService", "onMessageReceived: Falha o receber push", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Método disparado quando um novo token é gerado
     *
     * @param refreshedToken
     */
    @Override
    public void onNewToken(String refreshedToken) {
        try {
            RecargaLog.logging(getClass().getSimpleName(), "Refreshed token: " + refreshedToken, null);
            // Uses whatever payload fields this instance holds. Because showNotification posts
            // only when the title or message is non-empty, a fresh instance creates the channel
            // and posts nothing.
            this.showNotification();
        } catch(Exception e) {
            RecargaLog.logging(getClass().getSimpleName(), "onNewToken: Falha o renovar token", e);
        }
    }

    /**
     * Método para mostrar no drawing do android
     */
    private void showNotification() throws RecargaException {
        // Seconds since the epoch, truncated to int: for example, 1,700,000,123,456 ms gives
        // 1,700,000,123. Two messages within the same second get the same id, so the second
        // replaces the first on screen and both rows get the same cdNotificacao.
        this.idNotification = (int) (System.currentTimeMillis() / 1000L);

        final BaseApplication baseApplication = (BaseApplication) this.getApplication();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String channelId = getString(R.string.default_notification_channel_id);
        // FLAG_IMMUTABLE is added only from Marshmallow on, where it exists. Request code 0 with
        // FLAG_UPDATE_CURRENT means every notification reuses one PendingIntent, updated in place.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if(SDKVersionCheckerUtil.isMarshMallowOrHigher()) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flag);
        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_ic_notification)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getBaseContext().getResources(),
                                R.drawable.icone))
                        .setAutoCancel(true)
                        .setCategory(NotificationCompat.CATEGORY_PROMO)
                        .setContentIntent(pendingIntent)
                        .setPriority(128);

        // Becomes true only when a title or a message is present; without either, the channel is
        // still created but nothing is posted or stored.
        boolean isSend = Boolean.FALSE;
        if (StringUtils.isNotEmpty(this.tickerText)) {
            notificationBuilder.setTicker(this.tickerText);
        }

        if (StringUtils.isNotEmpty(this.title)) {
            notificationBuilder.setContentTitle(this.title);
            isSend = Boolean.TRUE;
        }
        if (StringUtils.isNotEmpty(this.message)) {
            notificationBuilder.setContentText(this.message);
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(this.message));
            isSend = Boolean.TRUE;
        }
        if (StringUtils.isNotEmpty(this.subtitle)) {
            notificationBuilder.setSubText(this.subtitle);
        }
        if (this.vibrate) {
            // The pattern is in milliseconds and alternates wait and vibrate: a 1 s delay, vibrate
            // 1 s, pause 1 s, vibrate 1 s, pause 1 s.
            notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        }
        if (this.sound) {
            notificationBuilder.setSound(defaultSoundUri);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Created on every call; registering an id that already exists keeps that channel's
        // existing importance.
        NotificationChannel channel = new NotificationChannel(channelId,
                getString(R.string.title_application),
                NotificationManager.IMPORTANCE_DEFAULT);

        notificationManager.createNotificationChannel(channel);
        if (!isSend) {
            return;
        }
        // Saving comes after posting, so a storage failure leaves the notification visible and
        // reaches onMessageReceived as a RecargaException.
        notificationManager.notify(this.idNotification, notificationBuilder.build());
        this.saveNotification();
    }

    /**
     * Método responsável por salvar a notificação
     *
     * @throws RecargaException
     */
    private void saveNotification() throws RecargaException {
        //INTENT
        Intent intent = new Intent("INTENT_SAVE_NOTIFICACAO");
        // The row mirrors the notification on screen: same id, title, message and subtitle, marked
        // unread, with the fixed action "NENHUMA" and type "COMUM".
        NotificacaoDao notificacaoDao = NotificacaoDaoImpl.getInstance(this);
        NotificacaoVO notificacaoVO = new NotificacaoVO();
        notificacaoVO.setCdNotificacao(this.idNotification);
        notificacaoVO.setTitulo(this.title);
        notificacaoVO.setMensagem(this.message);
        notificacaoVO.setSubtitulo(this.subtitle);
        notificacaoVO.setLida(Boolean.FALSE);
        notificacaoVO.setAcao("NENHUMA");
        notificacaoVO.setTipo("COMUM");
        try {
            notificacaoDao.insertNotificacao(notificacaoVO);
            // The broadcast is sent only after the insert succeeds; any failure in either step is
            // wrapped in RecargaException.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } catch(Exception e) {
            throw new RecargaException(e);
        }
    }

    /**
     * Gera um nonce aleatório de 16 bytes
     *
     * @return
     */
    private byte[] getRequestNonce() {
        // Fills a 16-byte array from a new SecureRandom kept in the secure field, after passing
        // the current time to setSeed.
        this.secure = new SecureRandom();
        this.secure.setSeed(System.currentTimeMillis());
        byte[] bytes  = new byte[16];
        this.secure.nextBytes(bytes);
        return bytes;
    }

    public void iniciarFCMService(AplicacaoVO applicationVO) {
        applicationVO.getActivity();

		BroadcastReceiver receiver = new BroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent) {

			}
		};
    }
}
