/*
 * Composite key embedded in CelulaUsuario, made of the Usuario and Distribuidor many-to-one links.
 * It is Serializable and has value-based equals and hashCode over both links, as JPA key classes
 * require.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Embeddable
class CelulaUsuarioId implements Serializable {

    private static final long serialVersionUID = 4186798771445564314L;
    @JoinColumn(name = "ID_USUARI_USU",
                    nullable = false)
    @ManyToOne
    @NotNull
    @Valid
    private Usuario usuario;
    @JoinColumn(name = "ID_DISTRI_DIS",
                nullable = false)
    @ManyToOne
    @NotNull
    @Valid
    private Distribuidor distribuidor;

    CelulaUsuarioId() {
    }

    CelulaUsuarioId(Usuario usuario, Distribuidor distribuidor) {
        this.usuario = usuario;
        this.distribuidor = distribuidor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so an instance of a subclass never compares equal.
        if ((o == null) || (!o.getClass().equals(CelulaUsuarioId.class))) {
            return false;
        }
        CelulaUsuarioId id = (CelulaUsuarioId) o;
        return (id.usuario.equals(usuario)) && (id.distribuidor.equals(distribuidor));
    }

    @Override
    public int hashCode() {
        // Weighted sum of both hashes plus 125; for example, a user hash of 2 and a distributor
        // hash of 3 give 2 * 1212 + 3 * 125 + 125 = 2924, and two null links give 125.
        return (usuario == null ? 0 : usuario.hashCode()) * 1212
               + (distribuidor == null ? 0 : distribuidor.hashCode()) * 125
               + 125;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public Distribuidor getDistribuidor() {
        return distribuidor;
    }
}
