/*
 * Maps one row of CA_USUARIO_TOKEN: a token held by a user, with the times it was created and
 * expires. The pair of user id and token string forms the key, in CaUsuarioTokenPK. The
 * one-argument constructor sets that key, and the dates are set afterwards.
 */
package br.com.valvodex.model.uac;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CA_USUARIO_TOKEN")
public class CaUsuarioToken implements Serializable {

    private static final long serialVersionUID = 2796103177996042465L;

    /**
     * The key is an embedded value object, so rows are found by a CaUsuarioTokenPK with both
     * fields set.
     */
    @EmbeddedId
    private CaUsuarioTokenPK pk;

    @Column(name = "DATA_CRIACAO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCriacao;

    /**
     * Stored as a full timestamp, not just a date. The getter returns this same Date object, so
     * changing it changes the entity.
     */
    @Column(name = "DATA_EXPIRACAO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataExpiracao;

    public CaUsuarioToken() {
        super();
    }

    public CaUsuarioToken(CaUsuarioTokenPK pk) {
        super();
        this.pk = pk;
    }

    public Date getDataCriacao() {
        return dataCriacao;
    }

    public Date getDataExpiracao() {
        return dataExpiracao;
    }

    public CaUsuarioTokenPK getPk() {
        return pk;
    }

    public void setDataCriacao(Date dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    public void setDataExpiracao(Date dataExpiracao) {
        this.dataExpiracao = dataExpiracao;
    }

    public void setPk(CaUsuarioTokenPK pk) {
        this.pk = pk;
    }

}
