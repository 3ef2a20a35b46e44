/*
 * JPA entity for SCOM_TIPO_REMOCAO_INBOX rows, mapping a manually assigned numeric key and its
 * code column through plain getters and setters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "SCOM_TIPO_REMOCAO_INBOX")
public class TipoRemocaoInbox implements Serializable {

    private static final long serialVersionUID = 8409737330372882354L;

    @Column(name = "CD_TIPO_REMOCAO_INBOX")
    private String cdTipoInbox;

    /**
     * No generator is declared and the type is primitive, so a new object holds 0 until a key is
     * set.
     */
    @Id
    @Column(name = "ID_TIPO_REMOCAO_INBOX")
    private long idTipoInbox;

    public long getIdTipoInbox() {
	return idTipoInbox;
    }

    public void setIdTipoInbox(long idTipoInbox) {
	this.idTipoInbox = idTipoInbox;
    }

    public String getCdTipoInbox() {
	return cdTipoInbox;
    }

    public void setCdTipoInbox(String cdTipoInbox) {
	this.cdTipoInbox = cdTipoInbox;
    }
}
