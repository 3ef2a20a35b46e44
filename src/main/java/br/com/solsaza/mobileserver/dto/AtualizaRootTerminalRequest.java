/*
 * Request naming a terminal and a root flag, plus a checksum. toString serializes it with Gson,
 * which also reads the private fields and the inherited idAplicacao.
 */
package br.com.solsaza.mobileserver.dto;

import com.google.gson.Gson;

public class AtualizaRootTerminalRequest extends Request {

    private int codigoTerminal;

    public String checksum;

    /**
     * Boxed, so it is null until set, and Gson leaves it out of the toString text then.
     */
    private Boolean flagRoot;

    public int getCodigoTerminal() {
        return codigoTerminal;
    }

    public void setCodigoTerminal(int codigoTerminal) {
        this.codigoTerminal = codigoTerminal;
    }

    public Boolean isFlagRoot() {
        return flagRoot;
    }

    public void setFlagRoot(Boolean flagRoot) {
        this.flagRoot = flagRoot;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }


}
