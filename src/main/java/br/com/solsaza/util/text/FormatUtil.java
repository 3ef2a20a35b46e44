package br.com.solsaza.util.text;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;

public final class FormatUtil implements Serializable {

  private static final long serialVersionUID = -4565310835920758044L;

  /**
   * Caracteres hexadecimais.
   */
  private static final char[] HEX = "0123456789abcdef".toCharArray();

  /**
   * Instância única.
   */
  private static final FormatUtil instance = new FormatUtil();

  /**
   * Formats.
   */
  private HashMap<String, DecimalFormat> formats = new HashMap<String, DecimalFormat>();

  /**
   * Construtor do tipo <code>FormatUtil</code>.
   */
  private FormatUtil() {

  }

  /**
   * Obt√©m uma inst√¢ncia est√°tica de <code>FormatUtil</code>.
   * 
   * @return <code>FormatUtil</code>.
   */
  public static FormatUtil getInstance() {

    return instance;
  }

  /**
   * Obtém o formato decimal do padrão, guardando-o para reuso.
   * 
   * @param pattern
   *          da formatação.
   * @return DecimalFormat
   */
  private DecimalFormat getDecimalFormat(String pattern) {

    DecimalFormat df = formats.get(pattern);
    if (df == null) {
      df = new DecimalFormat(pattern);
      formats.put(pattern, df);
    }
    return df;
  }

  /**
   * Formata um n√∫mero decimal.
   * 
   * @param number
   *          dados.
   * @param pattern
   *          da formata√ß√£o.
   * @return String
   */
  public String format(double number, String pattern) {

    DecimalFormat df = getDecimalFormat(pattern);
    return df.format(number);
  }

  /**
   * Formata um n√∫mero decimal.
   * 
   * @param number
   *          dados.
   * @return formata√ß√£o.
   */
  public String format(double number) {

    return format(number, "#,###,###,##0.00");
  }

  /**
   * Formata um n√∫mero inteiro.
   * 
   * @param integer
   *          dados.
   * @return formata√ß√£o.
   */
  public String format(int integer) {

    return format(integer, "#,###,###,##0");
  }

  /**
   * Formata um n√∫mero inteiro.
   * 
   * @param integer
   *          dados.
   * @param pattern
   *          da formata√ß√£o.
   * @return String
   */
  public String format(int integer, String pattern) {

    DecimalFormat dec = getDecimalFormat(pattern);
    return dec.format(integer);
  }

  /**
   * Adiciona o simbolo de moeda.
   * 
   * @param num
   *          dados.
   * @return String
   */
  public String formatCurrency(double num) {

    DecimalFormat df = getDecimalFormat("#,###,###,##0.00");
    return "R$ " + df.format(num);
  }

  /**
   * Adiciona o simbolo de moeda.
   * 
   * @param value
   *          dados.
   * @return String
   */
  public String formatCurrency(BigDecimal value) {

    DecimalFormat df = getDecimalFormat("#,###,###,##0.00");
    return "R$ " + df.format(value);
  }

  /**
   * Formata um número longo.
   * 
   * @param value
   *          dados.
   * @param format
   *          padrão da formatação.
   * @return String
   */
  public String format(long value, String format) {

    DecimalFormat df = new DecimalFormat(format);
    return df.format(value);
  }

  /**
   * Formata um número longo em hexadecimal, completando com zeros à esquerda.
   * 
   * @param value
   *          dados.
   * @param digits
   *          quantidade mínima de dígitos.
   * @return String
   */
  public String hexformat(long value, int digits) {

    StringBuilder result = new StringBuilder(Long.toHexString(value));
    while (result.length() < digits) {
      result.insert(0, '0');
    }
    return result.toString();
  }

  /**
   * Formata um array de bytes para hexadecimal.
   * 
   * @param data
   *          dados.
   * @return String
   */
  public String hexformat(byte[] data) {

    return hexformat(data, false);
  }

  /**
   * Formata um array de bytes para hexadecimal.
   * 
   * @param data
   *          dados.
   * @param uppercase
   *          caixa de texto.
   * @return String
   */
  public String hexformat(byte[] data, boolean uppercase) {

    if (data == null) {
      return "";
    }

    StringBuilder result = new StringBuilder(data.length * 2);
    int tempInt;
    for (int i = 0; i < data.length; i++) {
      tempInt = data[i] & 0xff;
      result.append(HEX[tempInt >>> 4]);
      result.append(HEX[tempInt & 0xf]);
    }
    String answer = result.toString();
    return uppercase ? answer.toUpperCase() : answer;
  }

  /**
   * Formata um n√∫mero inteiro.
   * 
   * @param number
   *          dados.
   * @param pattern
   *          da formata√ß√£o.
   * @return String
   */
  public String format(BigInteger number, String pattern) {

    DecimalFormat df = getDecimalFormat(pattern);
    return df.format(number);
  }

  /**
   * Formata um n√∫mero decimal.
   * 
   * @param number
   *          dados.
   * @param pattern
   *          da formata√ß√£o.
   * @return String
   */
  public String format(BigDecimal number, String pattern) {

    DecimalFormat df = getDecimalFormat(pattern);
    return df.format(number);
  }

  public static void main(String[] args) throws ParseException {

  }
}
