/*
 * Maps the link table Loja_Socio between a store and a partner contact, keyed by the composite
 * LojaSocioPK of store id and contact id. Two named queries find rows by store alone or by store
 * and contact, both matching on fields inside the embedded key. The loja and contato relations
 * read the same key columns without writing them. Most getters forward to the linked Contato, so a
 * partner's personal data is read from that entity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQueries({
        // The path s.pk.idLoja reaches into the embedded key, so :idLoja is compared with the long
        // field of LojaSocioPK.
        @NamedQuery(name = LojaSocio.FIND_LOJA_SOCIO_BY_LOJA, query = "Select s from LojaSocio s where s.pk.idLoja=:idLoja"),
        @NamedQuery(name = LojaSocio.FIND_LOJA_SOCIO_BY_LOJA_CONTATO, query = "Select s from LojaSocio s where s.pk.idLoja=:idLoja and s.pk.idContato=:idContato") })
@Table(name = "Loja_Socio")
public class LojaSocio implements Serializable {

    public static final String FIND_LOJA_SOCIO_BY_LOJA = "findLojaSocioByLoja";
    public static final String FIND_LOJA_SOCIO_BY_LOJA_CONTATO = "findLojaSocioByLojaContato";

    private static final long serialVersionUID = -5728235569184104304L;

    @EmbeddedId
    private LojaSocioPK pk;

    // With insertable and updatable false, this is a read-only view of the key column; the stored
    // value comes from pk.idLoja, so setting a different Loja would not change the row.
    @JoinColumn(name = "ID_LOJALJ_LOJ", referencedColumnName = "ID_LOJALJ_LOJ", insertable = false, updatable = false)
    @ManyToOne
    private Loja loja;

    @JoinColumn(name = "ID_CONTAT_CNT", referencedColumnName = "ID_CONTAT_CNT", insertable = false, updatable = false)
    @ManyToOne
    private Contato contato;

    public LojaSocio() {
    }

    public LojaSocio(LojaSocioPK pk) {
        this.pk = pk;
    }

    public LojaSocioPK getPk() {
        return pk;
    }

    public void setPk(LojaSocioPK pk) {
        this.pk = pk;
    }

    // These getters call loja or contato directly, so the relation must be loaded and non-null, or
    // a NullPointerException is thrown.
    public String getNomeLoja() {
        return loja.getNome();
    }

    public String getNomeSocio() {
        return contato.getNome();
    }

    public String getNacionalidade() {
        return contato.getNacionalidade();
    }

    public String getProfissao() {
        return contato.getProfissao();
    }

    public String getCnpjCpf() {
        return contato.getCpf();
    }

    public String getRg() {
        return contato.getRg();
    }

    public String getSexo() {
        return contato.getSexo();
    }

    public List<EnderecoEletronicoContato> getListaEnderecoEletronicoContato() {
        return contato.getListaEnderecoEletronicoContato();
    }

    public List<TelefoneContato> getListaTelefone() {
        return contato.getListaTelefone();
    }

    public String getEmail() {
        return contato.getEmail();
    }

    public Long getIdEmailEnderecoEletronico() {
        return contato.getIdEmailEnderecoEletronico();
    }

}
