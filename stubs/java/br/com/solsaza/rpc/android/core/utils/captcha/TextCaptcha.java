/*
 * Stand-in for the Android text-captcha library's TextCaptcha (see Captcha): draws a random lower-case
 * text of the given length on a width x height bitmap; the text is the answer.
 */
package br.com.solsaza.rpc.android.core.utils.captcha;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;

public class TextCaptcha extends Captcha {

    public enum TextOptions { LOWERCASE_ONLY }

    private static final SecureRandom RANDOM = new SecureRandom();

    public TextCaptcha(int width, int height, int length, TextOptions options) {
        String alfabeto = "abcdefghijklmnopqrstuvwxyz";
        StringBuilder texto = new StringBuilder();
        for (int i = 0; i < length; i++) {
            texto.append(alfabeto.charAt(RANDOM.nextInt(alfabeto.length())));
        }
        answer = texto.toString();

        image = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(height * 0.6f);
        float passo = (float) width / (length + 1);
        for (int i = 0; i < length; i++) {
            paint.setColor(Color.rgb(RANDOM.nextInt(150), RANDOM.nextInt(150), RANDOM.nextInt(150)));
            canvas.drawText(String.valueOf(answer.charAt(i)), passo * (i + 0.5f), height * (0.55f + RANDOM.nextFloat() * 0.25f), paint);
        }
    }
}
