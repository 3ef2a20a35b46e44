/*
 * JPA entity for CB_EMPRESA_CORBAN, with named JPQL queries whose names are exposed as constants.
 * The key comes from a database sequence. The entity owns its one-to-one link to ImportacaoCorban
 * and a unidirectional one-to-many list of services. The other one-to-one fields are inverse sides
 * whose foreign keys live in the other entities' tables, including EmpresaCorbanRpc.
 * getLojaEnderecos reaches the store addresses through the linked EmpresaCorbanRpc. equals and
 * hashCode cover the scalar fields plus importacaoCorban, instalacao and servicos.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The parameter names after the colons, such as codigoEmpresaCorban, idEmpresaCorban and idLoja,
 * must be bound by exactly those names. The PJ query walks from this entity to its
 * EmpresaCorbanRpc, then to that row's Loja, and filters on the store id.
 */
@Entity
@Table(name = "CB_EMPRESA_CORBAN")
@NamedQueries({@NamedQuery(name = EmpresaCorban.SQL_FIND_ALL, query = "select o from EmpresaCorban o"),
	@NamedQuery(name = EmpresaCorban.SQL_FIND_BY_CODIGO_EMPRESA, query = "select o from EmpresaCorban o where o.codigoEmpresaCorban =:codigoEmpresaCorban"),
	@NamedQuery(name = EmpresaCorban.SQL_FIND_BY_ID, query = "select o from EmpresaCorban o where o.idEmpresaCorban =:idEmpresaCorban"),
	@NamedQuery(name = EmpresaCorban.SQL_FIND_BY_PJ, query = "select o from EmpresaCorban o where o.lojaRpc.lojaRpc.idLoja =:idLoja")})
public class EmpresaCorban implements Serializable {
	
	// Callers pass these constants to the entity manager instead of repeating the literal query
	// names used in the annotation above.
	public static final String SQL_FIND_ALL = "EmpresaCorban.findAll";
	public static final String SQL_FIND_BY_ID = "EmpresaCorban.findById";
	public static final String SQL_FIND_BY_CODIGO_EMPRESA = "EmpresaCorban.findByCodigoEmpresa";
	public static final String SQL_FIND_BY_PJ="EmpresaCorban.findByPJ";
	
	private static final long serialVersionUID = 8161367186725260370L;


	// With allocationSize 1, each insert takes the next sequence value directly. The database
	// sequence must therefore step by 1 to avoid duplicate or skipped keys.
	@Id
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", allocationSize=1, sequenceName = "SQ_CB_ID_EMPRESA_CORBAN")
	@Column(name = "ID_EMPRESA_CORBAN", nullable = false)	
	private Long idEmpresaCorban;
	
	@Column(name = "CD_EMPRESA_CORBAN")
	private Long codigoEmpresaCorban;
	
	@Column(name = "DT_CADEMPRESA_CORBAN")
	private Date dataCadastroEmpresaCorban;
	
	// Owning side: the ID_IMPORTACAO_IMP foreign key is stored in this table, so setting this
	// field is what persists the link.
	@JoinColumn(name = "ID_IMPORTACAO_IMP", referencedColumnName = "ID_IMPORTACAO_IMP")
	@OneToOne
	private ImportacaoCorban  importacaoCorban;
	
	@Column(name = "NM_FANTASIA_EMPRESA_CORBAN")
	private String nomeFantasiaEmpresaCorban;
	
	@Column(name = "NM_RAZAO_EMPRESA_CORBAN")
	private String razaoEmpresaCorban;
	
	@Column(name = "NR_CNPJ_EMPRESA_CORBAN")
	private String cnpjEmpresaCorban;	
	
	// Each mappedBy field is the inverse side. The foreign key sits in the other entity's table,
	// so only that entity's empresaCorban field writes the link, and setting this field alone does
	// not save it.
	@OneToOne(mappedBy = "empresaCorban")
	private InstalacaoCorban instalacao;
	
	@OneToOne(mappedBy = "empresaCorban")
	private EmpresaCorbanRpc lojaRpc;
	
	@OneToOne(mappedBy = "empresaCorban")
	private SolicitacaoCorban solicitaco;
	
	@OneToOne(mappedBy = "empresaCorban")
	private AgenciaRelacionamentoCorban agenciaRelacionamento;
	
	// With @JoinColumn and no mappedBy, this is a unidirectional one-to-many. The
	// ID_EMPRESA_CORBAN column lives in the services table and is filled from this side when the
	// list is saved.
	@JoinColumn(name = "ID_EMPRESA_CORBAN", referencedColumnName = "ID_EMPRESA_CORBAN")
	@OneToMany
	private List<EmpresaCorbanServicos> servicos;
	
	@OneToOne(mappedBy = "empresaCorban")
	private PecasCorban pecasCorban;
	

	public AgenciaRelacionamentoCorban getAgenciaRelacionamento() {
		return agenciaRelacionamento;
	}

	public void setAgenciaRelacionamento(AgenciaRelacionamentoCorban agenciaRelacionamento) {
		this.agenciaRelacionamento = agenciaRelacionamento;
	}

	public List<EmpresaCorbanServicos> getServicos() {
		return servicos;
	}

	public void setServicos(List<EmpresaCorbanServicos> servicos) {
		this.servicos = servicos;
	}
	
	public InstalacaoCorban getInstalacao() {
		return instalacao;
	}

	public void setInstalacao(InstalacaoCorban instalacao) {
		this.instalacao = instalacao;
	}

	public Long getIdEmpresaCorban() {
		return idEmpresaCorban;
	}

	public void setIdEmpresaCorban(Long idEmpresaCorban) {
		this.idEmpresaCorban = idEmpresaCorban;
	}

	public Long getCodigoEmpresaCorban() {
		return codigoEmpresaCorban;
	}

	public void setCodigoEmpresaCorban(Long codigoEmpresaCorban) {
		this.codigoEmpresaCorban = codigoEmpresaCorban;
	}

	public Date getDataCadastroEmpresaCorban() {
		return dataCadastroEmpresaCorban;
	}

	public void setDataCadastroEmpresaCorban(Date dataCadastroEmpresaCorban) {
		this.dataCadastroEmpresaCorban = dataCadastroEmpresaCorban;
	}

	public String getNomeFantasiaEmpresaCorban() {
		return nomeFantasiaEmpresaCorban;
	}

	/**
	 * @return the importacaoCorban
	 */
	public ImportacaoCorban getImportacaoCorban() {
		return importacaoCorban;
	}

	/**
	 * @param importacaoCorban the importacaoCorban to set
	 */
	public void setImportacaoCorban(ImportacaoCorban importacaoCorban) {
		this.importacaoCorban = importacaoCorban;
	}

	public void setNomeFantasiaEmpresaCorban(String nomeFantasiaEmpresaCorban) {
		this.nomeFantasiaEmpresaCorban = nomeFantasiaEmpresaCorban;
	}

	public String getRazaoEmpresaCorban() {
		return razaoEmpresaCorban;
	}

	public void setRazaoEmpresaCorban(String razaoEmpresaCorban) {
		this.razaoEmpresaCorban = razaoEmpresaCorban;
	}

	public String getCnpjEmpresaCorban() {
		return cnpjEmpresaCorban;
	}

	public void setCnpjEmpresaCorban(String cnpjEmpresaCorban) {
		this.cnpjEmpresaCorban = cnpjEmpresaCorban;
	}	

	/**
	 * @return the lojaRpc
	 */
	public EmpresaCorbanRpc getLojaRpc() {
		return lojaRpc;
	}

	/**
	 * @param lojaRpc the lojaRpc to set
	 */
	public void setLojaRpc(EmpresaCorbanRpc lojaRpc) {
		this.lojaRpc = lojaRpc;
	}
	
	// Returns null when no EmpresaCorbanRpc is linked. Otherwise it returns whatever that row
	// returns, which is also null when its store or address list is missing. Callers must
	// therefore test for null, not just for an empty list.
	public List<LojaEndereco> getLojaEnderecos(){
		if(lojaRpc==null){
			return null;
		}
		else{
			return lojaRpc.getLojaEnderecos(); 
		}
	}

	public PecasCorban getPecasCorban() {
		return pecasCorban;
	}

	public void setPecasCorban(PecasCorban pecasCorban) {
		this.pecasCorban = pecasCorban;
	}

	public SolicitacaoCorban getSolicitaco() {
		return solicitaco;
	}

	public void setSolicitaco(SolicitacaoCorban solicitaco) {
		this.solicitaco = solicitaco;
	}
	
	

	// The hash includes the generated id, so it changes once the entity is persisted. An instance
	// put in a HashSet before persisting can no longer be found afterwards. lojaRpc, solicitaco,
	// agenciaRelacionamento and pecasCorban are left out. Because EmpresaCorbanRpc hashes its
	// empresaCorban, including lojaRpc here would recurse without end. Hashing servicos walks
	// every element, which can make the provider load the list.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((cnpjEmpresaCorban == null) ? 0 : cnpjEmpresaCorban
						.hashCode());
		result = prime
				* result
				+ ((codigoEmpresaCorban == null) ? 0 : codigoEmpresaCorban
						.hashCode());
		result = prime
				* result
				+ ((dataCadastroEmpresaCorban == null) ? 0
						: dataCadastroEmpresaCorban.hashCode());
		result = prime
				* result
				+ ((idEmpresaCorban == null) ? 0 : idEmpresaCorban.hashCode());
		result = prime
				* result
				+ ((importacaoCorban == null) ? 0 : importacaoCorban.hashCode());
		result = prime * result
				+ ((instalacao == null) ? 0 : instalacao.hashCode());
		result = prime
				* result
				+ ((nomeFantasiaEmpresaCorban == null) ? 0
						: nomeFantasiaEmpresaCorban.hashCode());
		result = prime
				* result
				+ ((razaoEmpresaCorban == null) ? 0 : razaoEmpresaCorban
						.hashCode());
		result = prime * result
				+ ((servicos == null) ? 0 : servicos.hashCode());
		return result;
	}

	// Compares exactly the fields used by hashCode, which keeps the two consistent. The getClass
	// test means an instance of any subclass never equals a plain EmpresaCorban.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		EmpresaCorban other = (EmpresaCorban) obj;
		if (cnpjEmpresaCorban == null) {
			if (other.cnpjEmpresaCorban != null)
				return false;
		} else if (!cnpjEmpresaCorban.equals(other.cnpjEmpresaCorban))
			return false;
		if (codigoEmpresaCorban == null) {
			if (other.codigoEmpresaCorban != null)
				return false;
		} else if (!codigoEmpresaCorban.equals(other.codigoEmpresaCorban))
			return false;
		if (dataCadastroEmpresaCorban == null) {
			if (other.dataCadastroEmpresaCorban != null)
				return false;
		} else if (!dataCadastroEmpresaCorban
				.equals(other.dataCadastroEmpresaCorban))
			return false;
		if (idEmpresaCorban == null) {
			if (other.idEmpresaCorban != null)
				return false;
		} else if (!idEmpresaCorban.equals(other.idEmpresaCorban))
			return false;
		if (importacaoCorban == null) {
			if (other.importacaoCorban != null)
				return false;
		} else if (!importacaoCorban.equals(other.importacaoCorban))
			return false;
		if (instalacao == null) {
			if (other.instalacao != null)
				return false;
		} else if (!instalacao.equals(other.instalacao))
			return false;
		if (nomeFantasiaEmpresaCorban == null) {
			if (other.nomeFantasiaEmpresaCorban != null)
				return false;
		} else if (!nomeFantasiaEmpresaCorban
				.equals(other.nomeFantasiaEmpresaCorban))
			return false;
		if (razaoEmpresaCorban == null) {
			if (other.razaoEmpresaCorban != null)
				return false;
		} else if (!razaoEmpresaCorban.equals(other.razaoEmpresaCorban))
			return false;
		// List equality needs the same services in the same order.
		if (servicos == null) {
			if (other.servicos != null)
				return false;
		} else if (!servicos.equals(other.servicos))
			return false;
		return true;
	}	
	
}
