/*
 * JPA entity for one row of TIPO_TERMINAL_GRUPO_ITEM, linking a single TipoTerminal (column
 * ID_TIPTER_TTR) to the TipoTerminalGrupo it belongs to (column ID_TIPTEG_TTG). The key
 * idGruiteTgi has no generator, so the caller must supply it. Two named queries look items up by
 * terminal type or by key. Equality and hashing use only idGruiteTgi.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table( name = "TIPO_TERMINAL_GRUPO_ITEM" )
@NamedQueries({
	// The :tipoTerminal parameter is compared to the association, so bind a TipoTerminal entity,
	// not its numeric id.
	@NamedQuery( name = TipoTerminalGrupoItem.FIND_BY_TIPO_TERMINAL, 
		query = "SELECT r FROM TipoTerminalGrupoItem r WHERE r.tipoTerminal = :tipoTerminal" ),
	@NamedQuery( name = "TipoTerminalGrupoItem.findByIdGruiteTgi", 
		query = "SELECT r FROM TipoTerminalGrupoItem r WHERE r.idGruiteTgi = :idGruiteTgi" )
})
public class TipoTerminalGrupoItem implements Serializable {

	public static final String FIND_BY_TIPO_TERMINAL = "TipoTerminalGrupoItem.findByTipoTerminal";
	private static final long serialVersionUID = 8017345628983091553L;
	
    // Set this through the one-argument constructor or the setter before persisting, since nothing
    // generates it.
    @Id    
    @Column( name = "ID_GRUITE_TGI", nullable = false )
    private Integer idGruiteTgi;

    @OneToOne    
    @JoinColumn( name = "ID_TIPTER_TTR", referencedColumnName = "ID_TIPTER_TTR" )
    private TipoTerminal tipoTerminal;
    
	@ManyToOne
    @JoinColumn( name = "ID_TIPTEG_TTG", referencedColumnName = "ID_TIPTEG_TTG" )
    private TipoTerminalGrupo TipoTerminalGrupo;
    
    public TipoTerminalGrupoItem() {
    }

    public TipoTerminalGrupoItem( Integer idGruiteTgi ) {
        this.idGruiteTgi = idGruiteTgi;
    }

    public Integer getIdGruiteTgi() {
        return idGruiteTgi;
    }

    public void setIdGruiteTgi( Integer idGruiteTgi ) {
        this.idGruiteTgi = idGruiteTgi;
    }
    
	public TipoTerminal getTipoTerminal() {
		return tipoTerminal;
	}
	
	public void setTipoTerminal( TipoTerminal tipoTerminal ) {
		this.tipoTerminal = tipoTerminal;
	}
	
	public TipoTerminalGrupo getTipoTerminalGrupo() {
		return TipoTerminalGrupo;
	}
	
	public void setTipoTerminalGrupo( TipoTerminalGrupo TipoTerminalGrupo ) {
		this.TipoTerminalGrupo = TipoTerminalGrupo;
	}
    
    @Override
    public int hashCode() {
        int hash = 0;
        // An item with a null id hashes to 0, so all unsaved items share one bucket.
        hash += ( idGruiteTgi != null ? idGruiteTgi.hashCode() : 0 );
        return hash;
    }

    @Override
    public boolean equals( Object object ) {
        if ( !( object instanceof TipoTerminalGrupoItem ) ) {
            return false;
        }
        TipoTerminalGrupoItem other = ( TipoTerminalGrupoItem ) object;
        // Two items with null ids count as equal, because neither branch fires when both ids are
        // null. A non-item or null argument already returned false at the instanceof check.
        if ( ( this.idGruiteTgi == null && other.idGruiteTgi != null )
        		|| ( this.idGruiteTgi != null &&
        			!this.idGruiteTgi.equals( other.idGruiteTgi ) ) ) {
                return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, e.g. id 7 gives a string ending in "[idGruiteTgi=7]".
        return "br.com.solsaza.rpc.par.TipoTerminalGrupoItem[idGruiteTgi=" + idGruiteTgi + "]";
    }

}
