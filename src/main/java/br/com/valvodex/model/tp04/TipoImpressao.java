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

/**
 * Entidade de persistência TipoImpressao
 */
@Entity
@Table(name = "TIPO_IMPRESSAO")
@NamedQueries(
{
    // Each query names the entity field it filters on, so renaming any field requires updating the
    // matching query here.
    @NamedQuery(name = "TipoImpressao.findByIdTipimpTip", query = "SELECT r FROM TipoImpressao r WHERE r.idTipimpTip = :idTipimpTip"),
    @NamedQuery(name = "TipoImpressao.findByDsTipimpTip", query = "SELECT r FROM TipoImpressao r WHERE r.dsTipimpTip = :dsTipimpTip"),
    @NamedQuery(name = "TipoImpressao.findByQtMaxchrTip", query = "SELECT r FROM TipoImpressao r WHERE r.qtMaxchrTip = :qtMaxchrTip"),
    @NamedQuery(name = "TipoImpressao.findByFlLinebrTip", query = "SELECT r FROM TipoImpressao r WHERE r.flLinebrTip = :flLinebrTip"),
    @NamedQuery(name = "TipoImpressao.findByCdLinebrTip", query = "SELECT r FROM TipoImpressao r WHERE r.cdLinebrTip = :cdLinebrTip") })
    public class TipoImpressao implements Serializable
    {
        private static final long serialVersionUID = 1912800474341519167L;

        // This is the inverse side: TipoTerminal.tipoImpressao owns the foreign key, so only
        // changes made through TipoTerminal are saved. The list is null until set or loaded.
        @OneToMany(mappedBy = "tipoImpressao")
        private List<TipoTerminal> rPCTipoTerminalCollection;

        @Id
        @Column(name = "ID_TIPIMP_TIP", nullable = false)
        private Integer idTipimpTip;

        @Column(name = "DS_TIPIMP_TIP")
        private String dsTipimpTip;

        // Long wrapper, so an unset maximum is null rather than 0, and callers must check before
        // unboxing.
        @Column(name = "QT_MAXCHR_TIP")
        private Long qtMaxchrTip;

        // Character wrapper, so a NULL column loads as null instead of failing on a primitive.
        @Column(name = "FL_LINEBR_TIP")
        private Character flLinebrTip;

        @Column(name = "CD_LINEBR_TIP")
        private String cdLinebrTip;

        /**
         * Construtor padrão
         */
        public TipoImpressao()
        {
        }

        /**
         * Construtor específico
         * 
         * @param idTipimpTip
         *            identificador do tipo de impressão
         */
        public TipoImpressao(Integer idTipimpTip)
        {
            this.idTipimpTip = idTipimpTip;
        }

        /**
         * Método get responsável por retornar o valor da variável idTipimpTip
         * 
         * @return valor da variável idTipimpTip
         */
        public Integer getIdTipimpTip()
        {
            return idTipimpTip;
        }

        /**
         * Método set responsável por atribuir valor na variável idTipimpTip
         * 
         * @param idTipimpTip
         *            nova valor para a variável idTipimpTip
         */
        public void setIdTipimpTip(Integer idTipimpTip)
        {
            this.idTipimpTip = idTipimpTip;
        }

        /**
         * Método get responsável por retornar o valor da variável dsTipimpTip
         * 
         * @return valor da variável dsTipimpTip
         */
        public String getDsTipimpTip()
        {
            return dsTipimpTip;
        }

        /**
         * Método set responsável por atribuir valor na variável dsTipimpTip
         * 
         * @param dsTipimpTip
         *            nova valor para a variável dsTipimpTip
         */
        public void setDsTipimpTip(String dsTipimpTip)
        {
            this.dsTipimpTip = dsTipimpTip;
        }

        /**
         * Método get responsável por retornar o valor da variável qtMaxchrTip
         * 
         * @return valor da variável qtMaxchrTip
         */
        public Long getQtMaxchrTip()
        {
            return qtMaxchrTip;
        }

        /**
         * Método set responsável por atribuir valor na variável qtMaxchrTip
         * 
         * @param qtMaxchrTip
         *            nova valor para a variável qtMaxchrTip
         */
        public void setQtMaxchrTip(Long qtMaxchrTip)
        {
            this.qtMaxchrTip = qtMaxchrTip;
        }

        /**
         * Método get responsável por retornar o valor da variável flLinebrTip
         * 
         * @return valor da variável flLinebrTip
         */
        public Character getFlLinebrTip()
        {
            return flLinebrTip;
        }

        /**
         * Método set responsável por atribuir valor na variável flLinebrTip
         * 
         * @param flLinebrTip
         *            nova valor para a variável flLinebrTip
         */
        public void setFlLinebrTip(Character flLinebrTip)
        {
            this.flLinebrTip = flLinebrTip;
        }

        /**
         * Método get responsável por retornar o valor da variável cdLinebrTip
         * 
         * @return valor da variável cdLinebrTip
         */
        public String getCdLinebrTip()
        {
            return cdLinebrTip;
        }

        /**
         * Método set responsável por atribuir valor na variável cdLinebrTip
         * 
         * @param cdLinebrTip
         *            nova valor para a variável cdLinebrTip
         */
        public void setCdLinebrTip(String cdLinebrTip)
        {
            this.cdLinebrTip = cdLinebrTip;
        }

        /**
         * Método get responsável por retornar o valor da variável rPCTipoTerminalCollection
         * 
         * @return valor da variável rPCTipoTerminalCollection
         */
        public List<TipoTerminal> getRPCTipoTerminalCollection()
        {
            return rPCTipoTerminalCollection;
        }

        /**
         * Método set responsável por atribuir valor na variável rPCTipoTerminalCollection
         * 
         * @param rPCTipoTerminalCollection
         *            nova valor para a variável rPCTipoTerminalCollection
         */
        public void setRPCTipoTerminalCollection(List<TipoTerminal> rPCTipoTerminalCollection)
        {
            this.rPCTipoTerminalCollection = rPCTipoTerminalCollection;
        }

        /**
         * Método hashCode padrão.
         * 
         */
        @Override
        public int hashCode()
        {
            int hash = 0;
            // Only the id is hashed, so changes to the description or the terminal list do not
            // move an instance between hash buckets.
            hash += (idTipimpTip != null ? idTipimpTip.hashCode() : 0);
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
            if (!(object instanceof TipoImpressao))
            {
                return false;
            }
            TipoImpressao other = (TipoImpressao) object;
            // The != test compares references. It short-circuits when both ids are the same object
            // or both are null; otherwise equals decides.
            if (this.idTipimpTip != other.idTipimpTip && (this.idTipimpTip == null || !this.idTipimpTip.equals(other.idTipimpTip)))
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
            // The text names a package other than this class's package, so it is only a label.
            return "br.com.solsaza.rpc.par.TipoImpressao[idTipimpTip=" + idTipimpTip + "]";
        }

    }
