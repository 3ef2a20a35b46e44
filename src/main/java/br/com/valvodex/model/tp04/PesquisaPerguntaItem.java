/*
 * Maps one selectable answer item of a question to PESQUISA_PERGUNTA_ITEM, holding the foreign key
 * to its PesquisaPergunta. It also declares a named query that finds items by question key and
 * answer value. The two flag columns are stored as single-letter codes: the observation flag
 * setter turns null into OBS_NENHUM, and the unique flag is exposed as a Boolean but stored as "S"
 * or "N". getValorPergunta and getIdPergunta read through the parent question and return an empty
 * string or null when none is set. Equality and hashing combine the flags, key, order, parent
 * question and item text.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Cada elemento que faz parte de uma pergunta.
 * Podem ser, por exemplo, questoes do tipo Y/N ou Otimo/Bom/Satis/Pessimo etc
 */
@Entity
@NamedQueries({
	// Binds :idPergunta through the path pergunta.idPergunta and :valorResposta against the item's
	// answer value. Callers pass findByIdPesquisaValor to createNamedQuery, and more than one row
	// can match, since nothing here makes that pair unique.
	@NamedQuery(
	name = PesquisaPerguntaItem.findByIdPesquisaValor, 
	query = "SELECT p FROM PesquisaPerguntaItem p WHERE p.pergunta.idPergunta = :idPergunta and p.valorResposta = :valorResposta")
})
@Table(name="PESQUISA_PERGUNTA_ITEM")
public class PesquisaPerguntaItem implements Serializable {

    private static final long serialVersionUID = 3345411342595882869L;
    // The query name is kept in a constant so the annotation and its callers share one string.
    public static final String findByIdPesquisaValor = "PesquisaPerguntaItem.findByIdPesquisaValor";
    // Codes for flagObservacao; the setter maps null to OBS_NENHUM but stores any other string
    // unchecked.
    public static final String OBS_NENHUM = "N";
    public static final String OBS_COMENTARIO = "C";
    public static final String OBS_ESPECIFICACAO = "E";    
    public static final String OBS_ESPECIFICACAO_COMENTARIO = "T";
    
    @Column(name="FL_OBSERV_PPI")
    private String flagObservacao;
    
    @Column(name="FL_UNIQUE_PPI")
    private String flagUnique;
    
    @Column(name="ID_PQPGIT_PPI")
    @Id
    @SequenceGenerator(name = "SQ_PESQUISA_PERGUNTA_ITEM", sequenceName = "SQ_PESQUISA_PERGUNTA_ITEM", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_PESQUISA_PERGUNTA_ITEM")
    private long idPerguntaItem;

    @Column(name="NM_PQPGIT_PPI")
    private String nome;

    @Column(name="VL_ORDEMP_PPI")
    private Integer ordem;
    
    // Owning side of the relation with PesquisaPergunta.perguntaItens: the ID_PESQPR_PEP column is
    // written from this field.
    @JoinColumn(name="ID_PESQPR_PEP")
    @ManyToOne
    private PesquisaPergunta pergunta;
    
    @Column(name="DS_PQPGIT_PPI")
    private String valorItem;
    
    @Column(name="VL_RESPOS_PPI")
    private Integer valorResposta;

    /**
     * @return the idPerguntaItem
     */
    public long getIdPerguntaItem() {
        return idPerguntaItem;
    }

    /**
     * @param idPerguntaItem the idPerguntaItem to set
     */
    public void setIdPerguntaItem(long idPerguntaItem) {
        this.idPerguntaItem = idPerguntaItem;
    }

    /**
     * @return the valorItem
     */
    public String getValorItem() {
        return valorItem;
    }

    /**
     * @param valorItem the valorItem to set
     */
    public void setValorItem(String valorItem) {
        this.valorItem = valorItem;
    }

    /**
     * @return the pergunta
     */
    public PesquisaPergunta getPergunta() {
        return pergunta;
    }

    /**
     * @param pergunta the pergunta to set
     */
    public void setPergunta(PesquisaPergunta pergunta) {
        this.pergunta = pergunta;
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
	 * @return the flagObservacao
	 */
	public String getFlagObservacao() {
		return flagObservacao;
	}

	/**
	 * @param flagObservacao the flagObservacao to set
	 */
	public void setFlagObservacao(String flagObservacao) {
		// Null becomes "N", so this setter never stores null. A field loaded by JPA can still be
		// null, because the mapping sits on the field and loading does not go through this method.
		if (flagObservacao == null){
			this.flagObservacao = OBS_NENHUM;
			return;
		}  
		this.flagObservacao = flagObservacao;
	}

    /**
     * @return the flagUnique
     */
    public Boolean getFlagUnique() {
        // Only the exact string "S" reads as true: null, "N", "s" or any other value all yield
        // false.
        if (flagUnique == null){
            return false;
        } else {
            return flagUnique.equals("S"); 
        }
    }

    /**
     * @param flagUnique the flagUnique to set
     */
    public void setFlagUnique(Boolean flagUnique) {
        // True gives "S", while false and null both give "N", so a later getFlagUnique returns
        // false for either.
        if (flagUnique == null){
            this.flagUnique = "N";
            return;
        }
        this.flagUnique = flagUnique ? "S" : "N";
    }

	/**
	 * @return the valorResposta
	 */
	public Integer getValorResposta() {
		return valorResposta;
	}

	/**
	 * @param valorResposta the valorResposta to set
	 */
	public void setValorResposta(Integer valorResposta) {
		this.valorResposta = valorResposta;
	}

	// Reads the parent question's text, returning an empty string rather than null when no
	// question is attached.
	public String getValorPergunta(){
		if (pergunta!=null) {
			return pergunta.getValorPergunta();
		} else {
			return "";
		}
		
	}
	// Autoboxes the parent's primitive key into a Long, giving null only when no question is
	// attached; an unsaved parent gives 0.
	public Long getIdPergunta(){
		if (pergunta!=null) {
			return pergunta.getIdPergunta();
		}
		return null;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	// Uses the same six fields as equals, combined with the 31-multiplier scheme; nome and
	// valorResposta take part in neither method.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((flagObservacao == null) ? 0 : flagObservacao.hashCode());
		result = prime * result
				+ ((flagUnique == null) ? 0 : flagUnique.hashCode());
		// XORs the key's upper and lower 32 bits; for example, idPerguntaItem 7 contributes 7.
		result = prime * result + (int) (idPerguntaItem ^ (idPerguntaItem >>> 32));
		result = prime * result + ((ordem == null) ? 0 : ordem.hashCode());
		result = prime * result
				+ ((pergunta == null) ? 0 : pergunta.hashCode());
		result = prime * result
				+ ((valorItem == null) ? 0 : valorItem.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		
		PesquisaPerguntaItem other = (PesquisaPerguntaItem) obj;
		if (flagObservacao == null) {
			if (other.flagObservacao != null) return false;
		} else if (!flagObservacao.equals(other.flagObservacao)) return false;
		if (flagUnique == null) {
			if (other.flagUnique != null) return false;
		} else if (!flagUnique.equals(other.flagUnique)) return false;
		if (idPerguntaItem != other.idPerguntaItem) return false;
		if (ordem == null) {
			if (other.ordem != null) return false;
		} else if (!ordem.equals(other.ordem)) return false;
		// Delegates to PesquisaPergunta.equals, which compares the whole parent question,
		// including its item list.
		if (pergunta == null) {
			if (other.pergunta != null) return false;
		} else if (!pergunta.equals(other.pergunta)) return false;
		if (valorItem == null) {
			if (other.valorItem != null) return false;
		} else if (!valorItem.equals(other.valorItem)) return false;
		return true;
	}

}
