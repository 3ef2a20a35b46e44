/*
 * JPA entity for table CLIENTE_EXCESSAO whose only state is an embedded composite key built from a
 * ClienteNegocio and a ClienteExcecaoTipo; both getters read through that key.
 */
package br.com.valvodex.model.bol;

import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "CLIENTE_EXCESSAO")
public class ClienteExcecao extends AbstractEntidade{

    private static final long serialVersionUID = -9017754168608137775L;

    @EmbeddedId
    private final ClienteExcecaoId id;

    ClienteExcecao() {
        // Passes nulls, so the key object itself always exists and the getters never dereference a
        // null id.
        this(null, null);
    }

    public ClienteExcecao(ClienteNegocio clienteNegocio,
                          ClienteExcecaoTipo clienteExcecaoTipo) {
        id = new ClienteExcecaoId(clienteNegocio, clienteExcecaoTipo);
    }

    public ClienteNegocio getClienteNegocio() {
        return id.getClienteNegocio();
    }

    public ClienteExcecaoTipo getClienteExcecaoTipo() {
        return  id.getClienteExcecaoTipo();
    }

    @Override
    public List<?> getIdentidade() {
        return null;
    }
}
