package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Maps GESTOR; the primary key ID_GESTOR_GES is also the ID_LOJALJ_LOJ of a LOJA row, so the key
 * and the loja association share one column.
 */
@Entity
@Table(name = "GESTOR")
public class GestorAndroid implements Serializable
{
	/**
	 * Native SQL with a named parameter :idLoja. It lists gestores with no GESTOR_LOJA row for
	 * that loja; the outer join pairs each GESTOR with the LOJA whose id equals its own id.
	 */
	public static final String FIND_GESTOR_NAO_EXISTE_NA_LOJA = "SELECT G.*,L.* FROM GESTOR G, LOJA L \t"
			+ " WHERE L.ID_LOJALJ_LOJ = G.ID_GESTOR_GES"
			+ " AND NOT EXISTS (SELECT 'x' FROM GESTOR_LOJA GL WHERE GL.ID_GESTOR_GES = G.ID_GESTOR_GES AND GL.ID_LOJALJ_LOJ = :idLoja)";

	/**
	 * Named-query keys; these strings must match the names registered for the queries exactly.
	 */
	public static final String FIND_BY_ID_GESTOR = "GestorAndroid.findByIdGestor";

	public static final String FIND_BY_ALL = "GestorAndroid.findByAll";

	private static final long serialVersionUID = 4368979502919464268L;

	/**
	 * Columns marked nullable = false must be set before insert, or the insert fails.
	 */
	@Column(name = "FL_ANATEC_ABATER_PAGTO_GES", nullable = false)
	private Character flagAnaliseTecnicaAbatePagto;

	/**
	 * Compensa Pagto com Filial
	 */
	@Column(name = "FL_COMPEN_FILIAL_GES")
	private Character flagCompensaFilial;

	@Column(name = "FL_EXLIMIBLOQ_GES", nullable = false)
	private Character flagLimiteBloqueio;

	/**
	 * Usa Saldo Pré-Pago
	 */
	@Column(name = "FL_USASALDOPRE_GES", nullable = false)
	private Character flagUsaSaldoPre;

	/**
	 * USA TITULO ?
	 */
	@Column(name = "FL_USATITULO_GES")
	private Character flagUsoTitulo;

	/**
	 * ID_CREDITO_PREPAGO_GES - Saldo Pré-Pago - Crédito
	 */
	@Column(name = "ID_CREDITO_PREPAGO_GES")
	private Integer idCreditoPrePago;

	/**
	 * ID_DEBITO_PREPAGO_GES - Saldo Pré-Pago - Débito
	 */
	@Column(name = "ID_DEBITO_PREPAGO_GES")
	private Integer idDebitoPrePago;

	/**
	 * ID_GESTOR_GES = LOJA.ID_LOJALJ_LOJ da Filial Master.
	 */
	@Id
	@Column(name = "ID_GESTOR_GES", insertable = false, updatable = false, nullable = false)
	private Long idGestor;

	/**
	 * ID_GESTOR_GES = LOJA.ID_LOJALJ_LOJ da Filial Master.
	 */
	@JoinColumn(name = "ID_GESTOR_GES", insertable = false, updatable = false, referencedColumnName = "ID_LOJALJ_LOJ")
	@ManyToOne
	private LojaAndroid loja;

	/**
	 * Read-only mapping of ID_LOJALJ_LOJ, fetched lazily, so reading it outside an open
	 * persistence context may fail.
	 */
	@JoinColumn(name = "ID_LOJALJ_LOJ", insertable = false, updatable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	private LojaAndroid lojaMaster;

	/**
	 * Limite Diário
	 */
	@Column(name = "VL_LIMADI_GES")
	private Double valorLimiteDiario;

	/**
	 * VL_LIMITE_PADRAO_LOJA_GES = Limite Padrão das Lojas que possuem o Gestor.
	 */
	@Column(name = "VL_LIMITE_PADRAO_LOJA_GES")
	private Double valorLimitePadraoLojaGestor;

	/**
	 * @return the flagAnaliseTecnicaAbatePagto
	 */
	public Character getFlagAnaliseTecnicaAbatePagto()
	{
		return flagAnaliseTecnicaAbatePagto;
	}

	/**
	 * Compensa Pagto com Filial
	 * 
	 * @return the flagCompensaFilial
	 */
	public Character getFlagCompensaFilial()
	{
		return flagCompensaFilial;
	}

	/**
	 * @return the flagLimiteBloqueio
	 */
	public Character getFlagLimiteBloqueio()
	{
		return flagLimiteBloqueio;
	}

	/**
	 * Usa Saldo Pré-Pago
	 */
	public Character getFlagUsaSaldoPre()
	{
		return flagUsaSaldoPre;
	}

	/**
	 * USA TITULO ?
	 * 
	 * @return the flagUsoTitulo
	 */
	public Character getFlagUsoTitulo()
	{
		return flagUsoTitulo;
	}

	/**
	 * ID_CREDITO_PREPAGO_GES - Saldo Pré-Pago
	 * 
	 * @return the idCreditoPrePago
	 */
	public Integer getIdCreditoPrePago()
	{
		return idCreditoPrePago;
	}

	/**
	 * ID_DEBITO_PREPAGO_GES - Saldo Pré-Pago
	 * 
	 * @return the idDebitoPrePago
	 */
	public Integer getIdDebitoPrePago()
	{
		return idDebitoPrePago;
	}

	/**
	 * ID_GESTOR_GES = LOJA.ID_LOJALJ_LOJ da Filial Master.
	 * 
	 * @return the idGestor
	 */
	public Long getIdGestor()
	{
		return idGestor;
	}

	/**
	 * Loja cujo ID_LOJALJ_LOJ é o ID_GESTOR_GES
	 * 
	 * @return the loja
	 */
	public LojaAndroid getLoja()
	{
		return loja;
	}

	/**
	 * Razão social da loja do gestor
	 * 
	 * @return the lojaRazaoSocial
	 */
	public String getLojaRazaoSocial()
	{
		// Null when the association is absent, instead of throwing.
		if (null == loja)
		{
			return null;
		}
		else
		{
			return loja.getRazaoSocial();
		}
	}

	/**
	 * Nome da loja do gestor
	 * 
	 * @return the nome
	 */
	public String getNome()
	{
		if (null == loja)
		{
			return null;
		}
		else
		{
			return loja.getNome();
		}
	}

	/**
	 * ID_LOJALJ_LOJ= Codigo da Filial Master
	 * 
	 * @return the lojaMaster
	 */
	public LojaAndroid getLojaMaster()
	{
		return lojaMaster;
	}

	/**
	 * Limite Diário
	 * 
	 * @return the valorLimiteDiario
	 */
	public Double getValorLimiteDiario()
	{
		return valorLimiteDiario;
	}

	/**
	 * VL_LIMITE_PADRAO_LOJA_GES = Limite Padrão das Lojas que possuem o Gestor.
	 * 
	 * @return the valorLimitePadraoLojaGestor
	 */
	public Double getValorLimitePadraoLojaGestor()
	{
		return valorLimitePadraoLojaGestor;
	}

	/**
	 * Uses only idGestor, matching equals; entities without an id all hash to 31.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idGestor == null) ? 0 : idGestor.hashCode());
		return result;
	}

	/**
	 * Identity rests on idGestor alone. Two unsaved instances with null ids count as equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass rather than instanceof, so a subclass or proxy instance is never equal to a
		// plain instance.
		if (getClass() != obj.getClass())
			return false;
		GestorAndroid other = (GestorAndroid) obj;
		if (idGestor == null)
		{
			if (other.idGestor != null)
				return false;
		}
		else if (!idGestor.equals(other.idGestor))
			return false;
		return true;
	}

	/**
	 * @param flagAnaliseTecnicaAbatePagto
	 *            the flagAnaliseTecnicaAbatePagto to set
	 */
	public void setFlagAnaliseTecnicaAbatePagto(Character flagAnaliseTecnicaAbatePagto)
	{
		this.flagAnaliseTecnicaAbatePagto = flagAnaliseTecnicaAbatePagto;
	}

	/**
	 * Compensa Pagto com Filial
	 * 
	 * @param flagCompensaFilial
	 *            the flagCompensaFilial to set
	 */
	public void setFlagCompensaFilial(Character flagCompensaFilial)
	{
		this.flagCompensaFilial = flagCompensaFilial;
	}

	/**
	 * @param flagLimiteBloqueio
	 *            the flagLimiteBloqueio to set
	 */
	public void setFlagLimiteBloqueio(Character flagLimiteBloqueio)
	{
		this.flagLimiteBloqueio = flagLimiteBloqueio;
	}

	/**
	 * Usa Saldo Pré-Pago
	 * 
	 * @param flagUsaSaldoPre
	 *            the flagUsaSaldoPre to set
	 */
	public void setFlagUsaSaldoPre(Character flagUsaSaldoPre)
	{
		this.flagUsaSaldoPre = flagUsaSaldoPre;
	}

	/**
	 * USA TITULO ?
	 * 
	 * @param flagUsoTitulo
	 *            the flagUsoTitulo to set
	 */
	public void setFlagUsoTitulo(Character flagUsoTitulo)
	{
		this.flagUsoTitulo = flagUsoTitulo;
	}

	/**
	 * ID_CREDITO_PREPAGO_GES - Saldo Pré-Pago
	 * 
	 * @param idCreditoPrePago
	 *            the idCreditoPrePago to set
	 */
	public void setIdCreditoPrePago(Integer idCreditoPrePago)
	{
		this.idCreditoPrePago = idCreditoPrePago;
	}

	/**
	 * ID_DEBITO_PREPAGO_GES - Saldo Pré-Pago
	 * 
	 * @param idDebitoPrePago
	 *            the idDebitoPrePago to set
	 */
	public void setIdDebitoPrePago(Integer idDebitoPrePago)
	{
		this.idDebitoPrePago = idDebitoPrePago;
	}

	/**
	 * ID_GESTOR_GES = LOJA.ID_LOJALJ_LOJ da Filial Master.
	 * 
	 * @param idGestor
	 *            the idGestor to set
	 */
	public void setIdGestor(Long idGestor)
	{
		this.idGestor = idGestor;
	}

	/**
	 * Loja cujo ID_LOJALJ_LOJ é o ID_GESTOR_GES
	 * 
	 * @param loja
	 *            the loja to set
	 */
	public void setLoja(LojaAndroid loja)
	{
		this.loja = loja;
	}

	/**
	 * ID_LOJALJ_LOJ= Codigo da Filial Master
	 * 
	 * @param loja
	 *            the lojaMaster to set
	 */
	public void setLojaMaster(LojaAndroid loja)
	{
		this.lojaMaster = loja;
	}

	/**
	 * Limite Diário
	 * 
	 * @param valorLimiteDiario
	 *            the valorLimiteDiario to set
	 */
	public void setValorLimiteDiario(Double valorLimiteDiario)
	{
		this.valorLimiteDiario = valorLimiteDiario;
	}

	/**
	 * VL_LIMITE_PADRAO_LOJA_GES = Limite Padrão das Lojas que possuem o Gestor.
	 * 
	 * @param valorLimitePadraoLojaGestor
	 *            the valorLimitePadraoLojaGestor to set
	 */
	public void setValorLimitePadraoLojaGestor(Double valorLimitePadraoLojaGestor)
	{
		this.valorLimitePadraoLojaGestor = valorLimitePadraoLojaGestor;
	}

	public GestorAndroid()
	{

	}

	/**
	 * The argument is boxed to Long. Only the id is set, which gives a reference holding just the
	 * key.
	 */
	public GestorAndroid(long idGestor)
	{
		this.idGestor = idGestor;
	}
}
