package br.com.solsaza.mobileserver.dto;

/**
 * Base class for the requests. idAplicacao is a boxed Integer, so it can be null.
 */
public abstract class Request {
    public Integer idAplicacao; // Identificador da Aplicacao
}
