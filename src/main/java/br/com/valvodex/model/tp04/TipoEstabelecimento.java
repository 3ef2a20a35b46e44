package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Entidade de persistência TipoEstabelecimento
 */
@Entity
@Table(name = "TIPO_ESTABELECIMENTO")
@NamedQueries(
{
    // These JPQL queries use the Java field names idTipestEst and nmTipestEst, not the column
    // names, so renaming a field breaks them.
    @NamedQuery(name = "TipoEstabelecimento.findByIdTipestEst", query = "SELECT t FROM TipoEstabelecimento t WHERE t.idTipestEst = :idTipestEst"),
    @NamedQuery(name = "TipoEstabelecimento.findByNmTipestEst", query = "SELECT t FROM TipoEstabelecimento t WHERE t.nmTipestEst = :nmTipestEst") })
    public class TipoEstabelecimento implements Serializable
    {
        // With serialVersionUID 0, any change to the class keeps the same stream id, so old
        // serialized forms are still accepted.
        private static final long serialVersionUID = 0L;

        @Id
        @Column(name = "ID_TIPEST_EST", nullable = false)
        private Integer idTipestEst;

        @Column(name = "NM_TIPEST_EST")
        private String nmTipestEst;

        /**
         * Construtor padrão
         */
        public TipoEstabelecimento()
        {
        }

        /**
         * Construtor específico
         * 
         * @param idTipestEst
         *            identificador do tipo de estabelecimento
         */
        public TipoEstabelecimento(Integer idTipestEst)
        {
            this.idTipestEst = idTipestEst;
        }

        /**
         * Método get responsável por retornar o valor da variável idTipestEst
         * 
         * @return valor da variável idTipestEst
         */
        public Integer getIdTipestEst()
        {
            return idTipestEst;
        }

        /**
         * Método set responsável por atribuir valor na variável idTipestEst
         * 
         * @param idTipestEst
         *            nova valor para a variável idTipestEst
         */
        public void setIdTipestEst(Integer idTipestEst)
        {
            this.idTipestEst = idTipestEst;
        }

        /**
         * Método get responsável por retornar o valor da variável nmTipestEst
         * 
         * @return valor da variável nmTipestEst
         */
        public String getNmTipestEst()
        {
            return nmTipestEst;
        }

        /**
         * Método set responsável por atribuir valor na variável nmTipestEst
         * 
         * @param nmTipestEst
         *            nova valor para a variável nmTipestEst
         */
        public void setNmTipestEst(String nmTipestEst)
        {
            this.nmTipestEst = nmTipestEst;
        }

        /**
         * Método hashCode padrão.
         * 
         */
        @Override
        public int hashCode()
        {
            int hash = 0;
            // Only the id is hashed; a null id gives 0, so all instances without an id share one
            // bucket.
            hash += (idTipestEst != null ? idTipestEst.hashCode() : 0);
            return hash;
        }

        /**
         * Método equals padrão
         * 
         * @param object
         *            obj
         * @return boolean
         */
        @Override
        public boolean equals(Object object)
        {
            // TODO: Warning - this method won't work in the case the id fields
            // are not set
            if (!(object instanceof TipoEstabelecimento))
            {
                return false;
            }
            TipoEstabelecimento other = (TipoEstabelecimento) object;
            // The != test compares references. It short-circuits when both ids are the same object
            // or both are null; otherwise equals decides, and a null id on this side with a
            // non-null id on the other returns false.
            if (this.idTipestEst != other.idTipestEst && (this.idTipestEst == null || !this.idTipestEst.equals(other.idTipestEst)))
            {
                return false;
            }
            return true;
        }

        /**
         * Método toString padrão
         * 
         * @return String
         */
        @Override
        public String toString()
        {
            // The text includes a package name unrelated to this class's package, so do not parse
            // it for a type name.
            return "teste.TipoEstabelecimento[idTipestEst=" + idTipestEst + "]";
        }

    }
