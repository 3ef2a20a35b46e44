/*
 * Captures the current instant when started, keeping it in instante and returning it to the
 * caller.
 */
package br.com.solsaza.rpc.android.core.view.components.customedittextlogin;

import java.util.Calendar;
import java.util.Date;

public class Cronometro {
  private Date instante;

  public Date iniciar() {
    instante = Calendar.getInstance().getTime();
    return instante;
  }

}
