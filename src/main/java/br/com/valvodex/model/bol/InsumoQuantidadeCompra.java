/*
 * JPA entity for INSUMO_QTDE_COMPRA holding minimum and maximum purchase and sale quantities and
 * values for one insumo within one NegocioEmpresa. Its key is an embedded InsumoQuantidadeCompraId
 * built from those two references by the public constructor, and no setter can replace it
 * afterwards. Equality, hashing and getIdentidade all work through that composite key. The two
 * text flags start with fixed defaults that are written as is unless changed.
 */
package br.com.valvodex.model.bol;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "SQ_INSUMO", sequenceName = "SQ_INSUMO", allocationSize = 1)
@Table(name = "INSUMO_QTDE_COMPRA")
public class InsumoQuantidadeCompra extends AbstractEntidade {

	private static final long serialVersionUID = -6239921298385681627L;

	/**
	 * The four quantity limits and the four value limits are all nullable, and this class does not
	 * check them against each other.
	 */
	@Column(name = "QT_CMPMAX_IQC")
	private Integer quantidadeCompraMaxima;

	@Column(name = "QT_CMPMIN_IQC")
	private Integer quantidadeCompraMinima;

	@Column(name = "QT_MAXIMA_IQC")
	private Integer quantidadeVendaMaxima;

	@Column(name = "QT_MINIMA_IQC")
	private Integer quantidadeVendaMinima;

	@Column(name = "VL_CPMMAX_IQC")
	private BigDecimal valorCompraMaxima;

	@Column(name = "VL_CPMMIN_IQC")
	private BigDecimal valorCompraMinima;

	@Column(name = "VL_MAXIMO_IQC")
	private BigDecimal valorVendaMaxima;

	@Column(name = "VL_MINIMO_IQC")
	private BigDecimal valorVendaMinima;

	/**
	 * A plain String column, not the Boolean mapping InsumoNegocio uses. New instances store "G"
	 * unless a setter changes it.
	 */
	@Column(name = "FL_FUNGER_IQC")
	private String flagFuncionarioGeral = "G";

	/**
	 * Defaults to "N" on every new instance, including those JPA builds before it loads the stored
	 * value.
	 */
	@Column(name = "FL_MULTIP_IQC")
	private String flagMultiplo = "N";

	/**
	 * A composite key made of the insumo and the business. Two rows for the same pair would share
	 * one identity.
	 */
	@Id
	@Embedded
	private InsumoQuantidadeCompraId id;

	/**
	 * Stores both references without null checks. InsumoQuantidadeCompraId.equals calls equals on
	 * them, so a null insumo or empresa fails there.
	 */
	public InsumoQuantidadeCompra(Insumo insumo, NegocioEmpresa empresa) {

		id = new InsumoQuantidadeCompraId(insumo, empresa);

	}

	/**
	 * A package-private no-argument constructor for JPA. It leaves id null until the provider
	 * fills it.
	 */
	InsumoQuantidadeCompra() {
	}

	@Override
	public List<?> getIdentidade() {
		// The identity is a one-element list holding the key object itself.
		return Arrays.asList(id);
	}

	public Integer getQuantidadeVendaMinima() {
		return quantidadeVendaMinima;
	}

	public void setQuantidadeVendaMinima(Integer quantidadeVendaMinima) {
		this.quantidadeVendaMinima = quantidadeVendaMinima;
	}

	public Integer getQuantidadeVendaMaxima() {
		return quantidadeVendaMaxima;
	}

	public void setQuantidadeVendaMaxima(Integer quantidadeVendaMaxima) {
		this.quantidadeVendaMaxima = quantidadeVendaMaxima;
	}

	public BigDecimal getValorVendaMinima() {
		return valorVendaMinima;
	}

	public void setValorVendaMinima(BigDecimal valorVendaMinima) {
		this.valorVendaMinima = valorVendaMinima;
	}

	public BigDecimal getValorVendaMaxima() {
		return valorVendaMaxima;
	}

	public void setValorVendaMaxima(BigDecimal valorVendaMaxima) {
		this.valorVendaMaxima = valorVendaMaxima;
	}

	public Integer getQuantidadeCompraMinima() {
		return quantidadeCompraMinima;
	}

	public void setQuantidadeCompraMinima(Integer quantidadeCompraMinima) {
		this.quantidadeCompraMinima = quantidadeCompraMinima;
	}

	public Integer getQuantidadeCompraMaxima() {
		return quantidadeCompraMaxima;
	}

	public void setQuantidadeCompraMaxima(Integer quantidadeCompraMaxima) {
		this.quantidadeCompraMaxima = quantidadeCompraMaxima;
	}

	public BigDecimal getValorCompraMinima() {
		return valorCompraMinima;
	}

	public void setValorCompraMinima(BigDecimal valorCompraMinima) {
		this.valorCompraMinima = valorCompraMinima;
	}

	public BigDecimal getValorCompraMaxima() {
		return valorCompraMaxima;
	}

	public void setValorCompraMaxima(BigDecimal valorCompraMaxima) {
		this.valorCompraMaxima = valorCompraMaxima;
	}

	public String getFlagFuncionarioGeral() {
		return flagFuncionarioGeral;
	}

	public void setFlagFuncionarioGeral(String flagFuncionarioGeral) {
		this.flagFuncionarioGeral = flagFuncionarioGeral;
	}

	public String getFlagMultiplo() {
		return flagMultiplo;
	}

	public void setFlagMultiplo(String flagMultiplo) {
		this.flagMultiplo = flagMultiplo;
	}

	public InsumoQuantidadeCompraId getId() {
		return id;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {

		InsumoQuantidadeCompra insumoQuantidade = (InsumoQuantidadeCompra) entidade;

		// Returns false when either key is null. Otherwise equality depends entirely on
		// InsumoQuantidadeCompraId.equals.
		if (id != null && insumoQuantidade.getId() != null)
			return id.equals(insumoQuantidade.getId());

		return false;

	}

	@Override
	public int hashCode() {

		final int prime = 31;
		int result = super.hashCode();
		// Delegates to the key's hash, which combines the insumo and negocioEmpresa hashes. A null
		// key adds 0.
		result = prime * result + (id == null ? 0 : id.hashCode());
		return result;

	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return InsumoQuantidadeCompra.class;
	}

}
