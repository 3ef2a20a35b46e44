/*
 * Persistent link between an Emissor and a RegraEmissor, with a sequence-generated id and an
 * optional NegocioEmpresa, a numeric parameter and a text code of up to 100 characters. Entity
 * equality and hashing depend only on the emissor and the rule, not on the id. The numeric
 * parameter works as a switch and a counter: isAtiva reads it and incrementarValor advances it.
 */
package br.com.valvodex.model.bol;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "EMISSOR_REGRA")
@SequenceGenerator(name = "SQ_EMISSOR_REGRA", sequenceName = "SQ_EMISSOR_REGRA", allocationSize = 1)
public class EmissorRegra extends AbstractEntidade {
	private static final long serialVersionUID = 6591976802039089998L;

	@Column(name = "ID_EMIREG_REM", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_EMISSOR_REGRA")
	private Integer id;

	@JoinColumn(name = "ID_EMISSO_EMI", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private Emissor emissor;

	@JoinColumn(name = "ID_REGEMI_REM", nullable = false)
	@ManyToOne
	@Valid
	@NotNull
	private RegraEmissor regraEmissor;

	@Column(name = "VL_PARAME_RGE")
	private Integer valor;

	@JoinColumn(name = "ID_NEGEMP_NEM")
	@ManyToOne
	@Valid
	private NegocioEmpresa negocioEmpresa;

	@Column(name = "CD_PARAME_REM", length = 100)
	@Length(max = 100)
	private String codigo;

	/**
	 * Package-access constructor for the persistence provider. Code outside the package uses the
	 * two-argument constructor.
	 */
	EmissorRegra() {
	}

	public EmissorRegra(Emissor emissor, RegraEmissor regraEmissor) {
		this();
		this.emissor = emissor;
		this.regraEmissor = regraEmissor;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		// The argument is cast with no type check, so anything that is not an EmissorRegra raises
		// ClassCastException.
		EmissorRegra regra = (EmissorRegra) entidade;
		final boolean e1 = regra.getEmissor().equals(this.emissor);
		// The rule is compared through its doEquals hook directly rather than through equals.
		final boolean e2 = regra.getRegraEmissor().doEquals(this.regraEmissor);
		return e1 && e2;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return EmissorRegra.class;
	}

	public String getCodigo() {
		return codigo;
	}

	public Emissor getEmissor() {
		return emissor;
	}

	public Integer getId() {
		return id;
	}

	@Override
	public List<?> getIdentidade() {
		List<Object> list = new LinkedList<>();
		list.add(this.getId());
		list.add(this.getEmissor());
		// The generated id is listed first, so a row not yet saved shows a null there.
		list.add(this.getRegraEmissor());
		return list;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public RegraEmissor getRegraEmissor() {
		return regraEmissor;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Both emissor and regraEmissor must be set before hashing, because their hashCode is
		// called with no null guard.
		result = prime * result + emissor.hashCode();
		result = prime * result + regraEmissor.hashCode();
		return result;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public void setEmissor(Emissor emissor) {
		this.emissor = emissor;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setNegocioEmpresa(NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	public void setRegraEmissor(RegraEmissor regraEmissor) {
		this.regraEmissor = regraEmissor;
	}

	/**
	 * The rule counts as active only for a positive value. For example, null or 0 gives false and
	 * 3 gives true.
	 */
	public boolean isAtiva() {
		Integer _valor = getValor();
		return _valor != null && _valor > 0;
	}

	/**
	 * The instance lock keeps two concurrent calls from losing an increment. The value is unboxed,
	 * so it must be non-null first, and a value of 4 becomes 5 and 5 is returned.
	 */
	public synchronized Integer incrementarValor() {
		valor += 1;
		return valor;
	}

	public Integer getValor() {
		return valor;
	}

	public void setValor(Integer valor) {
		this.valor = valor;
	}
}
