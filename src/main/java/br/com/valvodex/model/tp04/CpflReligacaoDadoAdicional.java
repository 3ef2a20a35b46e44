/*
 * JPA entity for the CPFL_RELIGACAO_DADO_ADICIONAL table, with one row of extra reconnection data
 * per transaction item, keyed by idTransacaoItem. The caller assigns the key, since it has no
 * generator. Every other column is a String, including idEmpresa, numeroInstalacao and valorTotal,
 * so typing and validation fall to callers. Two named queries return all rows or the row with a
 * given key. equals and hashCode look only at the key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * findAll returns every row. findByIdTransacaoItem needs :idTransacaoItem bound and returns at
 * most one row, because the field is the primary key.
 */
@Entity
@Table(name = "CPFL_RELIGACAO_DADO_ADICIONAL")
@NamedQueries(value = { 
		@NamedQuery(name = "CpflReligacaoDadoAdicional.findAll", query = "SELECT c FROM CpflReligacaoDadoAdicional c"), 
		@NamedQuery(name = "CpflReligacaoDadoAdicional.findByIdTransacaoItem", query = "SELECT c FROM CpflReligacaoDadoAdicional c WHERE c.idTransacaoItem = :idTransacaoItem") 
})
public class CpflReligacaoDadoAdicional implements Serializable {
	private static final long serialVersionUID = -1380835286593716831L;

	@Column(name = "CATEGORIA_ATIVIDADE")
	private String categoriaAtividade;

	@Column(name = "CDC")
	private String cdc;

	@Column(name = "CODIGO_NOTIFICACAO")
	private String codigoNotificacao;

	@Column(name = "EMAIL")
	private String email;

	// Unlike the Long of the same name on the bill entity, this is text, so values from the two
	// entities cannot be compared directly without conversion.
	@Column(name = "ID_EMPRESA")
	private String idEmpresa;

	@Column(name = "NOME")
	private String nome;

	@Column(name = "NUMERO_DOCUMENTO_SUSPENSAO")
	private String numeroDocumentoSuspensao;

	// Also text here, though the bill entity maps a column of the same name as a Long.
	@Column(name = "NUMERO_INSTALACAO")
	private String numeroInstalacao;

	@Column(name = "NUMERO_MATRICULA")
	private String numeroMatricula;

	@Column(name = "NUMERO_PROTOCOLO")
	private String numeroProtocolo;

	@Column(name = "NUMERO_SERVICO")
	private String numeroServico;

	@Column(name = "OBSERVACAO")
	private String observacao;

	@Column(name = "OBSERVACAO_ATIVIDADE")
	private String observacaoAtividade;

	@Column(name = "OBSERVACAO_CONTATO")
	private String observacaoContato;

	@Column(name = "OBSERVACAO_NOTA_SERVICO")
	private String observacaoNotaServico;

	@Column(name = "PARCEIRO_GERADOR")
	private String parceiroGerador;

	@Column(name = "TELEFONE")
	private String telefone;

	@Column(name = "TIPO_RELIGACAO")
	private String tipoReligacao;

	@Column(name = "USUARIO")
	private String usuario;

	// The total is kept as text; callers must parse it before any calculation.
	@Column(name = "VALOR_TOTAL")
	private String valorTotal;

	// optional=false together with @Id without a generator means the caller must set this value
	// before persisting.
	@Basic(optional = false)
	@Column(name = "ID_TRANSACAO_ITEM")
	@Id
	private Long idTransacaoItem;

	// No-argument constructor that JPA needs to create instances when reading rows.
	public CpflReligacaoDadoAdicional() {
	}

	// Sets only the key, which is enough to persist a row, since every other column is optional.
	public CpflReligacaoDadoAdicional(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public Long getIdTransacaoItem() {
		return idTransacaoItem;
	}

	public void setIdTransacaoItem(Long idTransacaoItem) {
		this.idTransacaoItem = idTransacaoItem;
	}

	public String getCdc() {
		return cdc;
	}

	public void setCdc(String cdc) {
		this.cdc = cdc;
	}

	public String getNumeroServico() {
		return numeroServico;
	}

	public void setNumeroServico(String numeroServico) {
		this.numeroServico = numeroServico;
	}

	public String getTipoReligacao() {
		return tipoReligacao;
	}

	public void setTipoReligacao(String tipoReligacao) {
		this.tipoReligacao = tipoReligacao;
	}

	public String getValorTotal() {
		return valorTotal;
	}

	public void setValorTotal(String valorTotal) {
		this.valorTotal = valorTotal;
	}

	public String getNumeroInstalacao() {
		return numeroInstalacao;
	}

	public void setNumeroInstalacao(String numeroInstalacao) {
		this.numeroInstalacao = numeroInstalacao;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTelefone() {
		return telefone;
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getNumeroMatricula() {
		return numeroMatricula;
	}

	public void setNumeroMatricula(String numeroMatricula) {
		this.numeroMatricula = numeroMatricula;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public String getIdEmpresa() {
		return idEmpresa;
	}

	public void setIdEmpresa(String idEmpresa) {
		this.idEmpresa = idEmpresa;
	}

	public String getNumeroDocumentoSuspensao() {
		return numeroDocumentoSuspensao;
	}

	public void setNumeroDocumentoSuspensao(String numeroDocumentoSuspensao) {
		this.numeroDocumentoSuspensao = numeroDocumentoSuspensao;
	}

	public String getCodigoNotificacao() {
		return codigoNotificacao;
	}

	public void setCodigoNotificacao(String codigoNotificacao) {
		this.codigoNotificacao = codigoNotificacao;
	}

	public String getObservacaoAtividade() {
		return observacaoAtividade;
	}

	public void setObservacaoAtividade(String observacaoAtividade) {
		this.observacaoAtividade = observacaoAtividade;
	}

	public String getObservacaoContato() {
		return observacaoContato;
	}

	public void setObservacaoContato(String observacaoContato) {
		this.observacaoContato = observacaoContato;
	}

	public String getObservacaoNotaServico() {
		return observacaoNotaServico;
	}

	public void setObservacaoNotaServico(String observacaoNotaServico) {
		this.observacaoNotaServico = observacaoNotaServico;
	}

	public String getCategoriaAtividade() {
		return categoriaAtividade;
	}

	public void setCategoriaAtividade(String categoriaAtividade) {
		this.categoriaAtividade = categoriaAtividade;
	}

	public String getParceiroGerador() {
		return parceiroGerador;
	}

	public void setParceiroGerador(String parceiroGerador) {
		this.parceiroGerador = parceiroGerador;
	}

	public String getNumeroProtocolo() {
		return numeroProtocolo;
	}

	public void setNumeroProtocolo(String numeroProtocolo) {
		this.numeroProtocolo = numeroProtocolo;
	}

	// The hash depends only on idTransacaoItem, and a null key gives 0. Changing the key while the
	// object sits in a hash-based collection puts it in the wrong bucket.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idTransacaoItem != null ? idTransacaoItem.hashCode() : 0);
		return hash;
	}

	// Uses instanceof, so a subclass instance with the same key also matches. Two objects with
	// null keys are equal, and a null argument returns false.
	@Override
	public boolean equals(Object object) {
		if (!(object instanceof CpflReligacaoDadoAdicional)) {
			return false;
		}
		CpflReligacaoDadoAdicional other = (CpflReligacaoDadoAdicional) object;
		if ((this.idTransacaoItem == null && other.idTransacaoItem != null) || (this.idTransacaoItem != null && !this.idTransacaoItem.equals(other.idTransacaoItem))) {
			return false;
		}
		return true;
	}

	// Shows a fixed label and the key only; for example, key 3 ends with "[idTransacaoItem=3]".
	@Override
	public String toString() {
		return "br.com.solsaza.scom.domain.cpfl.CpflReligacaoDadoAdicional[idTransacaoItem=" + idTransacaoItem + "]";
	}
}
