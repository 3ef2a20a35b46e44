/*
 * JPA entity for ANDROID_VERSAO_DLL rows, holding a version string, an active flag and a long text
 * description under an id the caller assigns, since no generator is declared. The single named
 * query looks rows up by exact version string. Equality and hashing use the id only.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@NamedQueries({
    // Matches the version text exactly and does not look at fl_ativo, so inactive rows are
    // returned too.
    @NamedQuery(name=AndroidVersaoDLL.ULTIMA_VERSAO_APP, 
    query="SELECT v FROM AndroidVersaoDLL v WHERE v.versao = :versao" ) 
} )
@Table(name="ANDROID_VERSAO_DLL")
public class AndroidVersaoDLL implements Serializable {
    
    public static final String ULTIMA_VERSAO_APP = "AndroidVersaoDLL.findVersaoDLLByVersao";
    @Transient
    private static final long serialVersionUID = -2882181756542406758L;

    // Must be set before persisting, because nothing generates it.
    @Id
    @Column(name = "id_android_versao_dll")
    protected Long idVersaoDLL;

    @Column(name = "ds_versao")
    private String versao;

    @Column(name = "fl_ativo")
    private String flagAtivo;
    
    // Mapped as a LOB column so the description can hold long text.
    @Lob
    @Column(name = "ds_descricao")
    private String descricao;

    public AndroidVersaoDLL() {
    }

    public AndroidVersaoDLL(Long idVersaoDLL) {
        this.idVersaoDLL = idVersaoDLL;
    }

    public Long getIdVersaoDLL() {
        return idVersaoDLL;
    }

    public void setIdVersaoDLL(Long idVersaoDLL) {
        this.idVersaoDLL = idVersaoDLL;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getFlagAtivo() {
        return flagAtivo;
    }

    public void setFlagAtivo(String flagAtivo) {
        this.flagAtivo = flagAtivo;
    }

    public String getVersao() {
        return versao;
    }

    // Writes the versao field, which is the one the named query's :versao parameter is compared
    // against.
    public void setNomeVersao(String versao) {
        this.versao = versao;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null id hashes to 0; otherwise the Long hash is used, e.g. id 7 gives 7.
        hash += (idVersaoDLL != null ? idVersaoDLL.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances without an id are considered equal
        if (!(object instanceof AndroidVersaoDLL)) {
            return false;
        }
        AndroidVersaoDLL other = (AndroidVersaoDLL) object;
        if ((this.idVersaoDLL == null && other.idVersaoDLL != null) || (this.idVersaoDLL != null && !this.idVersaoDLL.equals(other.idVersaoDLL))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Produces the fixed prefix plus the id, e.g. id 7 ends in "[idVersaoDLL=7]".
        return "br.com.solsaza.scom.domain.android.AndroidVersaoDLL[idVersaoDLL=" + idVersaoDLL + "]";
    }

}
