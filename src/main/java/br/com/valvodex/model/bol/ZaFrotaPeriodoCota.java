/*
 * Lookup entity for table ZA_FROTA_PERIODOCOTA. It holds a period description of at most 100
 * characters and a day count. The id has no generator, so the caller must assign it before
 * persisting. Equality and the hash depend only on the id.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "ZA_FROTA_PERIODOCOTA")
public class ZaFrotaPeriodoCota extends AbstractEntidade{

	private static final long serialVersionUID = -8920731071838680816L;

	@Column(name = "ID_ZA_FROTA_PERIODOCOTA", nullable = false, updatable = false)
	@Id
	@NotNull
	private Integer id;
	
	@Column(name = "DS_PERIODO", nullable = false, length = 100)
	@NotBlank
	@NotEmpty
	@NotNull
	@Length(max = 100)
	private String periodo;
	
	@Column(name = "VL_QTDDIAS", nullable = false)
	private Integer quantidadeDias;

	public ZaFrotaPeriodoCota() {
		super();
	}

	/**
	 * Leaves id null. Because nothing generates it, setId must be called before the row can be
	 * inserted.
	 */
	public ZaFrotaPeriodoCota(@NotBlank @NotEmpty @NotNull @Length(max = 100) String periodo, Integer quantidadeDias) {
		super();
		this.periodo = periodo;
		this.quantidadeDias = quantidadeDias;
	}

	@Override
	protected boolean doEquals(AbstractEntidade instance) {
		// The cast throws ClassCastException if it is handed any other AbstractEntidade subtype.
		ZaFrotaPeriodoCota outro = (ZaFrotaPeriodoCota) instance;

		// Equal only when both ids are present and match. Two unsaved periods with the same text
		// return false, because their ids are null.
		if (this.id != null && outro.getId() != null) {
			return this.id.equals(outro.getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// The hash is 31 + id, so id 7 gives 38 and a null id gives 31.
		return prime + (id == null ? 0 : id.intValue());
	}

	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return ZaFrotaPeriodoCota.class;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPeriodo() {
		return periodo;
	}

	public void setPeriodo(String periodo) {
		this.periodo = periodo;
	}

	public Integer getQuantidadeDias() {
		return quantidadeDias;
	}

	public void setQuantidadeDias(Integer quantidadeDias) {
		this.quantidadeDias = quantidadeDias;
	}

	@Override
	public List<?> getIdentidade() {
		// String.valueOf turns a null id into the text "null", so an unsaved period gives ["null",
		// periodo].
		return Arrays.asList(String.valueOf(id), periodo);
	}

}
