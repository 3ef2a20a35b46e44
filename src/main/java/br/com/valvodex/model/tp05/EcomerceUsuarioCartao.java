/*
 * JPA entity for a card linked to a user, mapped to table ECOMERCE_USUARIO_PROD with its id drawn
 * from sequence SQ_ID_ECOMERCE_USUARIO_PROD. Most accessors pass values straight through. Two
 * fields are stored as text flags but exposed as booleans: flAtivo as "1"/"0" and principal as
 * "S"/"N". The user is loaded lazily. The last-update date is stamped by a persist callback, so
 * any value given to its setter before the first insert is replaced.
 */
package br.com.valvodex.model.tp05;

import java.nio.charset.Charset;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

@Entity
@Table(name = "ECOMERCE_USUARIO_PROD")
public class EcomerceUsuarioCartao {
	
	@Column(name = "ULTIMA_ATUALIZACAO")
	private Date dataUltimaAtualizacao;
	@Column(name = "DS_DESCRICAO_PROD")
	private String descricaoCartao;
	@Column(name = "DS_DIGITO")
	private String digitoCartao;
	/**
	 * allocationSize 1 makes each insert take one value from the database sequence, with no block
	 * of ids reserved in memory.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SeqEcomerceUsuarioCartao")
    @SequenceGenerator(name = "SeqEcomerceUsuarioCartao", sequenceName = "SQ_ID_ECOMERCE_USUARIO_PROD", allocationSize = 1)
	@Column(name = "ID_ECOMERCE_USUARIO_PROD")
	private Long idEcomerceUsuarioCartao;
	@Column(name = "ID_INSSER_ISR")	
	private Integer idInsumoServico ;
	@Column(name = "ID_INSSER_ISR_RECARGA")	
	private Integer idInsumoServicoRecarga;
	@Column(name = "DS_NUMERO")	
	private String numeroCartao;
	@Column(name = "ID_ECOMERCE_UF_PRACA")	
	private Integer praca;
	@Column(name = "FL_PRINCIPAL")	
	private String principal;
	/**
	 * LAZY means the user row is fetched only when it is first accessed, which needs an open
	 * persistence context at that moment.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_ECOMERCE_USUARIO", referencedColumnName="ID_ECOMERCE_USUARIO")
	private EcomerceUsuario usuario;
		
	/**
	 * Runs only before the first insert of this row. There is no update callback here, so later
	 * merges keep whatever date the field holds.
	 */
	@PrePersist
	public void onPersist() {
		this.dataUltimaAtualizacao = new Date();		
	}
		
	public void setDataUltimaAtualizacao(Date dataUltimaAtualizacao) {
		this.dataUltimaAtualizacao = dataUltimaAtualizacao;
	}
	
	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}
	
	public String getNumeroCartao() {
		return numeroCartao;
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

	public String getDigitoCartao() {
		return digitoCartao;
	}
	
	public void setDigitoCartao(String digitoCartao) {
		this.digitoCartao = digitoCartao;
	}
	
	@Column(name = "FL_ATIVO")	
	private String flAtivo = "1";
	
	 /**
	  * True only when the column holds "1"; null or any other stored value reads as false.
	  */
	 public boolean getFlAtivo(){
	        return "1".equalsIgnoreCase(flAtivo);
	 }

	 public void setFlAtivo(boolean valor){
	        this.flAtivo = valor?"1":"0";
	 }

	public Integer getIdInsumoServicoRecarga() {
		return idInsumoServicoRecarga;
	}

	public void setIdInsumoServicoRecarga(Integer idInsumoServicoRecarga) {
		this.idInsumoServicoRecarga = idInsumoServicoRecarga;
	}

	public Integer getPraca() {
		return praca;
	}

	public void setPraca(Integer praca) {
		this.praca = praca;
	}

	public EcomerceUsuario getUsuario() {
		return usuario;
	}

	public void setUsuario(EcomerceUsuario usuario) {
		this.usuario = usuario;
	}
	
	public Long getIdEcomerceUsuarioCartao() {
		return idEcomerceUsuarioCartao;
	}

	public Date getDataUltimaAtualizacao() {
		return dataUltimaAtualizacao;
	}

	public String getDescricaoCartao() {
		return descricaoCartao;
	}

	/**
	 * Blank input (null, empty or whitespace) is ignored and the previous description is kept.
	 * Otherwise the text is encoded with the platform default charset and decoded as UTF-8, so
	 * when the default is UTF-8 the value comes back unchanged.
	 */
	public void setDescricaoCartao(String descricao) {
		if (StringUtils.isNotBlank(descricao)) {
			this.descricaoCartao = new String(descricao.getBytes(),Charset.forName("UTF-8"));
		}		
	}

	/**
	 * Never returns null: true only for "S" in either case, and false for "N", null or anything
	 * else.
	 */
	public Boolean getPrincipal() {
		return "S".equalsIgnoreCase(principal);
	}

	public void setPrincipal(Boolean valor) {
		// A null argument is stored as "N", the same as false.
		this.principal = valor != null && valor ? "S" : "N";
	}
	
	
	@Override
	public String toString() {
		// Prints the lazy user through its own toString and leaves out the principal flag.
		return "EcomerceUsuarioCartao [idEcomerceUsuarioCartao="
				+ idEcomerceUsuarioCartao + ", idInsumoServico="
				+ idInsumoServico + ", numeroCartao=" + numeroCartao
				+ ", digitoCartao=" + digitoCartao + ", descricaoCartao="
				+ descricaoCartao + ", flAtivo=" + flAtivo
				+ ", idInsumoServicoRecarga=" + idInsumoServicoRecarga
				+ ", praca=" + praca + ", usuario=" + usuario
				+ ", dataUltimaAtualizacao=" + dataUltimaAtualizacao + "]";
	}
	
}
