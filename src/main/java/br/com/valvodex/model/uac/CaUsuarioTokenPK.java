/*
 * Composite key of CA_USUARIO_TOKEN, made of the user id and the token string. JPA uses the
 * no-argument constructor to build it. Key lookups depend on equals and hashCode, which compare
 * both fields and count two nulls as equal.
 */
package br.com.valvodex.model.uac;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CaUsuarioTokenPK implements Serializable {

    private static final long serialVersionUID = 5706430854817667941L;

    @Column(name = "ID_USUARIO")
    private Integer idUsuario;

    @Column(name = "TOKEN_USUARIO")
    private String tokenUsuario;

    public Integer getIdUsuario() {
        return idUsuario;
    }

    public String getTokenUsuario() {
        return tokenUsuario;
    }

    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    public void setTokenUsuario(String tokenUsuario) {
        this.tokenUsuario = tokenUsuario;
    }

    public CaUsuarioTokenPK() {
        super();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass is compared rather than instanceof, so only exact CaUsuarioTokenPK instances
        // can match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        CaUsuarioTokenPK other = (CaUsuarioTokenPK) obj;
        if (idUsuario == null) {
            if (other.idUsuario != null) {
                return false;
            }
        } else if (!idUsuario.equals(other.idUsuario)) {
            return false;
        }
        if (tokenUsuario == null) {
            if (other.tokenUsuario != null) {
                return false;
            }
        } else if (!tokenUsuario.equals(other.tokenUsuario)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: idUsuario=5 and a null token give 31*1+5 = 36, then 31*36+0 = 1116.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((idUsuario == null) ? 0 : idUsuario.hashCode());
        result = prime * result + ((tokenUsuario == null) ? 0 : tokenUsuario.hashCode());
        return result;
    }

    /**
     * Both parts are stored as given, with no null check, and a key with a null part still
     * compares without throwing.
     */
    public CaUsuarioTokenPK(Integer idUsuario, String tokenUsuario) {
        super();
        this.idUsuario = idUsuario;
        this.tokenUsuario = tokenUsuario;
    }

}
