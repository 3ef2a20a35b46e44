/*
 * Maps a contact row of the Contato table as a JPA entity, with its department, store addresses,
 * electronic addresses and phones, and declares the queries used to look contacts up. Callers run
 * those queries by the name constants on the class, by store, store address, CPF/CNPJ or name.
 * Loading a contact also loads its store addresses and electronic addresses, which getEmail and
 * getIdEmailEnderecoEletronico then scan in memory.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "Contato")
@NamedNativeQueries({
	// Native SQL so the database translate function can be used. Both the stored name and the
	// argument have accented letters swapped for plain ones and are upper-cased, so 'joão' and
	// 'JOAO' both become 'JOAO' and match. No wildcards are added around the argument, so the
	// caller must supply any '%' it needs. Only rows with FL_ATIVOS_CNT = 'S' are returned.
	@NamedNativeQuery(name=Contato.FIND_ALL_BY_NOME, query="select cont.* from Contato cont "
			+ "where cont.FL_ATIVOS_CNT='S' and "
			+ "upper(translate(cont.NM_CONTAT_CNT,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÍÚ','aoAOuUaeiouAEIOUcAaaeiouCAEIOU')) like "
			+ "upper(translate(?,'ãõÃÕüÜâêîôûÂÊÎÔÛçÀàáéíóúÇÁÉÍÓÍÚ','aoAOuUaeiouAEIOUcAaaeiouCAEIOU'))", resultClass= Contato.class)})

@NamedQueries({
		// These reach contacts through the contatos collection of LojaEndereco, so without
		// distinct a contact linked to several addresses of one store would appear once per
		// address. The first and third keep only status 'S' and the second returns every status.
		// The last compares the cpf field with the cpfCnpj parameter, so CNPJ values are searched
		// in the same column.
		@NamedQuery(name = Contato.FIND_ALL_BY_ID_LOJA, query = "select distinct cont from LojaEndereco loj,in(loj.contatos) cont where " +
				"loj.idLoja=:idLoja and cont.statusContato='S'"),
		@NamedQuery(name = Contato.FIND_ALL_BY_ID_LOJA_S_STATUS, query = "select distinct cont from LojaEndereco loj,in(loj.contatos) cont where loj.idLoja=:idLoja "),
		@NamedQuery(name = Contato.FIND_ALL_BY_ID_LOJA_ENDERECO, query = "select distinct  cont from LojaEndereco lojen,in(lojen.contatos) cont where lojen.idLojaEndereco=:idLojaEndereco and cont.statusContato='S'"),
		@NamedQuery(name = Contato.FIND_ALL_BY_CPF_CNPJ, query = "select distinct  cont from Contato cont where cont.cpf=:cpfCnpj")
})
public class Contato implements Serializable {
	private static final long serialVersionUID = -6639828884975567191L;

	// Each constant must equal the name in its annotation above, or createNamedQuery fails at run
	// time.
	public static final String FIND_ALL_BY_ID_LOJA = "Contato.findAllByIdLoja";
	public static final String FIND_ALL_BY_ID_LOJA_S_STATUS = "Contato.findAllByIdLojaSstatus";
	public static final String FIND_ALL_BY_ID_LOJA_ENDERECO = "Contato.findAllByIdLojaEndereco";
	public static final String FIND_ALL_BY_NOME = "Contato.findAllByNome";
	public static final String FIND_ALL_BY_CPF_CNPJ ="Contato.findAllByCpfCnpj";

	// With allocationSize 1, every insert takes the next value of SQ_CONTATO instead of reserving
	// a block.
	@Id
	@Column(name = "ID_CONTAT_CNT")
	@SequenceGenerator(name = "SQ_CONTATO", sequenceName = "SQ_CONTATO", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_CONTATO")
	private Integer idContato;

	@Column(name = "NM_CONTAT_CNT")
	private String nome;

	@Column(name = "DS_ANIVER_CNT")
	private String dataAniversario;

	@Column(name = "FL_DECISO_CNT")
	private String decisor;

	// 'S' marks the contacts that the status-filtered queries return.
	@Column(name = "FL_ATIVOS_CNT")
	private String statusContato;

	@Column(name = "FL_SEXOMF_CNT")
	private String sexo;

	@JoinColumn(name = "ID_DEPCNT_DCN", referencedColumnName = "ID_DEPCNT_DCN")
	@ManyToOne
	private DepartamentoContato departamento;

	@Column(name = "DS_OBSERV_CNT")
	private String observacao;

	// Owning side of the link through LOJA_ENDERECO_CONTATO, so changes to this list are what
	// write that join table. SUBSELECT means that when a query returns many contacts, their lists
	// come from one extra query that reuses the first, instead of one query per contact.
	@ManyToMany(fetch = FetchType.EAGER)
	@JoinTable(name = "LOJA_ENDERECO_CONTATO", joinColumns = {@JoinColumn(name = "ID_CONTAT_CNT")}, inverseJoinColumns = {@JoinColumn(name = "ID_LOJAEN_LEN")})
	@Fetch(value = FetchMode.SUBSELECT)
	private List<LojaEndereco> listaLojaEndereco;

	@Column(name = "ID_LOJALJ_LOJ")
	private Long idLoja;

	// With no name given, the column name defaults to the field name, here and in the next few
	// fields.
	@Column
	private String cargo;

	// Owned by the contato field of EnderecoEletronicoContato, so adding to this list alone writes
	// no foreign key. It is eager like listaLojaEndereco, so getEmail can read it on a loaded
	// contact.
	@OneToMany(fetch = FetchType.EAGER, mappedBy="contato")
	@Fetch(value = FetchMode.SUBSELECT)
	private List<EnderecoEletronicoContato> listaEnderecoEletronicoContato;

	@Column
	private String nacionalidade;

	@Column
	private String profissao;

	@Column
	private String cpf;

	@Column
	private String rg;

	// No fetch type is given, so JPA's one-to-many default of lazy applies, and reading this list
	// outside an open session can fail in Hibernate.
	@OneToMany(mappedBy="contato")
	private List<TelefoneContato> listaTelefone;

	@Column(name = "DS_END_LOGRADOURO_CNT")
	private String logradouro;

	@Column(name = "DS_END_CEP_CNT")
	private String cep;

	@Column(name = "CD_END_NUMERO_CNT")
	private String numeroEndereco;

	@Column(name = "DS_END_BAIRRO_CNT")
	private String bairro;

	@Column(name = "DS_END_CIDADE_CNF")
	private String cidade;

	@Column(name = "DS_END_ESTADO_CNF")
	private String estado;

	@Column(name = "DS_END_COMPLENTO_CNT")
	private String complemento;


	public Integer getIdContato() {
		return idContato;
	}

	public void setIdContato(Integer idContato) {
		this.idContato = idContato;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDataAniversario() {
		return dataAniversario;
	}

	public void setDataAniversario(String dataAniversario) {
		this.dataAniversario = dataAniversario;
	}

	public String getDecisor() {
		return decisor;
	}

	public void setDecisor(String decisor) {
		this.decisor = decisor;
	}

	public String getStatusContato() {
		return statusContato;
	}

	public void setStatusContato(String statusContato) {
		this.statusContato = statusContato;
	}

	public String getSexo() {
		return sexo;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public DepartamentoContato getDepartamento() {
		return departamento;
	}

	public void setDepartamento(DepartamentoContato departamento) {
		this.departamento = departamento;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public List<LojaEndereco> getListaLojaEndereco() {
		return listaLojaEndereco;
	}

	public void setListaLojaEndereco(List<LojaEndereco> listaLojaEndereco) {
		this.listaLojaEndereco = listaLojaEndereco;
	}

	public Long getIdLoja() {
		return idLoja;
	}

	public void setIdLoja(Long idLoja) {
		this.idLoja = idLoja;
	}

	public String getCargo() {
		return cargo;
	}

	public List<EnderecoEletronicoContato> getListaEnderecoEletronicoContato() {
		return listaEnderecoEletronicoContato;
	}

	public void setListaEnderecoEletronicoContato(List<EnderecoEletronicoContato> listaEnderecoEletronicoContato) {
		this.listaEnderecoEletronicoContato = listaEnderecoEletronicoContato;
	}

	public void setCargo(String cargo) {
		this.cargo = cargo;
	}

	public String getNacionalidade() {
		return nacionalidade;
	}

	public void setNacionalidade(String nacionalidade) {
		this.nacionalidade = nacionalidade;
	}

	public String getProfissao() {
		return profissao;
	}

	public void setProfissao(String profissao) {
		this.profissao = profissao;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public String getRg() {
		return rg;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public List<TelefoneContato> getListaTelefone() {
		return listaTelefone;
	}

	public void setListaTelefone(List<TelefoneContato> listaTelefone) {
		this.listaTelefone = listaTelefone;
	}


	// Returns the address of the first entry in list order whose type id is 1, or null when none
	// matches. Calling equals on the constant means an entry with a null type id is skipped rather
	// than throwing. A null list, as on a new Contato never given one, throws
	// NullPointerException.
	public String getEmail() {
		for(EnderecoEletronicoContato contato : getListaEnderecoEletronicoContato()){
			if(Long.valueOf(1L).equals(contato.getIdTipoEnderecoEletronico())){
				return contato.getEnderecoEletronico();
			}
		}
		return null;
	}

	// Uses the same first-match rule as getEmail, so while the list is unchanged both read the
	// same entry.
	public Long getIdEmailEnderecoEletronico() {
		for(EnderecoEletronicoContato contato : getListaEnderecoEletronicoContato()){
			if(Long.valueOf(1L).equals(contato.getIdTipoEnderecoEletronico())){
				return contato.getIdEnderecoEletronicoContato();
			}
		}
		return null;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public String getNumeroEndereco() {
		return numeroEndereco;
	}

	public void setNumeroEndereco(String numeroEndereco) {
		this.numeroEndereco = numeroEndereco;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getCidade() {
		return cidade;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	// Gives only the class name and id, for example br.com.valvodex.model.tp04.Contato[42], or
	// [null] before the first save. It reads no collection, so it triggers no loading.
	@Override
	public String toString() {
		return Contato.class.getCanonicalName() + "["+ this.idContato+"]";
	}
}
