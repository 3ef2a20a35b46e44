/*
 * Maps the same PESQUISA table as Pesquisa, with the same columns and id sequence. The difference
 * is that it stores ID_GESTOR_GES as a plain Long instead of a Gestor association, so loading it
 * brings in no manager entity. Its single named query selects a survey by id only when
 * FL_PESQ_TERMINAL is 'S', the same filter as Pesquisa's terminal query. Unlike Pesquisa, it has a
 * setter for the manager id, so the link can be changed by number.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="PESQUISA")
@NamedQueries(value={
@NamedQuery(name=PesquisaLite.FIND_PESQUISA_TERMINAL, query = "SELECT p FROM PesquisaLite p WHERE p.idPesquisa = :idPesquisa "
		+ "and p.flagPesquisaViaTerminal='S'")	
})
public class PesquisaLite implements Serializable {

	// Must differ from Pesquisa.FIND_PESQUISA_TERMINAL, since both are registered in the same
	// named query namespace.
	public static final String FIND_PESQUISA_TERMINAL = "findPesquisaTerminalLite";
	
	// Equal to Pesquisa's value; serialization still tells the two classes apart by class name.
	private static final long serialVersionUID = -5093822211118858655L;
	
	@Column(name="DESCRICAO")
	private String descricao;
	
	@Column(name="TABELA")
	private String tabela;
	
	// Shares SQ_PESQUISA with Pesquisa, so ids drawn through either entity do not collide in the
	// table.
	@Id
	@Column(name="ID_PESQUISA")
	@SequenceGenerator(name = "SQ_PESQUISA", sequenceName = "SQ_PESQUISA", allocationSize = 1)
	@GeneratedValue(generator = "SQ_PESQUISA", strategy = GenerationType.SEQUENCE)
	private Integer idPesquisa;
	
	@Column(name="DATA_CADASTRAMENTO_INICIO")
	@Temporal(TemporalType.DATE)
	private Date dataCadastramentoInicio;
	
	@Column(name="DATA_CADASTRAMENTO_FIM")
	@Temporal(TemporalType.DATE)
	private Date dataCadastramentoFim;
	
	@Column(name="URL_DETALHE")
	private String urlDetalhe;
	
	// Holds the raw manager id. Null means no manager; getIdGestor returns the value directly
	// without the null check Pesquisa needs for its Gestor link.
	@Column(name="ID_GESTOR_GES")
    private Long idGestor;
	
	@Column(name="NM_CLASSADICIONAL")
	private String classeAdicional;
	
	@Column(name="FL_PESQ_TERMINAL")
	private String flagPesquisaViaTerminal;
	
	@Column(name="ID_PESPAD_PES")
	private Integer idPesquisaPadrao;
	
	@Column(name="FL_CPF_CLIENTE")
	private String flagCPFCliente;
	
	@Column(name="FL_CPF_TECNICO")
	private String flagCPFTecnico;

	public Integer getIdPesquisa() {
		return idPesquisa;
	}

	public void setIdPesquisa(Integer idPesquisa) {
		this.idPesquisa = idPesquisa;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getTabela() {
		return tabela;
	}

	public void setTabela(String tabela) {
		this.tabela = tabela;
	}

	public Date getDataCadastramentoInicio() {
		return dataCadastramentoInicio;
	}

	public void setDataCadastramentoInicio(Date dataCadastramentoInicio) {
		this.dataCadastramentoInicio = dataCadastramentoInicio;
	}

	public Date getDataCadastramentoFim() {
		return dataCadastramentoFim;
	}

	public void setDataCadastramentoFim(Date dataCadastramentoFim) {
		this.dataCadastramentoFim = dataCadastramentoFim;
	}

	public String getUrlDetalhe() {
		return urlDetalhe;
	}

	public void setUrlDetalhe(String urlDetalhe) {
		this.urlDetalhe = urlDetalhe;
	}

	public Long getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}

	public String getClasseAdicional() {
		return classeAdicional;
	}

	public void setClasseAdicional(String classeAdicional) {
		this.classeAdicional = classeAdicional;
	}

	public String getFlagPesquisaViaTerminal() {
		return flagPesquisaViaTerminal;
	}

	public void setFlagPesquisaViaTerminal(String flagPesquisaViaTerminal) {
		this.flagPesquisaViaTerminal = flagPesquisaViaTerminal;
	}

	public Integer getIdPesquisaPadrao() {
		return idPesquisaPadrao;
	}

	public void setIdPesquisaPadrao(Integer idPesquisaPadrao) {
		this.idPesquisaPadrao = idPesquisaPadrao;
	}

	public String getFlagCPFCliente() {
		return flagCPFCliente;
	}

	public void setFlagCPFCliente(String flagCPFCliente) {
		this.flagCPFCliente = flagCPFCliente;
	}

	public String getFlagCPFTecnico() {
		return flagCPFTecnico;
	}

	public void setFlagCPFTecnico(String flagCPFTecnico) {
		this.flagCPFTecnico = flagCPFTecnico;
	}
	
	
}
