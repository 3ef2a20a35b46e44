/*
 * One chat message, either text or a Bitmap, with an hour string and a flag for which side it is
 * shown on.
 */
package br.com.solsaza.rpc.android.core.data.vo;

import android.graphics.Bitmap;

/**
 Nome da Classe: MessageAtendimentoVO
 **/
public class MessageAtendimentoVO {

  private String message;

  private String hour;

  private boolean left;

  private Bitmap imageBitmap;

  /**
   * No constructor sets this, so it stays false until setIsImage(true), even for messages built
   * from a Bitmap.
   */
  private boolean isImage;

  public String getHour() {
    return hour;
  }

  public Bitmap getImageBitmap() {
    return imageBitmap;
  }

  public String getMessage() {
    return message;
  }

  public boolean isImage() {
    return isImage;
  }

  public boolean isLeft() {
    return left;
  }

  public void setHour(String hour) {
    this.hour = hour;
  }

  public void setImageBitmap(Bitmap imageBitmap) {
    this.imageBitmap = imageBitmap;
  }

  public void setIsImage(boolean isImage) {
    this.isImage = isImage;
  }

  public void setLeft(boolean left) {
    this.left = left;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public MessageAtendimentoVO(String message) {
    super();
    this.message = message;
  }


  @Override
  public String toString() {
    // Returns the text, which is null for image messages and for objects made with the no-arg
    // constructor.
    return getMessage();
  }

  public MessageAtendimentoVO() {

  }

  public MessageAtendimentoVO(String mensagem, String hora, boolean left) {
    this.message = mensagem;
    this.hour = hora;
    this.left = left;
  }

  /**
   * Leaves message null and isImage false.
   */
  public MessageAtendimentoVO(Bitmap imageBitmap, String hora, boolean left) {
       this.imageBitmap = imageBitmap;
       this.hour = hora;
       this.left = left;
  }
}
