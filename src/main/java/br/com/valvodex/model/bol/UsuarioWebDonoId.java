/*
 * Composite key pairing a ClienteNegocio with a UsuarioWeb. An owning entity embeds it through the
 * two join columns. equals and hashCode compare both references, so two keys that name the same
 * pair match.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;

@Embeddable
public class UsuarioWebDonoId implements Serializable {
    private static final long serialVersionUID = 1L;
    
    @NotNull
    @ManyToOne @JoinColumn(name ="ID_CLINEG_CNG")
    private ClienteNegocio clienteNegocio;
    
    @NotNull
    @ManyToOne @JoinColumn(name ="ID_USUWEB_USW")
    private UsuarioWeb usuario;
    
    /**
     * No-argument constructor for JPA, which fills the fields by reflection.
     */
    UsuarioWebDonoId(){}
    
    public UsuarioWebDonoId(@NotNull ClienteNegocio clienteNegocio, @NotNull UsuarioWeb usuario) {
        this.clienteNegocio = clienteNegocio;
        this.usuario = usuario;
    }

    public ClienteNegocio getClienteNegocio() {
        return clienteNegocio;
    }

    public UsuarioWeb getUsuario() {
        return usuario;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((clienteNegocio == null) ? 0 : clienteNegocio.hashCode());
        result = prime * result + ((usuario == null) ? 0 : usuario.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        UsuarioWebDonoId other = (UsuarioWebDonoId) obj;
        if (clienteNegocio == null) {
            if (other.clienteNegocio != null)
                return false;
        } else if (!clienteNegocio.equals(other.clienteNegocio))
            return false;
        if (usuario == null) {
            if (other.usuario != null)
                return false;
        } else if (!usuario.equals(other.usuario))
            return false;
        return true;
    }
}
