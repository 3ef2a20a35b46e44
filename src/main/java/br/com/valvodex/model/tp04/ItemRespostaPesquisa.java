/*
 * Maps one answer line of a survey response to ITEM_RESPOSTA_PESQUISA, holding an optional comment
 * for a chosen question item. The response and question-item foreign keys are written from the
 * plain Long fields. The matching @ManyToOne relations are read-only views of the same columns.
 * Convenience getters expose values from the related PesquisaPerguntaItem and use fallbacks when
 * it is null.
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
 * The persistent class for the ITEM_RESPOSTA_PESQUISA table.
 * 
 */
@Entity
@NamedQueries({ 
	// Uses positional parameters: ?1 binds the response id and ?2 the question-item id, so callers
	// must keep that order.
	@NamedQuery(name =ItemRespostaPesquisa.FIND_BY_ID_PERGUNTA_ID_RESPOSTA, query = " Select pr from  ItemRespostaPesquisa pr  where pr.idRespostaPesquisa=?1 and pr.idPerguntaItem=?2") 
})
@Table(name = "ITEM_RESPOSTA_PESQUISA")
public class ItemRespostaPesquisa implements Serializable {

	public static final String FIND_BY_ID_PERGUNTA_ID_RESPOSTA ="ItemRespostaPesquisa.FIND_BY_ID_PERGUNTA_ID_RESPOSTA";

	private static final long serialVersionUID = 8755886964392590946L;

	@Column(name = "DS_OBSITE_IRP")
	private String comentario;

	// This basic field and the perguntaItem relation share the column ID_PQPGIT_PPI. The relation
	// has insertable and updatable set to false, so only this field's value is written.
	@Column(name = "ID_PQPGIT_PPI")
	private Long idPerguntaItem;

	@Column(name = "ID_RESPPQ_RPQ")
	private Long idRespostaPesquisa;

	// Setting perguntaItem alone changes nothing in the database. setIdPerguntaItem must carry the
	// key.
	@JoinColumn(insertable=false,name = "ID_PQPGIT_PPI", updatable=false)
	@ManyToOne
	private PesquisaPerguntaItem perguntaItem;

	// Being a primitive, pk is 0 until the sequence assigns a value on persist.
	@Column(name = "ID_ITRPPQ_IRP")
	@GeneratedValue(generator = "SQ_ITEM_RESPOSTA_PESQUISA", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_ITEM_RESPOSTA_PESQUISA", sequenceName = "SQ_ITEM_RESPOSTA_PESQUISA")
	private long pk;

	// Read-only for the same reason as perguntaItem. The stored key comes from idRespostaPesquisa.
	@JoinColumn(insertable=false,name = "ID_RESPPQ_RPQ", updatable=false)
	@ManyToOne
	private RespostaPesquisa respostaPesquisa;

	public long getPk() {
		return pk;
	}

	public void setPk(long pk) {
		this.pk = pk;
	}

	public long getIdPerguntaItem() {
		return idPerguntaItem;
	}

	public void setIdPerguntaItem(long idPerguntaItem) {
		this.idPerguntaItem = idPerguntaItem;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public PesquisaPerguntaItem getPerguntaItem() {
		return perguntaItem;
	}

	public void setPerguntaItem(PesquisaPerguntaItem perguntaItem) {
		this.perguntaItem = perguntaItem;
	}

	public RespostaPesquisa getRespostaPesquisa() {
		return respostaPesquisa;
	}

	public void setRespostaPesquisa(RespostaPesquisa respostaPesquisa) {
		this.respostaPesquisa = respostaPesquisa;
	}

	public Long getIdRespostaPesquisa() {
		return idRespostaPesquisa;
	}

	public void setIdRespostaPesquisa(Long idRespostaPesquisa) {
		this.idRespostaPesquisa = idRespostaPesquisa;
	}

	// Returns null when no question item is attached, otherwise the question id read from that
	// item.
	public Long getIdPergunta() {
		if (perguntaItem != null) {
			return perguntaItem.getIdPergunta();
		}
		return null;

	}

	// Falls back to an empty string rather than null when no question item is attached.
	public String getValorPerguntaItem() {
		if (perguntaItem != null) {
			return perguntaItem.getValorItem();
		}
		return "";

	}

	// Returns "N" as the default when no question item is attached.
	public String getFlagObservacao() {
		if (perguntaItem != null) {
			return perguntaItem.getFlagObservacao();
		}
		return "N";
	}

	

	// Combines the same four fields that equals compares, each folded with the usual 31
	// multiplier, so equal objects hash alike.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result +  (comentario == null ? 0 :  comentario.hashCode());
		result = prime * result +  (int) (idPerguntaItem ^ (idPerguntaItem >>> 32));
		result = prime * result + ((idRespostaPesquisa == null) ? 0 : idRespostaPesquisa.hashCode());
		result = prime * result + (int) (pk ^ (pk >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if(this==obj){
			return true;
		}
		if(obj==null){
			return false;
		}
		// getClass comparison requires an identical runtime class, so a subclass instance never
		// equals this class.
		if(getClass() !=obj.getClass()){
			return false;
		}
		ItemRespostaPesquisa other=(ItemRespostaPesquisa)obj;
		if(comentario==null){
			if(other.comentario !=null){
				return false;
			}
		}else if(!comentario.equals(other.comentario)){
			return false;
		}
		if(idPerguntaItem == null ? other.idPerguntaItem != null : !idPerguntaItem.equals(other.idPerguntaItem)){
			return false;
		}
		if(idRespostaPesquisa ==null){
			if(other.idRespostaPesquisa!=null){
				return false;
			}
		}else if(! idRespostaPesquisa.equals(other.idRespostaPesquisa)){
			return false;
		}
		// Two rows are equal only if comment, both foreign keys and the generated pk all match.
		if(pk!=other.pk){
			return false;
		}
		return true;
	}

	 

	
}
