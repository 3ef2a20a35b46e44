package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Classe que contem dados auxiliares de uma loja associada a um gestor.
 */
@Entity
@Table(name="GESTOR_LOJA_AUXILIAR")
public class GestorLojaAuxiliarAndroid implements Serializable {
	
	@Transient
	private static final long serialVersionUID = 3162898357630607636L;
	/**
	 * Uses the same sequence as GestorLojaAuxiliar, so ids stay unique across both mappings.
	 */
	@Id
	@Column(name="ID_GELOAU_GLA")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="GENERATOR")
	@SequenceGenerator(name = "GENERATOR", sequenceName = "SQ_ID_GELOAU_GLA", allocationSize = 1)
	private Integer idGestorLojaAuxiliar;
	
	/**
	 * Same join column as GestorLojaAuxiliar, typed here to GestorLojaAndroid.
	 */
	@JoinColumn(name = "ID_GESLOJ_GLO")
	@ManyToOne
	private GestorLojaAndroid gestorLoja;
	
	/**
	 * Usuario acessor.
	 */
	@JoinColumn(name = "ID_USUACE_GLA")
	@ManyToOne(fetch = FetchType.LAZY)
	private UsuarioRPC usuarioAcessor;
	
	/**
	 * Valor total disponível para o GestorLoja.
	 */
	@Column(name = "VL_LIMTOT_GLA")
	private Double valorLimiteTotal;
	
	/**
	 * Limite total utilizado pelo gestor para uma determinada loja.
	 */
	@Column(name = "VL_LIMUTI_GLA")
	private Double valorLimiteUtilizado;
	
	/**
	 * Data do último título gerado para uma loja.
	 */
	@Column(name = "DT_ULGETI_GLA")
	@Temporal(TemporalType.DATE)
	private Date ultimoTituloGerado;
	
	/**
	 * Quantidade de dias para gerar o próximo título de uma loja.
	 */
	@Column(name = "CD_DIGETI_GLA")
	private Integer diasParaGerarTitulo;
	
	/**
	 * Quantidade de dias para pagar o título para uma loja.
	 */
	@Column(name = "CD_DIPATI_GLA")
	private Integer diasPrazoPagamentoTitulo;
	
	/**
	 * Código externo.
	 */
	@Column(name = "CD_CODEXT_GLA")
	private String codigoExterno;
	
	/**
	 * @return idGestorLojaAuxiliar
	 */
	public Integer getIdGestorLojaAuxiliar() {
		return idGestorLojaAuxiliar;
	}
	/**
	 * @param idGestorLojaAuxiliar novo idGestorLojaAuxiliar a ser setado
	 */
	public void setIdGestorLojaAuxiliar(Integer idGestorLojaAuxiliar) {
		this.idGestorLojaAuxiliar = idGestorLojaAuxiliar;
	}
	/**
	 * @return gestorLoja
	 */
	public GestorLojaAndroid getGestorLoja() {
		return gestorLoja;
	}
	/**
	 * @param gestorLoja novo gestorLoja a ser setado
	 */
	public void setGestorLoja(GestorLojaAndroid gestorLoja) {
		this.gestorLoja = gestorLoja;
	}
	/**
	 * @return valorLimiteTotal
	 */
	public Double getValorLimiteTotal() {
		return valorLimiteTotal;
	}
	/**
	 * @param valorLimiteTotal novo valorLimiteTotal a ser setado
	 */
	public void setValorLimiteTotal(Double valorLimiteTotal) {
		this.valorLimiteTotal = valorLimiteTotal;
	}
	/**
	 * @return valorLimiteUtilizado
	 */
	public Double getValorLimiteUtilizado() {
		return valorLimiteUtilizado;
	}
	/**
	 * @param valorLimiteUtilizado novo valorLimiteUtilizado a ser setado
	 */
	public void setValorLimiteUtilizado(Double valorLimiteUtilizado) {
		this.valorLimiteUtilizado = valorLimiteUtilizado;
	}
	/**
	 * @return ultimoTituloGerado
	 */
	public Date getUltimoTituloGerado() {
		return ultimoTituloGerado;
	}
	/**
	 * @param ultimoTituloGerado novo ultimoTituloGerado a ser setado
	 */
	public void setUltimoTituloGerado(Date ultimoTituloGerado) {
		this.ultimoTituloGerado = ultimoTituloGerado;
	}
	/**
	 * @return diasParaGerarTitulo
	 */
	public Integer getDiasParaGerarTitulo() {
		return diasParaGerarTitulo;
	}
	/**
	 * @param diasParaGerarTitulo novo diasParaGerarTitulo a ser setado
	 */
	public void setDiasParaGerarTitulo(Integer diasParaGerarTitulo) {
		this.diasParaGerarTitulo = diasParaGerarTitulo;
	}
	/**
	 * @return diasPrazoPagamentoTitulo
	 */
	public Integer getDiasPrazoPagamentoTitulo() {
		// Unlike GestorLojaAuxiliar, there is no default here, so this may return null.
		return diasPrazoPagamentoTitulo;
	}
	/**
	 * @param diasPrazoPagamentoTitulo novo diasPrazoPagamentoTitulo a ser setado
	 */
	public void setDiasPrazoPagamentoTitulo(Integer diasPrazoPagamentoTitulo) {
		// Null is stored as given, with no replacement by 0.
		this.diasPrazoPagamentoTitulo = diasPrazoPagamentoTitulo;
	}
	
	/**
	 * @return the usuarioAcessor
	 */
	public UsuarioRPC getUsuarioAcessor() {
		return usuarioAcessor;
	}
	
	/**
	 * @param usuarioAcessor the usuarioAcessor to set
	 */
	public void setUsuarioAcessor(UsuarioRPC usuarioAcessor) {
		this.usuarioAcessor = usuarioAcessor;
	}
	
	public String getLoginUsuarioAcessor() {
		// Returns an empty string when no user is set. The username read may load the lazy
		// association.
		return usuarioAcessor != null ? usuarioAcessor.getUsername() : "";
	}
	
	/**
	 * @return the codigoExterno
	 */
	public String getCodigoExterno() {
		return codigoExterno;
	}
	
	/**
	 * @param codigoExterno the codigoExterno to set
	 */
	public void setCodigoExterno(String codigoExterno) {
		this.codigoExterno = codigoExterno;
	}
	
	
	/**
	 * Retorna o valor restante (limite total - valor utilizado).
	 * @return valor restante.
	 */
	public Double getValorLimiteVendaRestante() {
		// With no total limit there is nothing to subtract from, so the result is null.
		if (valorLimiteTotal == null) {
			return null;
		}
		Double valorUtilizado = valorLimiteUtilizado == null ? 0 : valorLimiteUtilizado;
		// Negative used values count by magnitude. For example, a total of 500 with a used amount
		// of -120 gives 380.
		Double valorUtilizadoAbsoluto = valorUtilizado < 0 ? (valorUtilizado * -1) : valorUtilizado;
		
		return (valorLimiteTotal - valorUtilizadoAbsoluto);
	}
	
	/**
	 * Recupera o Id do Gestor Loja da classe.
	 * @return id gestor loja ou null.
	 */
	public Long getIdGestorLoja() {
		if (gestorLoja != null) {
			return gestorLoja.getIdGestorLoja();
		}
		
		return null;
	}
	
	/**
	 * Recupera o Id do Gestor da classe.
	 * @return id gestor ou null.
	 */
	public Long getIdGestor() {
		// Delegates to GestorLojaAndroid.getIdGestor, which itself returns null when no manager is
		// linked.
		if (gestorLoja != null) {
			return gestorLoja.getIdGestor();
		}
		
		return null;
	}
}
