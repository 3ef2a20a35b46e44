/*
 * Empty type with no fields or methods.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

public class DadosFluxo {}
