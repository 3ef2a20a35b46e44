package br.com.valvodex.model.bol;

/**
 * Layout type of an imported file, stored by constant name in IMPORTACAO.FL_TIPARQ_IMP.
 */
public enum ImportacaoTipoLayout {
}
