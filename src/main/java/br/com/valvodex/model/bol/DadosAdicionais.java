/*
 * Contract for objects that read their values from, and export them as, an Object array.
 */
package br.com.valvodex.model.bol;

public interface DadosAdicionais {

    void atribuirValoresApartirDeArrayDeObjetos(Object[] valores);

    Object[] obterValoresComoArrayDeObjetos();

}
