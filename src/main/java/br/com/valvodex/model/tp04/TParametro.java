/*
 * Carries one parameter as three text values, a name, a type and a value, set either all at once
 * by the three-argument constructor or one by one after the no-argument one.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class TParametro implements Serializable {

    private String nomeParametro;
    /**
     * The type is kept as plain text, and nothing here parses valorParametro according to it, so a
     * caller that needs a number or date from the value must convert it itself.
     */
    private String tipoParametro;
    private String valorParametro;
    
    public TParametro(String nomeParametro, String tipoParametro, String valorParametro) {
        setNomeParametro(nomeParametro);
        setTipoParametro(tipoParametro);
        setValorParametro(valorParametro);
    }

    public TParametro() {
        super();
    }

    /**
     * @return the nomeParametro
     */
    public String getNomeParametro() {
        return nomeParametro;
    }

    /**
     * @return the tipoParametro
     */
    public String getTipoParametro() {
        return tipoParametro;
    }

    /**
     * @return the valorParametro
     */
    public String getValorParametro() {
        return valorParametro;
    }

    /**
     * @param nomeParametro the nomeParametro to set
     */
    public void setNomeParametro(String nomeParametro) {
        this.nomeParametro = nomeParametro;
    }

    /**
     * @param tipoParametro the tipoParametro to set
     */
    public void setTipoParametro(String tipoParametro) {
        this.tipoParametro = tipoParametro;
    }

    /**
     * @param valorParametro the valorParametro to set
     */
    public void setValorParametro(String valorParametro) {
        this.valorParametro = valorParametro;
    }
    
}
