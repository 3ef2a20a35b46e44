/*
 * JPA entity mapped to TIPO_EMPRESTIMO_TAXA. Each row is identified by an embedded composite key
 * of two ids and carries one string flag column. The non-persisted helper
 * podeAssociarCondicaoDiferenciada turns that flag into a boolean for callers.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "TIPO_EMPRESTIMO_TAXA")
public class TipoEmprestimoTaxa implements Serializable
{
    private static final long serialVersionUID = 5311173197376685224L;

    @EmbeddedId
    private TipoEmprestimoTaxaPK tipoEmprestimoTaxaPK;

    @Column(name = "FL_ASSOCIA_LOJA_TET")
    private String associaTaxaLoja;

    public TipoEmprestimoTaxaPK getTipoEmprestimoTaxaPK()
    {
        return tipoEmprestimoTaxaPK;
    }

    public void setTipoEmprestimoTaxaPK(TipoEmprestimoTaxaPK tipoEmprestimoTaxaPK)
    {
        this.tipoEmprestimoTaxaPK = tipoEmprestimoTaxaPK;
    }

    public String getAssociaTaxaLoja()
    {
        return associaTaxaLoja;
    }

    public void setAssociaTaxaLoja(String associaTaxaLoja)
    {
        this.associaTaxaLoja = associaTaxaLoja;
    }

    @Transient
    public boolean podeAssociarCondicaoDiferenciada()
    {
        return "S".equals(associaTaxaLoja);
    }

}
