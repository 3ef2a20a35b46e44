/*
 * Maps a GESTOR row whose key ID_GESTOR_GES is also the store key it joins to LOJA. Each row holds
 * payment and limit flags, limit amounts, prepaid identifiers, and read-only links to a due-date
 * condition, a master store and four movement types. Every association except
 * gestorGerenteCollection is mapped with insertable and updatable false, so these fields are
 * loaded from existing foreign keys but setting them does not write those columns. Queries are
 * named through the public constants, plus one native SQL string kept as a constant. Identity for
 * equals and hashCode rests only on idGestor.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the GESTOR database table.
 * 
 */
@Entity
@Table(name = "GESTOR")
@NamedQueries({
		// gestor.findByAll returns gestors in no set order. Gestor.findAll orders by the store's
		// razaoSocial, and that path navigation is an inner join in JPQL, so a gestor with no
		// matching LOJA row is left out of it. gestor.findByIdGestor binds the key as positional
		// parameter 1.
		@NamedQuery(name = Gestor.FIND_BY_ALL, query = "Select l from Gestor l "),

		@NamedQuery(name = "Gestor.findAll", query = "SELECT r FROM Gestor r ORDER BY r.loja.razaoSocial"),
		@NamedQuery(name = Gestor.FIND_BY_ID_GESTOR, query = "Select l from Gestor l where l.idGestor=?1") })
public class Gestor implements Serializable {
	public static final String FIND_BY_ALL = "gestor.findByAll";

	// Native SQL, not a named query: it returns the columns of each gestor together with its own
	// store (store key equal to gestor key) where no GESTOR_LOJA row links that gestor to the
	// store bound as the named parameter idLoja. For idLoja 10, a gestor already listed in
	// GESTOR_LOJA with store 10 is excluded.
	public static final String FIND_GESTOR_NAO_EXISTE_NA_LOJA = "SELECT G.*,L.* FROM GESTOR G, LOJA L \t WHERE L.ID_LOJALJ_LOJ = G.ID_GESTOR_GES AND NOT EXISTS (SELECT 'x' FROM GESTOR_LOJA GL WHERE GL.ID_GESTOR_GES = G.ID_GESTOR_GES AND GL.ID_LOJALJ_LOJ = :idLoja)";
	public static final String FIND_BY_ID_GESTOR = "gestor.findByIdGestor";
	private static final long serialVersionUID = 4368979502919464268L;

	@ManyToOne
	@JoinColumn(name = "ID_CONVEN_CDV", insertable = false, updatable = false)
	private CondicaoVencimento condicaoVencimento;

	// This column, like the limit-block and prepaid-balance flags, is declared nullable = false
	// and must hold a value before a row is written.
	@Column(name = "FL_ANATEC_ABATER_PAGTO_GES", nullable = false)
	private Character flagAnaliseTecnicaAbatePagto;

	@Column(name = "FL_COMPEN_FILIAL_GES")
	private Character flagCompensaFilial;

	@Column(name = "FL_HABILITA_TITULO_POR_LOJA")
	private Character flagHabilitaTituloPorLoja;

	@Column(name = "FL_EXLIMIBLOQ_GES", nullable = false)
	private Character flagLimiteBloqueio;

	@Column(name = "FL_USASALDOPRE_GES", nullable = false)
	private Character flagUsaSaldoPre;

	@Column(name = "FL_USATITULO_GES")
	private Character flagUsoTitulo;

	@Column(name = "ID_CREDITO_PREPAGO_GES")
	private Integer idCreditoPrePago;

	@Column(name = "ID_DEBITO_PREPAGO_GES")
	private Integer idDebitoPrePago;

	// Joins through the gestor's own key: ID_GESTOR_GES is matched against ID_LOJALJ_LOJ, so a
	// gestor with key 7 reads the store whose key is 7.
	@ManyToOne
	@JoinColumn(name = "ID_GESTOR_GES", referencedColumnName = "ID_LOJALJ_LOJ", insertable = false, updatable = false)
	private Loja loja;

	// A separate store read from the ID_LOJALJ_LOJ column of GESTOR and loaded lazily, unlike
	// loja, whose many-to-one mapping uses the default eager fetch.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_LOJALJ_LOJ", insertable = false, updatable = false)
	private Loja lojaMaster;

	@ManyToOne
	@JoinColumn(name = "ID_LANCOMGTI_GES", referencedColumnName = "ID_TLEMVT_TLM", insertable = false, updatable = false)
	private TipoLojaEnderecoMovto movtoCompencacaoTitulo;

	@ManyToOne
	@JoinColumn(name = "ID_CRETIT_GES", referencedColumnName = "ID_TLEMVT_TLM", insertable = false, updatable = false)
	private TipoLojaEnderecoMovto movtoCredTransDebCCTitulo;

	@ManyToOne
	@JoinColumn(name = "ID_LANPAGTI_GES", referencedColumnName = "ID_TLEMVT_TLM", insertable = false, updatable = false)
	private TipoLojaEnderecoMovto movtoDebCompPagTitulo;

	@ManyToOne
	@JoinColumn(name = "ID_DEBPAGPAR_GES", referencedColumnName = "ID_TLEMVT_TLM", insertable = false, updatable = false)
	private TipoLojaEnderecoMovto movtoDebPagTituloParcial;

	// Inverse side: the gestor field inside the id of GestorGerente owns the foreign key, so rows
	// are added or removed through GestorGerente.
	@OneToMany(mappedBy = "id.gestor")
	private Set<GestorGerente> gestorGerenteCollection;

	@Column(name = "VL_LIMADI_GES")
	private Double valorLimiteDiario;

	@Column(name = "VL_LIMITE_PADRAO_LOJA_GES")
	private Double valorLimitePadraoLojaGestor;

	@Id
	@Column(name = "ID_GESTOR_GES", nullable = false, insertable = false, updatable = false)
	private Long idGestor;

	public Gestor() {
		super();
	}

	// Takes a primitive long, so this constructor cannot produce a gestor with a null key; every
	// other field stays null.
	public Gestor(long id) {
		this.idGestor = id;
	}

	public Long getIdGestor() {
		return this.idGestor;
	}

	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}

	public Loja getLoja() {
		return this.loja;
	}

	public void setLoja(Loja loja) {
		this.loja = loja;
	}

	// Returns null when no store is linked instead of throwing; getNome below follows the same
	// rule.
	public String getLojaRazaoSocial() {
		if (this.loja == null) {
			return null;
		}
		return this.loja.getRazaoSocial();
	}

	public String getNome() {
		if (this.loja == null) {
			return null;
		}
		return this.loja.getNome();
	}

	public Set<GestorGerente> getGestorGerenteCollection() {
		return gestorGerenteCollection;
	}

	public void setGestorGerenteCollection(Set<GestorGerente> gestorGerenteCollection) {
		this.gestorGerenteCollection = gestorGerenteCollection;
	}

	public Loja getLojaMaster() {
		return lojaMaster;
	}

	public void setLojaMaster(Loja lojaMaster) {
		this.lojaMaster = lojaMaster;
	}

	public Character getFlagLimiteBloqueio() {
		return flagLimiteBloqueio;
	}

	public void setFlagLimiteBloqueio(Character flagLimiteBloqueio) {
		this.flagLimiteBloqueio = flagLimiteBloqueio;
	}

	public Character getFlagUsaSaldoPre() {
		return flagUsaSaldoPre;
	}

	public void setFlagUsaSaldoPre(Character flagUsaSaldoPre) {
		this.flagUsaSaldoPre = flagUsaSaldoPre;
	}

	public Double getValorLimiteDiario() {
		return valorLimiteDiario;
	}

	public void setValorLimiteDiario(Double valorLimiteDiario) {
		this.valorLimiteDiario = valorLimiteDiario;
	}

	public Integer getIdCreditoPrePago() {
		return idCreditoPrePago;
	}

	public void setIdCreditoPrePago(Integer idCreditoPrePago) {
		this.idCreditoPrePago = idCreditoPrePago;
	}

	public Integer getIdDebitoPrePago() {
		return idDebitoPrePago;
	}

	public void setIdDebitoPrePago(Integer idDebitoPrePago) {
		this.idDebitoPrePago = idDebitoPrePago;
	}

	/************************ BEGIN Getters/Setters Titulo ************************/

	public Character getFlagCompensaFilial() {
		return flagCompensaFilial;
	}

	public void setFlagCompensaFilial(Character flagCompensaFilial) {
		this.flagCompensaFilial = flagCompensaFilial;
	}

	public CondicaoVencimento getCondicaoVencimento() {
		return condicaoVencimento;
	}

	public void setCondicaoVencimento(CondicaoVencimento condicaoVencimento) {
		this.condicaoVencimento = condicaoVencimento;
	}

	public Character getFlagUsoTitulo() {
		return flagUsoTitulo;
	}

	public void setFlagUsoTitulo(Character flagUsoTitulo) {
		this.flagUsoTitulo = flagUsoTitulo;
	}

	public TipoLojaEnderecoMovto getMovtoCompencacaoTitulo() {
		return movtoCompencacaoTitulo;
	}

	public void setMovtoCompencacaoTitulo(TipoLojaEnderecoMovto movtoCompencacaoTitulo) {
		this.movtoCompencacaoTitulo = movtoCompencacaoTitulo;
	}

	public TipoLojaEnderecoMovto getMovtoDebCompPagTitulo() {
		return movtoDebCompPagTitulo;
	}

	public void setMovtoDebCompPagTitulo(TipoLojaEnderecoMovto movtoDebCompPagTitulo) {
		this.movtoDebCompPagTitulo = movtoDebCompPagTitulo;
	}

	public TipoLojaEnderecoMovto getMovtoDebPagTituloParcial() {
		return movtoDebPagTituloParcial;
	}

	public void setMovtoDebPagTituloParcial(TipoLojaEnderecoMovto movtoDebPagTituloParcial) {
		this.movtoDebPagTituloParcial = movtoDebPagTituloParcial;
	}

	public TipoLojaEnderecoMovto getMovtoCredTransDebCCTitulo() {
		return movtoCredTransDebCCTitulo;
	}

	public void setMovtoCredTransDebCCTitulo(TipoLojaEnderecoMovto movtoCredTransDebCCTitulo) {
		this.movtoCredTransDebCCTitulo = movtoCredTransDebCCTitulo;
	}

	public Character getFlagAnaliseTecnicaAbatePagto() {
		return flagAnaliseTecnicaAbatePagto;
	}

	public void setFlagAnaliseTecnicaAbatePagto(Character flagAnaliseTecnicaAbatePagto) {
		this.flagAnaliseTecnicaAbatePagto = flagAnaliseTecnicaAbatePagto;
	}

	public Double getValorLimitePadraoLojaGestor() {
		return valorLimitePadraoLojaGestor;
	}

	public void setValorLimitePadraoLojaGestor(Double valorLimitePadraoLojaGestor) {
		this.valorLimitePadraoLojaGestor = valorLimitePadraoLojaGestor;
	}

	public Character getFlagHabilitaTituloPorLoja() {
		return flagHabilitaTituloPorLoja;
	}

	public void setFlagHabilitaTituloPorLoja(Character flagHabilitaTituloPorLoja) {
		this.flagHabilitaTituloPorLoja = flagHabilitaTituloPorLoja;
	}

	/************************ END Getters/Setters Titulo ************************/

	@Override
	public int hashCode() {
		// Only idGestor feeds the hash, matching equals; for example new Gestor(5L) and another
		// Gestor with key 5 hash alike and compare equal whatever their flags or limits.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idGestor == null) ? 0 : idGestor.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Gestor other = (Gestor) obj;
		// Two gestors with null keys are treated as equal, so distinct unsaved instances collide
		// in a set.
		if (idGestor == null) {
			if (other.idGestor != null) {
				return false;
			}
		} else if (!idGestor.equals(other.idGestor)) {
			return false;
		}
		return true;
	}
}
