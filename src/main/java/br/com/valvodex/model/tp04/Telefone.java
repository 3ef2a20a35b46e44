package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The persistent class for the TELEFONE_ENDERECO database table.
 * 
 */
@Entity
@Table(name = "TELEFONE_ENDERECO")
public class Telefone implements Serializable {
    /**
     * Transient on a static field has no effect on mapping; static fields are never persisted.
     */
    @Transient
    private static final long serialVersionUID = 8222202099149317097L;
    @Column(name = "DS_DDDTEL_TEL")
    private String ddd;
    @Column(name = "CD_NUMTEL_TEL")
    private String numero;
    /**
     * No referencedColumnName, so the join uses the primary key of LojaEnderecoAndroid.
     */
    @JoinColumn(name = "ID_LOJAEN_LEN")
    @ManyToOne
    private LojaEnderecoAndroid lojaEndereco;
    @Column(name = "CD_RAMALT_TEL")
    private String ramal;
    /**
     * allocationSize 1 makes each insert read the next sequence value, keeping ids in step with
     * values drawn directly from the sequence.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_TELEND_TEL")
    @SequenceGenerator(name = "SQ_ID_TELEND_TEL", sequenceName = "SQ_ID_TELEND_TEL", allocationSize = 1)
    @Column(name = "ID_TELEND_TEL")
    private Integer idTelefone;
    @JoinColumn(name = "ID_TIPTEL_TTF", referencedColumnName = "ID_TIPTEL_TTF")
    @ManyToOne
    private TipoTelefone tipoTelefone;

    /**
     * Recupera o tipo de telefone
     *
     * @return TipoTelefone
     */
    public TipoTelefone getTipoTelefone() {
        return tipoTelefone;
    }

    /**
     * Recupera o id do tipo de telefone
     *
     * @return Integer
     */
    public Integer getIdTipoTelefone() {
        // Returns null instead of throwing when no type is linked.
        if (tipoTelefone == null) {
            return null;
        }
        return tipoTelefone.getIdTipoTelefone();
    }

    /**
     * Define o tipo de telefone
     *
     * @param tipoTelefone TipoTelefone
     */
    public void setTipoTelefone(TipoTelefone tipoTelefone) {
        this.tipoTelefone = tipoTelefone;
    }

    /**
     * Recupera a descriçao do tipo de telefone
     *
     * @return String
     */
    public String getDescricaoTipoTelefone() {
        if (tipoTelefone == null) {
            return null;
        }
        return tipoTelefone.getTipo();
    }

    /**
     * Recuperaa localizaçao do endereço.
     *
     * @return LojaEnderecoAndroid
     */
    public LojaEnderecoAndroid getLojaEndereco() {
        return lojaEndereco;
    }

    /**
     * Recupera o id da localizacao do endereço.
     *
     * @return Integer
     */
    public Integer getIdLojaEndereco() {
        // Null when no address is linked, so callers must handle a missing value.
        if (lojaEndereco == null) {
            return null;
        }
        return lojaEndereco.getIdLojaEndereco();
    }

    /**
     * Define a localizaçao do endereço
     *
     * @param lojaEndereco the lojaEndereco
     */
    public void setLojaEndereco(LojaEnderecoAndroid lojaEndereco) {
        this.lojaEndereco = lojaEndereco;
    }

    public Integer getIdTelefone() {
        return idTelefone;
    }

    public void setIdTelefone(Integer idTelefone) {
        this.idTelefone = idTelefone;
    }

    public String getDdd() {
        return ddd;
    }

    public void setDdd(String ddd) {
        this.ddd = ddd;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getRamal() {
        return ramal;
    }

    public void setRamal(String ramal) {
        this.ramal = ramal;
    }
}
