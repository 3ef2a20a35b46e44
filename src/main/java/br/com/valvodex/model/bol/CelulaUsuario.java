/*
 * Maps CELULA_USUARIO, which assigns a Celula to a user within a distributor. The primary key is
 * the embedded CelulaUsuarioId pair of Usuario and Distribuidor, so each user and distributor pair
 * holds at most one cell row. Equality, hashing and getIdentidade all derive from that pair, and
 * the cell takes no part in them.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "CELULA_USUARIO")
public class CelulaUsuario extends AbstractEntidade {

    private static final long serialVersionUID = 6523864405225443621L;
    @JoinColumn(name = "ID_CELULA_CEL",
                nullable = false)
    @ManyToOne
    @NotNull
    @Valid
    private Celula celula;
    @Id
    @NotNull
    @Valid
    private CelulaUsuarioId id;

    CelulaUsuario() {
    }

    public CelulaUsuario(Usuario usuario, Distribuidor distribuidor, Celula celula) {
        this.celula = celula;
        // The key is built here from the two parties; the cell is stored beside the key, not
        // inside it.
        id = new CelulaUsuarioId(usuario, distribuidor);
    }

    @Override
    public List<?> getIdentidade() {
        // Identity lists the user first and then the distributor, mirroring the key fields.
        List list = new LinkedList();
        list.add(id.getUsuario());
        list.add(id.getDistribuidor());
        return list;
    }

    @Override
    protected boolean doEquals(AbstractEntidade entidade) {
        CelulaUsuario usuario = (CelulaUsuario) entidade;
        // Delegates to CelulaUsuarioId.equals, so two rows pointing to different cells still
        // compare equal when their keys match.
        return id.equals(usuario.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    protected Class<? extends AbstractEntidade> doGetClassForEquals() {
        return CelulaUsuario.class;
    }

    public Usuario getUsuario() {
        // With no key set, this returns null instead of reading through the key.
        return id != null ? id.getUsuario() : null;
    }

    public Distribuidor getDistribuidor() {
        return id != null ? id.getDistribuidor() : null;
    }

    public CelulaUsuarioId getId() {
        return id;
    }

    public void setId(CelulaUsuarioId id) {
        this.id = id;
    }

    public Celula getCelula() {
        return celula;
    }

    public void setCelula(Celula celula) {
        this.celula = celula;
    }
}
