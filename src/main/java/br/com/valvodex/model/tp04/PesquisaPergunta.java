/*
 * Maps one survey question row to the PESQUISA_PERGUNTA table through JPA, linking it upward to a
 * GrupoPergunta and downward to its PesquisaPerguntaItem rows. JPA loads those items through the
 * items' own pergunta field, sorted by their ordem. The key comes from a database sequence, and
 * most accessors are plain field reads and writes. getDirecaoItens supplies a vertical default and
 * getIdGrupoPergunta tolerates a missing group. Equality and hashing compare the group, key,
 * order, items, type and text together, so two instances match only when all six agree.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Pergunta de uma Pesquisa, com os itens (PesquisaPerguntaItem) que a compoem
 */
@Entity
@Table(name="PESQUISA_PERGUNTA")
public class PesquisaPergunta implements Serializable {

    private static final long serialVersionUID = -5023234806639556944L;
    /**
     * Codes for single and multiple choice; nothing in this class checks tipoPergunta against
     * them.
     */
    public static final Integer UNICA_ESCOLHA = 1;
    public static final Integer MULTIPLA_ESCOLHA = 2;    
    /**
     * Codes for item layout; getDirecaoItens falls back to DIRECAO_VERTICAL when the field is
     * null, while the setter stores any string unchecked.
     */
    public static final String DIRECAO_HORIZONTAL = "H";
    public static final String DIRECAO_VERTICAL = "V";
    
    @Column(name="NM_PERDIR_PEP")
    private String direcaoItens;
	
	@JoinColumn(name="ID_GRUPER_GRP")
    @ManyToOne
    private GrupoPergunta grupoPergunta;
    
    /**
     * Primitive long, so an unsaved instance holds 0 rather than null; allocationSize 1 makes each
     * insert draw exactly one value from SQ_PESQUISA_PERGUNTA.
     */
    @Column(name="ID_PESQPR_PEP")
    @Id
    @SequenceGenerator(name = "SQ_PESQUISA_PERGUNTA", sequenceName = "SQ_PESQUISA_PERGUNTA", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_PESQUISA_PERGUNTA")
    private long idPergunta;
    
    @Column(name="NM_PESQPR_PEP")
    private String nome;
    
    @Column(name="VL_ORDEMP_PEP")
    private Integer ordem;
    
    /**
     * Inverse side of the relation: the foreign key is written from PesquisaPerguntaItem.pergunta,
     * so adding an item to this list without setting that field stores no link. JPA sorts the
     * loaded items by their ordem.
     */
    @OneToMany(mappedBy="pergunta")
    @OrderBy("ordem")
    private List<PesquisaPerguntaItem> perguntaItens;
    
    @Column(name="ID_TIPPER_TPP")
    private Integer tipoPergunta;
    
    @Column(name="VL_MAXIMO_PEP")
    private Integer valorMaximo;
    
    @Column(name="VL_MINIMO_PEP")
    private Integer valorMinimo;
    
    @Column(name="DS_PESQPR_PEP")
    private String valorPergunta;

    /**
     * @return the idPergunta
     */
    public long getIdPergunta() {
        return idPergunta;
    }

    /**
     * @param idPergunta the idPergunta to set
     */
    public void setIdPergunta(long idPergunta) {
        this.idPergunta = idPergunta;
    }

    /**
     * @return the tipoPergunta
     */
    public Integer getTipoPergunta() {
        return tipoPergunta;
    }

    /**
     * @param tipoPergunta the tipoPergunta to set
     */
    public void setTipoPergunta(Integer tipoPergunta) {
        this.tipoPergunta = tipoPergunta;
    }

    /**
     * @return the valorPergunta
     */
    public String getValorPergunta() {
        return valorPergunta;
    }

    /**
     * @param valorPergunta the valorPergunta to set
     */
    public void setValorPergunta(String valorPergunta) {
        this.valorPergunta = valorPergunta;
    }

    /**
     * @return the grupoPergunta
     */
    public GrupoPergunta getGrupoPergunta() {
        return grupoPergunta;
    }

    /**
     * @param grupoPergunta the grupoPergunta to set
     */
    public void setGrupoPergunta(GrupoPergunta grupoPergunta) {
        this.grupoPergunta = grupoPergunta;
    }

    /**
     * @return the perguntaItens
     */
    public List<PesquisaPerguntaItem> getPerguntaItens() {
        return perguntaItens;
    }

    /**
     * @param perguntaItens the perguntaItens to set
     */
    public void setPerguntaItens(List<PesquisaPerguntaItem> perguntaItens) {
        this.perguntaItens = perguntaItens;
    }

    /**
     * @return the ordem
     */
    public Integer getOrdem() {
        return ordem;
    }

    /**
     * @param ordem the ordem to set
     */
    public void setOrdem(Integer ordem) {
        this.ordem = ordem;
    }

    /**
     * @return the idGrupoPergunta
     */
    public Long getIdGrupoPergunta() {
    	// Returns a boxed Long so a question without a group yields null instead of throwing
    	// NullPointerException.
    	if (grupoPergunta==null){
    		return null;
    	} else {
    		return grupoPergunta.getIdGrupoPergunta();
    	}
    }

	public Integer getValorMinimo() {
		return valorMinimo;
	}

	public void setValorMinimo(Integer valorMinimo) {
		this.valorMinimo = valorMinimo;
	}

	public Integer getValorMaximo() {
		return valorMaximo;
	}

	public void setValorMaximo(Integer valorMaximo) {
		this.valorMaximo = valorMaximo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	
	/**
	 * @return the direcaoItens (Default = VERTICAL)
	 */
	public String getDirecaoItens() {
	    // An unset direction reads as "V", so a stored null and a stored "V" look the same to
	    // callers.
	    return direcaoItens == null ? DIRECAO_VERTICAL : direcaoItens;
	}

	/**
	 * @param direcaoItens the direcaoItens to set
	 */
	public void setDirecaoItens(String direcaoItens) {
	    this.direcaoItens = direcaoItens;
	}

	/**
	 * Folds six fields with the usual 31-multiplier scheme, the same set that equals compares, so
	 * equal objects hash alike; nome, valorMinimo, valorMaximo and direcaoItens play no part in
	 * either method.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((grupoPergunta == null) ? 0 : grupoPergunta.hashCode());
		// Folds the 64-bit key into 32 bits by XORing its halves. For idPergunta 5 the high half
		// is 0 and the term is 5; for 4294967297 (2^32+1) both halves are 1, they cancel, and the
		// term is 0.
		result = prime * result + (int) (idPergunta ^ (idPergunta >>> 32));
		result = prime * result + ((ordem == null) ? 0 : ordem.hashCode());
		result = prime * result
				+ ((perguntaItens == null) ? 0 : perguntaItens.hashCode());
		result = prime * result
				+ ((tipoPergunta == null) ? 0 : tipoPergunta.hashCode());
		result = prime * result
				+ ((valorPergunta == null) ? 0 : valorPergunta.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// Exact class comparison rather than instanceof, so a subclass instance never equals an
		// instance of this class itself.
		if (getClass() != obj.getClass()) return false;
		
		PesquisaPergunta other = (PesquisaPergunta) obj;
		if (grupoPergunta == null) {
			if (other.grupoPergunta != null) return false;
		} else if (!grupoPergunta.equals(other.grupoPergunta)) return false;
		// The primitive key is compared by value, so two unsaved instances both at 0 are told
		// apart only by the remaining fields.
		if (idPergunta != other.idPergunta) return false;
		if (ordem == null) {
			if (other.ordem != null) return false;
		} else if (!ordem.equals(other.ordem)) return false;
		// List equality compares items pairwise in order, so the same items in a different order
		// make the questions unequal.
		if (perguntaItens == null) {
			if (other.perguntaItens != null) return false;
		} else if (!perguntaItens.equals(other.perguntaItens)) return false;
		if (tipoPergunta == null) {
			if (other.tipoPergunta != null) return false;
		} else if (!tipoPergunta.equals(other.tipoPergunta)) return false;
		if (valorPergunta == null) {
			if (other.valorPergunta != null) return false;
		} else if (!valorPergunta.equals(other.valorPergunta)) return false;
		return true;
	}

}
