/*
 * JPA entity for the DEPARTAMENTO table, holding an id, a name and the users that point to it. Two
 * named queries look a department up by exact id or by exact name. The id has no generator, so
 * callers must set it before persisting, through either the setter or the one-argument
 * constructor. Equality and hashing rest on that id alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name="DEPARTAMENTO")
@NamedQueries({
    @NamedQuery(name = "Departamento.findByIdDepartDep", query = "SELECT r FROM Departamento r WHERE r.idDepartamento = :idDepartamento"),
    @NamedQuery(name = "Departamento.findByNmDepartDep", query = "SELECT r FROM Departamento r WHERE r.nomeDepartamento = :nomeDepartamento")
})
public class Departamento implements Serializable {
	
	private static final long serialVersionUID = 7156632241460534166L;
	
	@Id
    @Column(name = "ID_DEPART_DEP", nullable = false)
    private Long idDepartamento;
    
    @Column(name = "NM_DEPART_DEP")
    private String nomeDepartamento;
    
    // Inverse side of the relation: the owning field is departamento on UsuarioRPC, so changes to
    // this list alone are not written to the database.
    @OneToMany(mappedBy = "departamento")
    private List<UsuarioRPC> usuarios;
    
    // No-argument constructor required by JPA to instantiate loaded rows.
    public Departamento() {
    	
    }
    
    public Departamento(Long idDepartamento) {
		this.idDepartamento = idDepartamento;
	}

	public Long getIdDepartamento() {
        return idDepartamento;
    }

    public void setIdDepartamento(Long idDepartamento) {
        this.idDepartamento = idDepartamento;
    }

    public String getNomeDepartamento() {
        return nomeDepartamento;
    }

    public void setNomeDepartamento(String nomeDepartamento) {
        this.nomeDepartamento = nomeDepartamento;
    }
    
    // The accessor names differ from the field name usuarios; JPA reads the field directly because
    // the mapping annotations sit on fields.
    public List<UsuarioRPC> getUsuarioCollection() {
        return usuarios;
    }

    public void setUsuarioCollection(List<UsuarioRPC> usuarioCollection) {
        this.usuarios = usuarioCollection;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idDepartamento != null ? idDepartamento.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof Departamento)) {
            return false;
        }
        Departamento other = (Departamento) object;
        if ((this.idDepartamento == null && other.idDepartamento != null) || (this.idDepartamento != null && !this.idDepartamento.equals(other.idDepartamento))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.Departamento[idDepartDep=" + idDepartamento + "]";
    }
    
}
