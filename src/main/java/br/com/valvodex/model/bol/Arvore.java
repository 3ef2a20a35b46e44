/*
 * JPA entity for table ARVORE tying a Distribuidor, a NegocioEmpresa and an Insumo together, with
 * day counts for first and second copies and an optional BaseOperacional. It extends
 * AbstractEntidade, so equals is the inherited final one: it checks that both sides report Arvore
 * as their comparison class, then calls doEquals here. The stock flag is read through the
 * stringToBoolean type declared on the class.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.annotations.TypeDef;

@Entity
@Table(name = "ARVORE")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class Arvore extends AbstractEntidade {

	private static final long serialVersionUID = -7254928633263355093L;

	@Id
	@NotNull
	@Column(name = "ID_ARVORE_ARV")
	private Integer id;

	@ManyToOne
	@JoinColumn(name = "ID_DISTRI_DIS")
	@NotNull
	private Distribuidor distribuidor;

	@ManyToOne
	@JoinColumn(name = "ID_NEGEMP_NEM")
	@NotNull
	private NegocioEmpresa negocioEmpresa;

	@ManyToOne
	@JoinColumn(name = "ID_INSUMO_INS")
	@NotNull
	private Insumo insumo;

	@Column(name = "QT_D1VIAS_ARV")
	private Integer quantidadeDiasPrimeiraVia;

	@Column(name = "QT_D2VIAS_ARV")
	private Integer quantidadeDiasSegundaVia;
	
	@ManyToOne
	@JoinColumn(name = "ID_BASEOP_BAS")
	private BaseOperacional baseOperational;
	
	/**
	 * CharToBooleanType converts the column with flagLanguage pt_BR; the field starts as false and
	 * has no setter, so getStatus returns whatever value it holds.
	 */
	@Column(name = "FL_ESTOQU_ARV")
	@NotNull
	@Type(type = "stringToBoolean", parameters = {
			@Parameter(name = "flagLanguage", value = "pt_BR") })
	private final Boolean status = false;
	
	

	// Constructors

	Arvore() {
		// Vazio. Executado pela infraestrutura
	}
	
	

	public Arvore(Distribuidor distribuidor, Insumo insumo,
			NegocioEmpresa negocioEmpresa) {
		super();
		this.distribuidor = distribuidor;
		this.insumo = insumo;
		this.negocioEmpresa = negocioEmpresa;
	}



	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Distribuidor getDistribuidor() {
		return distribuidor;
	}

	public Insumo getInsumo() {
		return insumo;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public Integer getQuantidadeDiasPrimeiraVia() {
		return quantidadeDiasPrimeiraVia;
	}



	public void setQuantidadeDiasPrimeiraVia(Integer quantidadeDiasPrimeiraVia) {
		this.quantidadeDiasPrimeiraVia = quantidadeDiasPrimeiraVia;
	}



	public Integer getQuantidadeDiasSegundaVia() {
		return quantidadeDiasSegundaVia;
	}



	public void setQuantidadeDiasSegundaVia(Integer quantidadeDiasSegundaVia) {
		this.quantidadeDiasSegundaVia = quantidadeDiasSegundaVia;
	}



	public BaseOperacional getBaseOperational() {
		return baseOperational;
	}



	public void setBaseOperational(BaseOperacional baseOperational) {
		this.baseOperational = baseOperational;
	}



	public Boolean getStatus() {
		return status;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		Arvore arvore = (Arvore) entidade;

		if (id != null && arvore.getId() != null) {
			return id.equals(arvore.getId());
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode() * prime;
		result = result + ((id == null) ? 0 : id);
		return result;
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return Arvore.class;
	}

	@Override
	public List<?> getIdentidade() {

		return Arrays.asList(id.toString());
	}

}
