/*
 * Sign-on request from a terminal: terminal code and sequence, network id, checksum, application
 * id and app version, as public fields with a toString for logging.
 */
package br.com.solsaza.scom.message.dto.signon;

import java.io.Serializable;

public class SignOnRequest implements Serializable {

  public int codigoTerminal;
  public int sequencialTerminal;
  public int idRedeProdata;

  public String checksum;

  /**
   * Boxed Integer, unlike the other ids, so it stays null when never set and toString then prints
   * null.
   */
  public Integer idAplicacao;

  public String versaoAPP;

  @Override
  public String toString() {
    return "SignOnRequest [codigoTerminal=" + this.codigoTerminal + ", sequencialTerminal=" + this.sequencialTerminal + ", idRedeProdata=" + this.idRedeProdata + ", checksum=" + this.checksum + ", idAplicacao=" + this.idAplicacao
            + ", versaoAPP=" + this.versaoAPP + "]";
  }

}
