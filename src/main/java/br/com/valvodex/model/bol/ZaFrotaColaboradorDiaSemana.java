/*
 * JPA entity for a ZA_FROTA_DIASEMAT_COLAB_LOJA row, identified by a composite
 * ZaFrotaColaboradorDiaSemanaId that combines a ZaFrotaColaboradorLoja with a week day. @Valid
 * makes validation descend into that key.
 */
package br.com.valvodex.model.bol;

import java.util.Arrays;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Entity
@Table(name="ZA_FROTA_DIASEMAT_COLAB_LOJA")
public class ZaFrotaColaboradorDiaSemana extends AbstractEntidade {
	private static final long serialVersionUID = 4116733802004774672L;

	@NotNull
	@Valid
	@EmbeddedId
	private ZaFrotaColaboradorDiaSemanaId id;	
	
	ZaFrotaColaboradorDiaSemana() {}	
	
	public ZaFrotaColaboradorDiaSemana(@NotNull @Valid ZaFrotaColaboradorDiaSemanaId id) {
		super();
		this.id = id;
	}
	
	public ZaFrotaColaboradorDiaSemanaId getId() {
		return id;
	}

	public void setId(ZaFrotaColaboradorDiaSemanaId id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Mixes the parent's hash with the key's hash, using 0 for a null key.
		int result = super.hashCode();
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	protected boolean doEquals(AbstractEntidade entidade) {
		if (this == entidade)
			return true;
		
		if (!super.equals(entidade))
			return false;
		
		if (getClass() != entidade.getClass())
			return false;
		
		ZaFrotaColaboradorDiaSemana outro = (ZaFrotaColaboradorDiaSemana) entidade;
		
		// A null key matches only another null key; otherwise the key class decides equality.
		if (id == null) {
			return outro.id==null;
		} else
			return id.equals(outro.id);
	}

	@Override
	public List<?> getIdentidade() {
		// Walks from the key through the ZaFrotaColaboradorLoja and the colaborador to the name,
		// so each step must be non-null. The day is rendered with toString.
		return Arrays.asList(id.getZaFrotaColaboradorLoja().getZaFrotaColaborador().getNomeColaborador(), id.getDiaSemana().toString());
	}
}
