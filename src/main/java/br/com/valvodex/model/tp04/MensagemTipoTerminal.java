/*
 * Maps the MENSAGEM_TIPO_TERMINAL table, linking a TipoMensagem to a numeric terminal type and
 * storing a version string for that pair. The pair is held in the embedded MensagemTipoTerminalPK,
 * so identity, hashing and equality all go through that key object. Three JPQL named queries
 * select rows by message id, by terminal type or by version, and the message-id query's name is
 * also exposed as a constant for callers.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "MENSAGEM_TIPO_TERMINAL")
@NamedQueries({
    // The path m.mensagemTipoTerminalPK.tipoMensagem.idTipoMensagem goes through the key's
    // many-to-one link, so this query joins to TipoMensagem and filters on that entity's id rather
    // than on a column of this table.
    @NamedQuery(name = "MensagemTipoTerminal.findByIdMensagem", query = "SELECT m FROM MensagemTipoTerminal m WHERE m.mensagemTipoTerminalPK.tipoMensagem.idTipoMensagem = :idMensagem"),
    @NamedQuery(name = "MensagemTipoTerminal.findByTipoTerminal", query = "SELECT m FROM MensagemTipoTerminal m WHERE m.mensagemTipoTerminalPK.tipoTerminal = :tipoTerminal"),
    @NamedQuery(name = "MensagemTipoTerminal.findByVersao", query = "SELECT m FROM MensagemTipoTerminal m WHERE m.versao = :versao")})
public class MensagemTipoTerminal implements Serializable {
	private static final long serialVersionUID = -6556627755093332427L;
	
	// Holds the same string as the first named query's name, so callers can look it up without
	// repeating the literal; renaming either one breaks that lookup.
	public static final String FIND_ALL_BY_ID_MENSAGEM = "MensagemTipoTerminal.findByIdMensagem";
    
    @Column(name = "VERSAO")
    private String versao;
    
    // The whole primary key lives in this embedded object; there is no separate id column on the
    // entity.
    @EmbeddedId
    protected MensagemTipoTerminalPK mensagemTipoTerminalPK;
    
    public MensagemTipoTerminal() {
    }

    public MensagemTipoTerminal(MensagemTipoTerminalPK mensagemTipoTerminalPK) {
        this.mensagemTipoTerminalPK = mensagemTipoTerminalPK;
    }

    // Builds the key in place, so callers can create a row from the message and terminal type
    // without constructing MensagemTipoTerminalPK themselves.
    public MensagemTipoTerminal(TipoMensagem mensagem, long tipoTerminal) {
        this.mensagemTipoTerminalPK = new MensagemTipoTerminalPK(mensagem, tipoTerminal);
    }

    // The accessor names differ from the field name but read and write the same embedded key.
    public MensagemTipoTerminalPK getMensagemTipoTerminalVersaoPK() {
        return mensagemTipoTerminalPK;
    }

    public void setMensagemTipoTerminalVersaoPK(MensagemTipoTerminalPK mensagemTipoTerminalPK) {
        this.mensagemTipoTerminalPK = mensagemTipoTerminalPK;
    }


    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Uses the key's hash alone, which matches equals comparing only the key.
        hash += (mensagemTipoTerminalPK != null ? mensagemTipoTerminalPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof MensagemTipoTerminal)) {
            return false;
        }
        MensagemTipoTerminal other = (MensagemTipoTerminal) object;
        // Rejects the other object when this key is null but the other's is set, or when this key
        // is set and its equals says no; every other case falls through to true.
        if ((this.mensagemTipoTerminalPK == null && other.mensagemTipoTerminalPK != null) || (this.mensagemTipoTerminalPK != null && !this.mensagemTipoTerminalPK.equals(other.mensagemTipoTerminalPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.scom.domain.core.MensagemTipoTerminal[mensagemTipoTerminalPK=" + mensagemTipoTerminalPK + "]";
    }
    
}
