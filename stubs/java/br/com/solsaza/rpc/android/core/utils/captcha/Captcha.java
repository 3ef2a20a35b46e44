/*
 * Stand-in for the Android text-captcha library (Captcha/TextCaptcha) that AtivacaoActivity uses;
 * no served package has it. A captcha is a drawn image and the answer that the image shows.
 */
package br.com.solsaza.rpc.android.core.utils.captcha;

import android.graphics.Bitmap;

public abstract class Captcha {

    public Bitmap image;
    public String answer = "";
}
