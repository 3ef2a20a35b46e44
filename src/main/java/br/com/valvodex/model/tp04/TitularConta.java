package br.com.valvodex.model.tp04;

import java.io.Serializable;

/**
 * Holder of an opened account, kept in DadoAdicionalAberturaConta.listaTitulares.
 */
public class TitularConta implements Serializable {

	private static final long serialVersionUID = 1L;
}
