/*
 * JPA entity for VB_TIPO_TERMINAL_INSUMO mapping a terminal type and manufacturer pair, held in
 * the embedded key, to a product id. The TipoTerminal and Fabricante relations reuse the key's
 * columns with insertable and updatable false. Writes therefore take the pair from
 * VbTipoTerminalInsumoPK, and the relations are only loaded from it. Equality and hashing delegate
 * to that key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "VB_TIPO_TERMINAL_INSUMO")
@NamedQueries({
		// The third query filters the key's idFabricante but binds it through a parameter named
		// idFabricantePeca, so callers must use that name.
		@NamedQuery(name = "VbTipoTerminalInsumo.findAll", query = "SELECT v FROM VbTipoTerminalInsumo v"),
		@NamedQuery(name = "VbTipoTerminalInsumo.findByIdProdutoVb", query = "SELECT v FROM VbTipoTerminalInsumo v WHERE v.idProdutoVb = :idProdutoVb"),
		@NamedQuery(name = "VbTipoTerminalInsumo.findByIdTipTerminalFabricantePeca", 
				query = "SELECT v FROM VbTipoTerminalInsumo v WHERE v.vbTipoTerminalInsumoPK.idTipoTerminal = :idTipoTerminal and v.vbTipoTerminalInsumoPK.idFabricante = :idFabricantePeca")})

public class VbTipoTerminalInsumo implements Serializable {
	private static final long serialVersionUID = 3374516765294071897L;
	@EmbeddedId
	protected VbTipoTerminalInsumoPK vbTipoTerminalInsumoPK;
	// Primitive long, so an instance built without it, such as through the two-int constructor,
	// holds 0.
	@Basic(optional = false)
	@Column(name = "ID_PRODUTO_VB")
	private long idProdutoVb;
	// Changing this relation does not change the stored terminal type; to point the row elsewhere,
	// change the key.
	@JoinColumn(name = "ID_TIPTER_TTR", referencedColumnName = "ID_TIPTER_TTR", insertable = false, updatable = false)
	@ManyToOne(optional = false)
	private TipoTerminal tipoTerminal;
	@JoinColumn(name = "ID_FABRIC_FAB", referencedColumnName = "ID_FABRIC_FAB", insertable = false, updatable = false)
	@ManyToOne(optional = false)
	private Fabricante fabricante;

	public VbTipoTerminalInsumo() {
	}

	public VbTipoTerminalInsumo(VbTipoTerminalInsumoPK vbTipoTerminalInsumoPK) {
		this.vbTipoTerminalInsumoPK = vbTipoTerminalInsumoPK;
	}

	public VbTipoTerminalInsumo(VbTipoTerminalInsumoPK vbTipoTerminalInsumoPK, long idProdutoVb) {
		this.vbTipoTerminalInsumoPK = vbTipoTerminalInsumoPK;
		this.idProdutoVb = idProdutoVb;
	}

	// Builds the key with terminal type first and manufacturer second, leaving idProdutoVb at 0.
	public VbTipoTerminalInsumo(int idTipoTerminal, int idFabricante) {
		this.vbTipoTerminalInsumoPK = new VbTipoTerminalInsumoPK(idTipoTerminal, idFabricante);
	}

	public VbTipoTerminalInsumoPK getVbTipoTerminalInsumoPK() {
		return vbTipoTerminalInsumoPK;
	}

	public void setVbTipoTerminalInsumoPK(VbTipoTerminalInsumoPK vbTipoTerminalInsumoPK) {
		this.vbTipoTerminalInsumoPK = vbTipoTerminalInsumoPK;
	}

	public long getIdProdutoVb() {
		return idProdutoVb;
	}

	public void setIdProdutoVb(long idProdutoVb) {
		this.idProdutoVb = idProdutoVb;
	}

	public TipoTerminal getTipoTerminal() {
		return tipoTerminal;
	}

	public void setTipoTerminal(TipoTerminal tipoTerminal) {
		this.tipoTerminal = tipoTerminal;
	}

	public Fabricante getFabricante() {
		return fabricante;
	}

	public void setFabricante(Fabricante fabricante) {
		this.fabricante = fabricante;
	}

	// Equals the key's hash, or 0 when there is no key.
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (vbTipoTerminalInsumoPK != null ? vbTipoTerminalInsumoPK.hashCode() : 0);
		return hash;
	}

	// The instanceof test also rejects null and accepts subclasses. When this key is set but the
	// other's is null, the key's equals returns false.
	@Override
	public boolean equals(Object object) {
		// Two instances without an id compare as equal
		if (!(object instanceof VbTipoTerminalInsumo)) {
			return false;
		}
		VbTipoTerminalInsumo other = (VbTipoTerminalInsumo) object;
		if ((this.vbTipoTerminalInsumoPK == null && other.vbTipoTerminalInsumoPK != null) || (this.vbTipoTerminalInsumoPK != null && !this.vbTipoTerminalInsumoPK.equals(other.vbTipoTerminalInsumoPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// VbTipoTerminalInsumoPK does not override toString, so the key prints in Object's
		// class-and-hash form.
		return "br.com.valvodex.model.tp04.logistica.VbTipoTerminalInsumo[vbTipoTerminalInsumoPK=" + vbTipoTerminalInsumoPK + "]";
	}

}
