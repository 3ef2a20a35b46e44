/*
 * Declares two constants, each holding a fixed integer identifier that a generated getter exposes.
 */
package br.com.valvodex.model.bol;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public enum CelularTipoEnum {
  USUARIO_1 (1),
  EMPRESARIAL_2 (2),
  ;

  @Getter
  private final int idCelularTipo;


}
