/*
 * Maps a survey row of PESQUISA with a many-to-one link to its Gestor, and declares the queries
 * that select surveys. The two native FIND_ENABLE queries take positional parameters. They return
 * surveys whose start date is on or before one argument and whose end date is on or after another,
 * and that have neither a satisfaction record nor a response for the given store address.
 * FIND_PESQUISA_MOBILE instead keeps surveys for which the user still has an open, unfilled
 * response. FIND_PESQUISA_TERMINAL looks a survey up by id. getIdGestor and getNomeGestor read
 * through the Gestor link.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="PESQUISA")
@NamedQueries(value={
@NamedQuery(name=Pesquisa.FIND_PESQUISA_TERMINAL, query = "SELECT p FROM Pesquisa p WHERE p.idPesquisa = :idPesquisa "
		+ "and p.flagPesquisaViaTerminal='S'")	
})
@NamedNativeQueries(value={
		@NamedNativeQuery(
				name=Pesquisa.FIND_ENABLE_BY_ID_LOJA_ENDERECO, 
				query=" SELECT p.* " +
						" FROM pesquisa p " +
						" WHERE p.data_cadastramento_inicio<=? " +
						" AND p.data_cadastramento_fim>=? " +
						" AND NOT EXISTS " +
						"\t(SELECT ps.id_pesquisa " +
						"\t\tFROM pesquisa_satisfacao ps " +
						"\t\tWHERE ps.id_pesquisa = p.id_pesquisa " +
						"\t\tAND ps.id_lojaen_len =?) " +
						" AND NOT EXISTS " +
						"\t(SELECT pr.id_pesquisa " +
						"\t\tFROM Resposta_Pesquisa pr " +
						"\t\tWHERE pr.id_pesquisa = p.id_pesquisa " +
						"\t\tAND pr.id_lojaen_len =?) ",
				resultClass=Pesquisa.class),
		@NamedNativeQuery(
				name=Pesquisa.FIND_ENABLE_BY_ID_LOJA_ENDERECO_ID_GESTOR, 
				query=
						" SELECT p.* " +
						" FROM pesquisa p " +
						" WHERE p.ID_GESTOR_GES=? and p.data_cadastramento_inicio<=? " +
						" AND p.data_cadastramento_fim>=? " +
						" AND NOT EXISTS        " +
						"(SELECT ps.id_pesquisa " +
						"\t\tFROM pesquisa_satisfacao ps " +
						"\t\tWHERE ps.id_pesquisa = p.id_pesquisa " +
						"\t\tAND ps.id_lojaen_len =?) " +
						" AND NOT EXISTS " +
						"\t   (SELECT pr.id_pesquisa " +
						"\t\tFROM Resposta_Pesquisa pr " +
						"\t\tWHERE pr.id_pesquisa = p.id_pesquisa " +
						"      AND pr.id_lojaen_len =?) ",
				resultClass=Pesquisa.class),
				
       @NamedNativeQuery(    
				name=Pesquisa.FIND_PESQUISA_MOBILE, query=
						"SELECT p.* " + 
						"FROM pesquisa p  " +   
						"WHERE p.data_cadastramento_fim >= trunc(SYSDATE) " +
						"   AND EXISTS " +
						"(SELECT pr.id_pesquisa " +
						"          FROM Resposta_Pesquisa pr " +
						"         WHERE pr.id_usuari_usu=:idUsuario " + 
            			"            and (pr.dt_finalp_rpq > trunc(sysdate+1) or pr.dt_finalp_rpq is null)" +
            			"            and (pr.DT_INICIO_RPQ < trunc(SYSDATE) or pr.DT_INICIO_RPQ is null)" +
            			"            and pr.dt_preenc_rpq is null" +
						"            and p.id_pesquisa=pr.id_pesquisa)",    
				resultClass=Pesquisa.class)
})
public class Pesquisa implements Serializable {

	public static final int PESQUISA_INSTALACAO_TERMINAL = 704;
	
	// Keys for the named queries. PesquisaLite declares its terminal query under a different name
	// because named query names share one namespace in the persistence unit.
	public static final String FIND_ENABLE_BY_ID_LOJA_ENDERECO = "findPesquisasEnableByIdLojaEndereco",
			FIND_ENABLE_BY_ID_LOJA_ENDERECO_ID_GESTOR = "findPesquisasEnableByIdLojaEnderecoIdGestor",
			FIND_PESQUISA_MOBILE = "findPesquisaMobile",
			FIND_PESQUISA_TERMINAL = "findPesquisaTerminalCompleto";
	
	public static final int PESQUISA_BOAS_VINDAS = 0x6;

	private static final long serialVersionUID = -5093822211118858655L;
	
	@Column(name="DESCRICAO")
	private String descricao;
	
	@Column(name="TABELA")
	private String tabela;
	
	// allocationSize 1 draws each id straight from SQ_PESQUISA, the same sequence PesquisaLite
	// uses for this table.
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
	
	// Unlike PesquisaLite, which keeps ID_GESTOR_GES as a plain Long, this maps the column to a
	// Gestor. The class offers no setter for gestor.
	@JoinColumn(name="ID_GESTOR_GES")
    @ManyToOne()
    private Gestor gestor;
	
	@Column(name="NM_CLASSADICIONAL")
	private String classeAdicional;
	
	// FIND_PESQUISA_TERMINAL accepts only the exact value 'S' here; any other value or null yields
	// no result.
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

	// Returns null instead of throwing when no manager is linked.
	public Long getIdGestor() {
		if(gestor == null) return null;
		return gestor.getIdGestor();
	}

	// Same null rule as getIdGestor.
	public String getNomeGestor(){
		if(gestor == null) return null;
		
		return gestor.getNome();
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
