/*
 * Request to send an email for a terminal and sequence number, with checksum, id and the inherited
 * idAplicacao. It also offers getters and setters, which read and write the same public fields
 * directly; id has none.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class EnviaEmailRequest extends NFCRequest implements Serializable{

    public int codigoTerminal;

    public int sequencial;

    public String checksum;

    public String id;

    public String email;

    @Override
    public String toString(){
        final StringBuilder builder = new StringBuilder();
        builder.append("EnviaEmailRequest [codigoTerminal=");
        builder.append(codigoTerminal);
        builder.append(", sequencial=");
        builder.append(sequencial);
        builder.append(", idAplicacao=");
        builder.append(idAplicacao);
        builder.append(", email=");
        builder.append(email);
        builder.append(", checksum=");
        builder.append(checksum);
        builder.append(", id=");
        builder.append(id);
        builder.append("]");
        return builder.toString();
    }

    public String getChecksum(){
        return checksum;
    }

    public int getCodigoTerminal(){
        return codigoTerminal;
    }

    public String getEmail(){
        return email;
    }

    /**
     * Same body as NFCRequest's getter; it returns null until idAplicacao is set.
     */
    @Override
    public Integer getIdAplicacao(){
        return idAplicacao;
    }

    public int getSequencial(){
        return sequencial;
    }

    public void setChecksum(String checksum){
        this.checksum = checksum;
    }

    public void setCodigoTerminal(int codigoTerminal){
        this.codigoTerminal = codigoTerminal;
    }

    public void setEmail(String email){
        this.email = email;
    }

    /**
     * Takes an int and autoboxes it into the inherited Integer field, so this setter can never
     * store null.
     */
    public void setIdAplicacao(int idAplicacao){
        this.idAplicacao = idAplicacao;
    }

    public void setSequencial(int sequencial){
        this.sequencial = sequencial;
    }
}
