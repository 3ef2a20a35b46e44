/*
 * Maps the link between an Emissor and a RedeRecarga in REDE_EMISSOR to a JPA entity keyed by an
 * embedded RedeEmissorId, with a code of up to ten characters. The two @ManyToOne fields are
 * neither inserted nor updated, so their stored columns are never written through them. Equality
 * and hashing rest on the id alone.
 */
package br.com.valvodex.model.bol;

import br.com.valvodex.model.bol.type.CharToBooleanType;

import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.TypeDef;
import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = "REDE_EMISSOR")
@TypeDef(name = "stringToBoolean", typeClass = CharToBooleanType.class)
public class RedeEmissor extends AbstractEntidade{

	private static final long serialVersionUID = 6672272860517403834L;

	@Column(name = "CD_REDEMI_REM", length = 10)
	@NotBlank
	@NotEmpty
	@Length(max = 10)
	private String codigo;
	
	/**
	 * insertable and updatable are false, so setEmissor changes only the in-memory object and
	 * never the stored column. Lazy fetch loads the Emissor on first access, and redeRecarga below
	 * behaves the same way.
	 */
	@JoinColumn(name = "ID_EMISSO_EMI", nullable = false, insertable = false, updatable = false)
    @ManyToOne( fetch = FetchType.LAZY )
    @Valid
    @NotNull
    private Emissor emissor;
	
	@JoinColumn(name = "ID_REDECA_RCG", nullable = false, insertable = false, updatable = false)
    @ManyToOne( fetch = FetchType.LAZY )
    @Valid
    @NotNull
    private RedeRecarga redeRecarga;
	
	@EmbeddedId
	private RedeEmissorId id;
	
	public RedeEmissor() {
		super();
	}
	
	/**
	 * Builds only the key. The emissor and redeRecarga fields stay null here until they are set or
	 * loaded.
	 */
	public RedeEmissor(final Emissor emissor, final RedeRecarga redeRecarga) {
		super();
		this.id = new RedeEmissorId(emissor, redeRecarga);
	}

	public RedeEmissorId getId() {
		return this.id;
	}

	public void setId(final RedeEmissorId id) {
		this.id = id;
	}

    public Emissor getEmissor() {
        return this.emissor;
    }

    public void setEmissor( final Emissor emissor ) {
        this.emissor = emissor;
    }

    public RedeRecarga getRedeRecarga() {
        return this.redeRecarga;
    }

    public void setRedeRecarga( final RedeRecarga redeRecarga ) {
        this.redeRecarga = redeRecarga;
    }

	public String getCodigo() {
		return this.codigo;
	}

	public void setCodigo(final String codigo) {
		this.codigo = codigo;
	}
	
	@Override
	protected boolean doEquals(final AbstractEntidade entidade) {
		// The cast assumes the argument is a RedeEmissor, and the comparison goes through the
		// equals of RedeEmissorId.
		final RedeEmissor entidadeComparada = (RedeEmissor)entidade;
		if (this.id != null && entidadeComparada.getId() != null) {
			return this.id.equals(entidadeComparada.getId());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Uses only the id, not super.hashCode(), and a null id hashes to 0.
		return this.id == null ? 0 : this.id.hashCode();
	}
	
	@Override
	protected Class<? extends AbstractEntidade> doGetClassForEquals() {
		return RedeEmissor.class;
	}
	
	@Override
	public List<?> getIdentidade() {
		// Both elements are the id's text, so a null id gives two "null" entries.
		return Arrays.asList(String.valueOf(this.id), String.valueOf(this.id));
	}
	
	@Override
	public String toString() {
		// Wraps the id's text in brackets, so a null id prints "[null]".
		return String.format("[%s]", this.getId());
	}
}
