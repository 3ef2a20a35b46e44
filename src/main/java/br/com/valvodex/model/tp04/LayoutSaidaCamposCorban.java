/*
 * Persists one field entry of an output layout in cb_layout_saida_campos, linking a CamposCorban
 * to a LayoutSaidaCorban through two many-to-one foreign keys. The layoutSaida association owns
 * the ID_LAYOUT_SAIDA column that the parent's camposLayout list is mapped by, so writes to that
 * link go through this entity. Instances sort by id, while equality compares all three fields.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name="cb_layout_saida_campos")
@NamedQueries({
				// The second query follows the layoutSaida association to its id, so it returns
				// every field entry of the one layout named by :idLayoutSaida.
				@NamedQuery(name=LayoutSaidaCamposCorban.SQL_FIND_ALL,query="select o from LayoutSaidaCamposCorban o"),
				@NamedQuery(name=LayoutSaidaCamposCorban.SQL_FIND_BY_LAYOUT,query="select o from LayoutSaidaCamposCorban o where o.layoutSaida.idLayoutSaida =:idLayoutSaida")
})

public class LayoutSaidaCamposCorban implements Serializable, Comparable<LayoutSaidaCamposCorban>{

	private static final long serialVersionUID = 358284509694500087L;
	
	public static final String SQL_FIND_ALL = "LayoutSaidaCamposCorban.findAll";
	public static final String SQL_FIND_BY_LAYOUT = "LayoutSaidaCamposCorban.findByLayout";
	
	@Id
	@Column(name="ID_LAYOUT_SAIDA_CAMPO", nullable=false)
	@GeneratedValue(generator = "InvSeq")
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_CB_ID_LAYOUT_SAIDA_CAMPO", allocationSize = 1)
	private Long idLayoutSaidaCampo;
	
	@ManyToOne
	@JoinColumn(name="ID_CAMPO", referencedColumnName="ID_CAMPO")
	private CamposCorban campo;

	@ManyToOne
	@JoinColumn(name="ID_LAYOUT_SAIDA",referencedColumnName="ID_LAYOUT_SAIDA")
	private LayoutSaidaCorban layoutSaida;

	
	
	public Long getIdLayoutSaidaCampo() {
		return idLayoutSaidaCampo;
	}
	
	public void setIdLayoutSaidaCampo(Long idLayoutSaidaCampo) {
		this.idLayoutSaidaCampo = idLayoutSaidaCampo;
	}
	
	public CamposCorban getCampo() {
		return campo;
	}
	
	public void setCampo(CamposCorban campo) {
		this.campo = campo;
	}
	
	public LayoutSaidaCorban getLayoutSaida() {
		return layoutSaida;
	}
	
	public void setLayoutSaida(LayoutSaidaCorban layoutSaida) {
		this.layoutSaida = layoutSaida;
	}
	
	// Combines campo, id and layoutSaida with the prime 31, counting null as 0, so the result
	// depends on the hashCode of the two related entities; it matches equals, which compares the
	// same three fields.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((campo == null) ? 0 : campo.hashCode());
		result = prime
				* result
				+ ((idLayoutSaidaCampo == null) ? 0 : idLayoutSaidaCampo
						.hashCode());
		result = prime * result
				+ ((layoutSaida == null) ? 0 : layoutSaida.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LayoutSaidaCamposCorban other = (LayoutSaidaCamposCorban) obj;
		if (campo == null) {
			if (other.campo != null)
				return false;
		} else if (!campo.equals(other.campo))
			return false;
		if (idLayoutSaidaCampo == null) {
			if (other.idLayoutSaidaCampo != null)
				return false;
		} else if (!idLayoutSaidaCampo.equals(other.idLayoutSaidaCampo))
			return false;
		if (layoutSaida == null) {
			if (other.layoutSaida != null)
				return false;
		} else if (!layoutSaida.equals(other.layoutSaida))
			return false;
		return true;
	}

	// Orders ascending by idLayoutSaidaCampo alone and returns -1, 0 or 1; for ids 5 and 9 it
	// returns -1. Both ids must be set, because the first comparison calls compareTo on this
	// entity's id with the other entity's id as its argument.
	@Override
	public int compareTo(LayoutSaidaCamposCorban o) {
		if (idLayoutSaidaCampo.compareTo(o.idLayoutSaidaCampo) < 0) {
			return -1;
		} else if (idLayoutSaidaCampo.compareTo(o.idLayoutSaidaCampo) > 0) {
			return 1;
		}
		return 0;
	}

}
