/*
 * Maps one survey response to RESPOSTA_PESQUISA and exposes it through the PesquisaInfo interface.
 * Several columns are mapped twice, once as a writable id field and once as a read-only
 * association, so changing those links means setting the id field, while the association only
 * serves reads. Derived getters reach through the survey, store address and user associations and
 * fall back to an empty string or null when the association is absent. The native query finds
 * unfilled responses whose fill-in window is open for a given store address, survey and user; the
 * JPQL queries list responses by store address, optionally limited to one manager's surveys.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Oracle SQL: a row qualifies only if it has no fill date, its end date is strictly after
 * trunc(SYSDATE+1), the first midnight after today, or is null, and its start date is strictly
 * before trunc(SYSDATE), today's midnight, or is null. So a response ending tomorrow at exactly
 * midnight, or starting today, is excluded. Results come back as RespostaPesquisa, ordered by
 * start date.
 */
@Entity
@Table(name = "RESPOSTA_PESQUISA")
@NamedNativeQueries({ @NamedNativeQuery(name = RespostaPesquisa.FIND_ALL_RESPOSTA_PESQUISA_USUARIO_LOJA_ENDERECO, query = "select distinct t.* from resposta_pesquisa t " + " where" + " t.dt_preenc_rpq is null  "
        + " and (t.dt_finalp_rpq > trunc(SYSDATE+1) or t.dt_finalp_rpq is null) "
        + "and (t.DT_INICIO_RPQ < trunc(SYSDATE) or t.DT_INICIO_RPQ is null)"
        + " and t.ID_LOJAEN_LEN = :idLojaEndereco and t.ID_PESQUISA = :idPesquisa and t.id_usuari_usu = :idUsuario order by t.DT_INICIO_RPQ", resultClass = RespostaPesquisa.class) })
@NamedQueries({
        // This query binds the store address id as positional parameter 1, while the one below
        // uses the named parameters idLojaEndereco and idGestor.
        @NamedQuery(name = RespostaPesquisa.FIND_ALL_BY_ID_LOJA_ENDERECO, query = " Select pr from  RespostaPesquisa pr "
                + " where pr.lojaEndereco.idLojaEndereco=?1 "),
        @NamedQuery(name = RespostaPesquisa.FIND_ALL_BY_ID_LOJA_ENDERECO_ID_GESTOR, query = "Select pr from  RespostaPesquisa pr "
                + "where pr.lojaEndereco.idLojaEndereco=:idLojaEndereco and pr.pesquisa.gestor.idGestor=:idGestor") })
public class RespostaPesquisa implements Serializable, PesquisaInfo {
    public static final String FIND_ALL_BY_ID_LOJA_ENDERECO = "RespostaPesquisa.findAllByIdLojaEndereco";

    public static final String FIND_ALL_BY_ID_LOJA_ENDERECO_ID_GESTOR = "RespostaPesquisa.findAllByIdLojaEnderecoIdGestor";

    public static final String FIND_ALL_RESPOSTA_PESQUISA_USUARIO_LOJA_ENDERECO = "RespostaPesquisa.findAllByIdLojaEnderecoUsuario";

    private static final long serialVersionUID = 6986544500119326972L;

    // ID_CONTAT_CNT is written through idContato; this association is read-only, so setContato
    // changes only the in-memory object, not the stored column. The same holds for pesquisa with
    // ID_PESQUISA and for usuario with ID_USUARI_USU.
    @JoinColumn(insertable = false, name = "ID_CONTAT_CNT", updatable = false)
    @ManyToOne
    private Contato contato;

    @Column(name = "CPF_CLIENTE")
    private String cpfCliente;

    @Column(name = "DT_FINALP_RPQ")
    private Date dataCadastramentoFim;

    @Column(name = "DT_INICIO_RPQ")
    private Date dataCadastramentoInicio;

    @Column(name = "DT_PREENC_RPQ")
    private Date dataPreenchimento;

    @Column(name = "ID_CONTAT_CNT")
    private Integer idContato;

    @Column(name = "ID_PESQUISA")
    private Integer idPesquisa;

    @Column(name = "ID_TECNICO")
    private Long idTecnico;

    @Column(name = "ID_TELEND_TEL")
    private Integer idTelefone;

    @Column(name = "ID_USUARI_USU")
    private Integer idUsuario;

    @OneToMany(mappedBy = "respostaPesquisa")
    private List<ItemRespostaPesquisa> listItemResposta;

    // Unlike the other associations, this join column is writable, so setLojaEndereco does change
    // the stored store address.
    @JoinColumn(name = "ID_LOJAEN_LEN")
    @ManyToOne
    private LojaEndereco lojaEndereco;

    @JoinColumn(insertable = false, name = "ID_PESQUISA", updatable = false)
    @ManyToOne
    private Pesquisa pesquisa;

    // Each insert takes one value from SQ_RESPOSTA_PESQUISA, with allocationSize 1.
    @GeneratedValue(generator = "SQ_RESPOSTA_PESQUISA", strategy = GenerationType.SEQUENCE)
    @Id
    @SequenceGenerator(name = "SQ_RESPOSTA_PESQUISA", sequenceName = "SQ_RESPOSTA_PESQUISA", allocationSize = 1)
    @Column(name = "ID_RESPPQ_RPQ")
    private Long pk;

    @JoinColumn(insertable = false, name = "ID_USUARI_USU", updatable = false)
    @ManyToOne
    private UsuarioRPC usuario;

    @Override
    public Long getId() {
        return pk;
    }

    @Override
    public void setId(Long pk) {
        // A null argument is ignored and any existing id is kept, so setId(null) cannot clear the
        // key.
        if (pk != null)
            this.pk = pk;
    }

    @Override
    public Integer getIdPesquisa() {
        return idPesquisa;
    }

    @Override
    public void setIdPesquisa(Integer idPesquisa) {
        this.idPesquisa = idPesquisa;
    }

    @Override
    public LojaEndereco getLojaEndereco() {
        return lojaEndereco;
    }

    @Override
    public void setLojaEndereco(LojaEndereco lojaEndereco) {
        this.lojaEndereco = lojaEndereco;
    }

    public Contato getContato() {
        return contato;
    }

    @Override
    public void setContato(Contato contato) {
        this.contato = contato;
    }

    public Integer getIdTelefone() {
        return idTelefone;
    }

    public void setIdTelefone(Integer idTelefone) {
        this.idTelefone = idTelefone;
    }

    public Date getDataPreenchimento() {
        return dataPreenchimento;
    }

    public void setDataPreenchimento(Date dataPreenchimento) {
        this.dataPreenchimento = dataPreenchimento;
    }

    @Override
    public Date getDataCadastramentoInicio() {
        return dataCadastramentoInicio;
    }

    @Override
    public void setDataCadastramentoInicio(Date dataCadastramentoInicio) {
        this.dataCadastramentoInicio = dataCadastramentoInicio;
    }

    @Override
    public Date getDataCadastramentoFim() {
        return dataCadastramentoFim;
    }

    @Override
    public void setDataCadastramentoFim(Date dataCadastramentoFim) {
        this.dataCadastramentoFim = dataCadastramentoFim;
    }

    @Override
    public Integer getIdContato() {
        return idContato;
    }

    public Long getIdTecnico() {
        return idTecnico;
    }

    public void setIdTecnico(Long idTecnico) {
        this.idTecnico = idTecnico;
    }

    public String getCpfCliente() {
        return cpfCliente;
    }

    public void setCpfCliente(String cpfCliente) {
        this.cpfCliente = cpfCliente;
    }

    @Override
    public Pesquisa getPesquisa() {
        return pesquisa;
    }

    @Override
    public void setPesquisa(Pesquisa pesquisa) {
        this.pesquisa = pesquisa;
    }

    @Override
    public Integer getIdLojaEndereco() {
        if (lojaEndereco == null)
            return null;
        return lojaEndereco.getIdLojaEndereco();
    }

    @Override
    public String getDescricao() {
        // These derived getters read the loaded association; with no Pesquisa they return an empty
        // string, and getIdPesquisaPadrao below returns null instead.
        if (pesquisa != null)
            return pesquisa.getDescricao();
        else
            return "";
    }

    @Override
    public String getPesquisaUrl() {
        if (pesquisa != null)
            return pesquisa.getUrlDetalhe();
        else
            return "";
    }

    @Override
    public String getPesquisaClass() {
        // Uses the runtime class, so a subclass instance reports the subclass's name instead of
        // this class's.
        return getClass().getCanonicalName();
    }

    public List<ItemRespostaPesquisa> getListItemResposta() {
        return listItemResposta;
    }

    public void setListItemResposta(List<ItemRespostaPesquisa> listItemResposta) {
        this.listItemResposta = listItemResposta;
    }

    // Builds a new map on every call, keyed by each item's getIdPerguntaItem; a null list gives an
    // empty map, and edits to the map never reach listItemResposta.
    public Map<Long, ItemRespostaPesquisa> getMapItemResposta() {
        Map<Long, ItemRespostaPesquisa> map = new HashMap<Long, ItemRespostaPesquisa>();

        if (listItemResposta != null) {
            for (ItemRespostaPesquisa item : listItemResposta) {
                // If two items share a key, the later one in the list overwrites the earlier, so
                // the map can hold fewer entries than the list.
                map.put(item.getIdPerguntaItem(), item);
            }
        }
        return map;
    }

    @Override
    public Integer getIdUsuario() {
        return idUsuario;
    }

    @Override
    public void setIdUsuario(Integer idUsuario) {
        this.idUsuario = idUsuario;
    }

    public void setIdContato(Integer idContato) {
        this.idContato = idContato;
    }

    @Override
    public Integer getIdPesquisaPadrao() {
        if (pesquisa != null)
            return pesquisa.getIdPesquisaPadrao();
        else
            return null;
    }

    @Override
    public String getUsername() {
        if (usuario != null)
            return usuario.getUsername();
        else
            return "";
    }

    @Override
    public Object getPesquisaObjeto() {
        return this;
    }
}
