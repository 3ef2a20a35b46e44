/*
 * JPA entity for ANTECIPACAO_REEMBOLSO rows. Each row holds a timestamp, the manager, user,
 * product and store address involved, ids of three related movements plus an issuer address, and
 * the rate used. Related records are held as plain Integer ids rather than mapped associations, so
 * loading a row runs no joins and callers resolve the ids themselves. The one named query finds
 * rows for a given manager, product and store address triple.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@NamedQueries({
	// All three parameters must be bound; a null parameter makes the SQL equality false, so it
	// matches no rows rather than rows with null columns.
	@NamedQuery(name=AntecipacaoReembolso.FIND_BY_GESTOR_PRODUTO_LOJA, 
		query="SELECT o FROM AntecipacaoReembolso o WHERE o.idGestor = :idGestor AND o.idProduto = :idProduto AND o.idLojaEndereco = :idLojaEndereco")
})
@Entity
@Table(name="ANTECIPACAO_REEMBOLSO")
public class AntecipacaoReembolso implements Serializable {
	
	public final static String FIND_BY_GESTOR_PRODUTO_LOJA = "AntecipacaoReembolso.findByGestorProdutoLoja";
	
	@Id
	@GeneratedValue(generator="SQ_ID_ANTREB_ANR")
	@SequenceGenerator(allocationSize=1, name="SQ_ID_ANTREB_ANR", sequenceName="SQ_ID_ANTREB_ANR")
	@Column(name="ID_ANTREB_ANR")
	private Integer idAntecipacaoReembolso;
	
	// TIMESTAMP keeps the time of day as well as the date.
	@Column(name="DT_ANTREB_ANR")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAntecipacao;
	
	@Column(name="ID_GESTOR_GES")
	private Integer idGestor;
	
	@Column(name="ID_USUARI_USU")
	private Integer idUsuario;
	
	@Column(name="ID_INSSER_ISR")
	private Integer idProduto;
	
	@Column(name="ID_LOJAEN_LEN")
	private Integer idLojaEndereco;
	
	// Each movement id column is an independent nullable Integer; nothing in the entity requires
	// them to be filled together.
	@Column(name="ID_MOVANTCRE_LEM")
	private Integer idMovimentoAntecipacaoCredito;
	
	@Column(name="ID_MOVTAANTDEB_LEM")
	private Integer idMovimentoAntecipacaoTaxaDebito;
	
	@Column(name="ID_LOJEMI_LEN")
	private Integer idEnderecoEmissor;
	
	@Column(name="ID_MOVTAANTEMI_LEM")
	private Integer idMovimentoAntecipacaoEmissor;
	
	// Stored as a Double, so a fractional rate such as 0.1 is held as a binary approximation.
	@Column(name="VL_TAXANTREB_ANR")
	private Double valorTaxaUtilizada;
	
	// Public no-arg constructor required by JPA; equals and hashCode are not overridden, so
	// instances compare by identity.
	public AntecipacaoReembolso() {
		
	}
	
	public Integer getIdAntecipacaoReembolso() {
		return idAntecipacaoReembolso;
	}
	
	public void setIdAntecipacaoReembolso(Integer idAntecipacaoReembolso) {
		this.idAntecipacaoReembolso = idAntecipacaoReembolso;
	}
	
	public Date getDataAntecipacao() {
		return dataAntecipacao;
	}
	
	public void setDataAntecipacao(Date dataAntecipacao) {
		this.dataAntecipacao = dataAntecipacao;
	}
	
	public Integer getIdGestor() {
		return idGestor;
	}
	
	public void setIdGestor(Integer idGestor) {
		this.idGestor = idGestor;
	}
	
	public Integer getIdUsuario() {
		return idUsuario;
	}
	
	public void setIdUsuario(Integer idUsuario) {
		this.idUsuario = idUsuario;
	}
	
	public Integer getIdProduto() {
		return idProduto;
	}
	
	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}
	
	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}
	
	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}
	
	public Integer getIdEnderecoEmissor() {
		return idEnderecoEmissor;
	}
	
	public void setIdEnderecoEmissor(Integer idEnderecoEmissor) {
		this.idEnderecoEmissor = idEnderecoEmissor;
	}
	
	public Integer getIdMovimentoAntecipacaoCredito() {
		return idMovimentoAntecipacaoCredito;
	}

	public void setIdMovimentoAntecipacaoCredito(Integer idMovimentoAntecipacaoCredito) {
		this.idMovimentoAntecipacaoCredito = idMovimentoAntecipacaoCredito;
	}

	public Integer getIdMovimentoAntecipacaoTaxaDebito() {
		return idMovimentoAntecipacaoTaxaDebito;
	}

	public void setIdMovimentoAntecipacaoTaxaDebito(Integer idMovimentoAntecipacaoTaxaDebito) {
		this.idMovimentoAntecipacaoTaxaDebito = idMovimentoAntecipacaoTaxaDebito;
	}

	public Integer getIdMovimentoAntecipacaoEmissor() {
		return idMovimentoAntecipacaoEmissor;
	}

	public void setIdMovimentoAntecipacaoEmissor(Integer idMovimentoAntecipacaoEmissor) {
		this.idMovimentoAntecipacaoEmissor = idMovimentoAntecipacaoEmissor;
	}
	
	public Double getValorTaxaUtilizada() {
		return valorTaxaUtilizada;
	}
	
	public void setValorTaxaUtilizada(Double valorTaxaUtilizada) {
		this.valorTaxaUtilizada = valorTaxaUtilizada;
	}

	// Fixed serialVersionUID keeps serialized instances readable across builds as long as the
	// fields stay compatible.
	private static final long serialVersionUID = 6430184657188007336L;

}
