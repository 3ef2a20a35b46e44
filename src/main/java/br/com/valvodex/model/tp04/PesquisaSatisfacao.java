/*
 * Holds one satisfaction survey record in PESQUISA_SATISFACAO and exposes it through the
 * PesquisaInfo interface, together with its store address, contact, chosen improvements and parent
 * survey. The numeric fields idPesquisa and idUsuario are the writable copies of ID_PESQUISA and
 * ID_USUARIO. The pesquisa and usuario relations map those same columns read-only, and are used to
 * read the description, detail URL and username. Two named queries list records for a store
 * address, one also filtered by the survey's manager. Several interface methods derive values from
 * related entities and fall back to null or an empty string when the relation is missing.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@NamedQueries({ 
	// Both queries navigate lojaEndereco.idLojaEndereco. The second also walks
	// pesquisa.gestor.idGestor as an implicit inner join, so records with no pesquisa or gestor
	// drop out of it.
	@NamedQuery(
			name=PesquisaSatisfacao.FIND_ALL_BY_ID_LOJA_ENDERECO, 
	query="Select ps from  PesquisaSatisfacao ps where ps.lojaEndereco.idLojaEndereco=:idLojaEndereco"),
    @NamedQuery(
    		name=PesquisaSatisfacao.FIND_ALL_BY_ID_LOJA_ENDERECO_ID_GESTOR, 
    query="Select ps from  PesquisaSatisfacao ps where ps.lojaEndereco.idLojaEndereco=:idLojaEndereco and ps.pesquisa.gestor.idGestor=:idGestor") 
    })
@Table(name = "PESQUISA_SATISFACAO")
public class PesquisaSatisfacao implements Serializable, PesquisaInfo {
	// Query names passed to createNamedQuery; each must match a name attribute above.
	public static final String FIND_ALL_BY_ID_LOJA_ENDERECO="pesquisaSatisfacao.findAllByIdLojaEndereco";
	public final static String FIND_ALL_BY_ID_LOJA_ENDERECO_ID_GESTOR = "pesquisaSatisfacao.findAllByIdLojaEnderecoIdGestor";

	private static final long serialVersionUID = 2519851267597703692L;

	// TemporalType.DATE keeps only the calendar date, so any time of day on the Date is dropped
	// when saved.
	@Column(name = "DATA_PREENCHIMENTO")
	@Temporal(value = TemporalType.DATE)
	private Date dataPreenchimento;

	@Column(name = "EQUIPAMENTO_SATISFATORIO")
	private Integer equipamentoSatisfatorio;

	@Column(name = "GRAU_SATISFACAO")
	private Integer grauSatisfacao;

	// Boxed Long, unlike the primitive keys of PesquisaPergunta and PesquisaPerguntaItem, so an
	// unsaved record has a null id; allocationSize 1 takes one sequence value per insert.
	@Column(name = "ID_PESQUISA_SATISFACAO")
	@Id
	@SequenceGenerator(name = "SQ_PESQUISA_SATISFACAO", sequenceName = "SQ_PESQUISA_SATISFACAO", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_PESQUISA_SATISFACAO")
	private Long id;

	// Writable copy of ID_PESQUISA: the pesquisa relation below maps the same column read-only, so
	// the stored survey is changed through this field.
	@Column(name = "ID_PESQUISA")
	private Integer idPesquisa;

	@Column(name = "OBSERVACOES")
	private String observacoes;

	@Column(name = "OUTRAS_EMPRESAS")
	private Integer outrasEmpresas;

	@Column(name = "USO_CENTRAL_ATENDIMENTO")
	private Integer usoCentralAtendimento;

	// Starts as a new LojaEndereco instead of null, so getIdLojaEndereco returns null from the
	// null check only after setLojaEndereco(null).
	@JoinColumn(name = "ID_LOJAEN_LEN")
	@ManyToOne
	private LojaEndereco lojaEndereco = new LojaEndereco();

	// Also starts as a new instance, so getIdContato reaches its null branch only after
	// setContato(null).
	@JoinColumn(name = "ID_CONTAT_CNT")
	@ManyToOne
	private Contato contato = new Contato();

	@Column(name = "NOMES_OUTRAS_EMPRESAS")
	private String nomesOutrasEmpresas;

	@Column(name = "DATA_CADASTRAMENTO_INICIO")
	@Temporal(value = TemporalType.DATE)
	private Date dataCadastramentoInicio;

	@Column(name = "DATA_CADASTRAMENTO_FIM")
	@Temporal(value = TemporalType.DATE)
	private Date dataCadastramentoFim;

	// Links through the PESQUISA_SATISFACAO_SATIS_MELH join table from this record's key to
	// ID_MELHORIA. Because it is lazy, the list is fetched on first access rather than together
	// with the record.
	@JoinTable(name = "PESQUISA_SATISFACAO_SATIS_MELH", joinColumns = { @JoinColumn(name = "ID_PESQUISA_SATISFACAO") }, inverseJoinColumns = { @JoinColumn(name = "ID_MELHORIA") })
	@ManyToMany(fetch = FetchType.LAZY)
	private List<PesquisaSatisfacaoMelhoria> listaMelhorias = new ArrayList<PesquisaSatisfacaoMelhoria>();

	// Because insertable and updatable are false, JPA never writes ID_PESQUISA from this field.
	// Calling setPesquisa alone does not change the stored survey; idPesquisa must be set too.
	@JoinColumn(name = "ID_PESQUISA", insertable = false, updatable = false)
	@ManyToOne
	private Pesquisa pesquisa;

	@Column(name = "ID_TELEND_TEL")
	private Integer idTelefone;
	
	@Column(name = "ID_USUARIO")
	private Integer idUsuario;
	
	// Read-only view of ID_USUARIO joined to the user's ID_USUARI_USU column; getUsername reads
	// through it, while idUsuario holds the value that is written.
	@JoinColumn(name = "ID_USUARIO", referencedColumnName = "ID_USUARI_USU", insertable = false, updatable = false)
	@ManyToOne
	private UsuarioRPC usuario;

	/**
	 * @return the id
	 */
	@Override
	public Long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	@Override
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the idPesquisa
	 */
	@Override
	public Integer getIdPesquisa() {
		return idPesquisa;
	}

	/**
	 * @param idPesquisa
	 *            the idPesquisa to set
	 */
	@Override
	public void setIdPesquisa(Integer idPesquisa) {
		this.idPesquisa = idPesquisa;
	}

	/**
	 * @return the lojaEndereco
	 */
	@Override
	public LojaEndereco getLojaEndereco() {
		return lojaEndereco;
	}

	/**
	 * @param lojaEndereco
	 *            the lojaEndereco to set
	 */
	@Override
	public void setLojaEndereco(LojaEndereco lojaEndereco) {
		this.lojaEndereco = lojaEndereco;
	}

	/**
	 * @return the idTelefone
	 */
	public Integer getIdTelefone() {
		return idTelefone;
	}

	/**
	 * @param idTelefone
	 *            the idTelefone to set
	 */
	public void setIdTelefone(Integer idTelefone) {
		this.idTelefone = idTelefone;
	}

	/**
	 * @return the dataPreenchimento
	 */
	public Date getDataPreenchimento() {
		return dataPreenchimento;
	}

	/**
	 * @param date
	 *            the dataPreenchimento to set
	 */
	public void setDataPreenchimento(Date date) {
		this.dataPreenchimento = date;
	}

	/**
	 * @return the grauSatisfacao
	 */
	public Integer getGrauSatisfacao() {
		return grauSatisfacao;
	}

	/**
	 * @param grauSatisfacao
	 *            the grauSatisfacao to set
	 */
	public void setGrauSatisfacao(Integer grauSatisfacao) {
		this.grauSatisfacao = grauSatisfacao;
	}

	/**
	 * @return the equipamentoSatisfatorio
	 */
	public Integer getEquipamentoSatisfatorio() {
		return equipamentoSatisfatorio;
	}

	/**
	 * @param equipamentoSatisfatorio
	 *            the equipamentoSatisfatorio to set
	 */
	public void setEquipamentoSatisfatorio(Integer equipamentoSatisfatorio) {
		this.equipamentoSatisfatorio = equipamentoSatisfatorio;
	}

	/**
	 * @return the outrasEmpresas
	 */
	public Integer getOutrasEmpresas() {
		return outrasEmpresas;
	}

	/**
	 * @param outrasEmpresas
	 *            the outrasEmpresas to set
	 */
	public void setOutrasEmpresas(Integer outrasEmpresas) {
		this.outrasEmpresas = outrasEmpresas;
	}

	/**
	 * @return the usoCentralAtendimento
	 */
	public Integer getUsoCentralAtendimento() {
		return usoCentralAtendimento;
	}

	/**
	 * @param usoCentralAtendimento
	 *            the usoCentralAtendimento to set
	 */
	public void setUsoCentralAtendimento(Integer usoCentralAtendimento) {
		this.usoCentralAtendimento = usoCentralAtendimento;
	}

	/**
	 * @return the listaMelhorias
	 */
	public List<PesquisaSatisfacaoMelhoria> getListaMelhorias() {
		return listaMelhorias;
	}

	/**
	 * @param listaMelhorias
	 *            the listaMelhorias to set
	 */
	public void setListaMelhorias(List<PesquisaSatisfacaoMelhoria> listaMelhorias) {
		this.listaMelhorias = listaMelhorias;
	}

	/**
	 * @return the observacoes
	 */
	public String getObservacoes() {
		return observacoes;
	}

	/**
	 * @param observacoes
	 *            the observacoes to set
	 */
	public void setObservacoes(String observacoes) {
		this.observacoes = observacoes;
	}

	/**
	 * @return the contato
	 */
	public Contato getContato() {
		return contato;
	}

	/**
	 * @param contato
	 *            the contato to set
	 */
	@Override
	public void setContato(Contato contato) {
		this.contato = contato;
	}

	public String getNomesOutrasEmpresas() {
		return nomesOutrasEmpresas;
	}

	public void setNomesOutrasEmpresas(String nomesOutrasEmpresas) {
		this.nomesOutrasEmpresas = nomesOutrasEmpresas;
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
		// Null-safe: yields null instead of throwing when the contact has been cleared.
		if (contato == null) {
			return null;
		} else {
			return contato.getIdContato();
		}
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
		// Null-safe like getIdContato; with the default empty LojaEndereco, the result is whatever
		// that instance reports.
		if (lojaEndereco == null) {
			return null;
		} else {
			return lojaEndereco.getIdLojaEndereco();
		}
	}

	@Override
	public Integer getIdUsuario() {
		return idUsuario;
	}

	@Override
	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}

	// Returns the parent survey's description, or an empty string when the read-only pesquisa
	// relation is unset.
	@Override
	public String getDescricao() {
		if (pesquisa != null) {
			return pesquisa.getDescricao();
		} else {
			return "";
		}
	}

	// Same fallback as getDescricao: the survey's detail URL, or an empty string without a
	// pesquisa.
	@Override
	public String getPesquisaUrl() {
		if (pesquisa != null) {
			return pesquisa.getUrlDetalhe();
		} else {
			return "";
		}

	}

	// Returns the fully qualified name, "br.com.valvodex.model.tp04.PesquisaSatisfacao" for an
	// instance of this class; a subclass instance would report its own name.
	@Override
	public String getPesquisaClass() {
		return this.getClass().getCanonicalName();
	}

	// Always throws, so callers holding a PesquisaInfo must not call this method on this record
	// type.
	@Override
	public Integer getIdPesquisaPadrao(){
		throw new UnsupportedOperationException();
	}

	// Reads through the read-only usuario relation and returns an empty string when no user row is
	// linked.
	@Override
	public String getUsername() {
		if (usuario != null) {
			return usuario.getUsername();
		} else {
			return "";
		}
	}

    // Returns this instance itself, giving callers the concrete entity behind the interface.
    @Override
    public Object getPesquisaObjeto() {
        return this;
    }

	
	
}
