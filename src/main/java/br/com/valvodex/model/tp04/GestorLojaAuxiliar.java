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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Classe que contem dados auxiliares de uma loja associada a um gestor.
 */
@Entity
@NamedQueries({
	// Looks up by store id and manager id through the linked GestorLoja, with no active-flag
	// filter.
	@NamedQuery(name=GestorLojaAuxiliar.FIND_BY_ID, query="SELECT  r from GestorLojaAuxiliar r  WHERE r.idGestorLojaAuxiliar= :idGestorLojaAuxiliar"),
	@NamedQuery(name=GestorLojaAuxiliar.FIND_BY_GESTOR_LOJA, query="SELECT r from GestorLojaAuxiliar r WHERE r.gestorLoja.loja.idLoja= :idLoja AND r.gestorLoja.gestor.idGestor= :idGestor  ")
	
})
@Table(name="GESTOR_LOJA_AUXILIAR")
public class GestorLojaAuxiliar implements Serializable {
	
	public static final String FIND_BY_GESTOR_LOJA = "gestorLojaAuxiliar.findByGestorLoja";
	public static final String FIND_BY_ID = "gestorLojaAuxiliar.findById";
	
	private static final long serialVersionUID = 3162898357630607636L;
	// Shares the SQ_ID_GELOAU_GLA sequence and table with GestorLojaAuxiliarAndroid, so both
	// classes draw ids from one series.
	@Id
	@Column(name="ID_GELOAU_GLA")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="GENERATOR")
	@SequenceGenerator(name = "GENERATOR", sequenceName = "SQ_ID_GELOAU_GLA", allocationSize = 1)
	private Integer idGestorLojaAuxiliar;
	
	// Links to GestorLoja, not GestorLojaAndroid, though it uses the same ID_GESLOJ_GLO column.
	@JoinColumn(name = "ID_GESLOJ_GLO")
	@ManyToOne
	private GestorLoja gestorLoja;
	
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
	private Integer diasPrazoPagamentoTitulo = 0;
	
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
	public GestorLoja getGestorLoja() {
		return gestorLoja;
	}
	/**
	 * @param gestorLoja novo gestorLoja a ser setado
	 */
	public void setGestorLoja(GestorLoja gestorLoja) {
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
		// A null read from the database is replaced by 0 in the field itself. On a managed entity,
		// that change can be written back on flush.
		if (diasPrazoPagamentoTitulo == null) {
			diasPrazoPagamentoTitulo = 0;
		}
		return diasPrazoPagamentoTitulo;
	}
	/**
	 * @param diasPrazoPagamentoTitulo novo diasPrazoPagamentoTitulo a ser setado
	 */
	public void setDiasPrazoPagamentoTitulo(Integer diasPrazoPagamentoTitulo) {
		// Null is stored as 0, so this field is never null after going through the setter.
		this.diasPrazoPagamentoTitulo = (diasPrazoPagamentoTitulo == null) ? 0 : diasPrazoPagamentoTitulo;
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
		// Returns an empty string when no user is set. Reading the username may trigger the lazy
		// load of usuarioAcessor.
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
		// With no total limit there is nothing to subtract from, so the result is null rather than
		// 0.
		if (valorLimiteTotal == null) {
			return null;
		}
		Double valorUtilizado = valorLimiteUtilizado == null ? 0 : valorLimiteUtilizado;
		// The used amount counts by its magnitude. For example, with a total of 1000, a used
		// amount of 300 or -300 both give 700, and null gives 1000.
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
		if (gestorLoja != null) {
			return gestorLoja.getIdGestor();
		}
		
		return null;
	}
}
