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

/**
 * Entidade para Telefone do Contato.
 */

@Entity
@Table(name = "TELEFONE_CONTATO")
public class TelefoneContato implements Serializable {

    /**
     * TelefoneContato entity; serial version fixed at -1.
     */
    private static final long serialVersionUID = -1L;
    /**
     * IdTelefoneContato.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "generator")
    @SequenceGenerator(name = "generator", sequenceName = "SQ_ID_TELEFONE_CONTATO")
    @Column(name = "ID_TELEFONE_CONTATO")
    private long idTelefoneContato;

    /**
     * Contato.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CONTAT_CNT")
    private Contato contato;

    /**
     * Tipo de telefone.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPTEL_TTF")
    private TipoTelefone tipoTelefone;

    /**
     * Telefone.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TELEFO_TEL")
    private TelefoneCredenciado telefone;

    /**
     * Ramal.
     */
    @Column(name = "ramal")
    private String ramal;

    /**
     * Recupera o id do telefone.
     * 
     * @return the idTelefoneContato
     */
    public long getIdTelefoneContato() {
        return idTelefoneContato;
    }

    /**
     * Modifica o id do Telefone.
     * 
     * @param idTelefoneContato long
     */
    public void setIdTelefoneContato(long idTelefoneContato) {
        this.idTelefoneContato = idTelefoneContato;
    }

    /**
     * Recupera o contato.
     * 
     * @return contato Contato
     */
    public Contato getContato() {
        return contato;
    }

    /**
     * Modifica o contato.
     * 
     * 
     * @param contato Contato
     */
    public void setContato(Contato contato) {
        this.contato = contato;
    }

    /**
     * Recupera o tipo de telefone.
     * 
     * @return tipoTelefone TipoTelefone
     */
    public TipoTelefone getTipoTelefone() {
        return tipoTelefone;
    }

    /**
     * Retorna id do tipo telefone.
     * 
     * @return idTipoTelefone long
     */
    public long getIdTipoTelefone() {
        // Returns 0 when no type is linked, unlike Telefone, which returns null; callers cannot
        // tell this from a real id of 0.
        return tipoTelefone == null ? 0 : tipoTelefone.getIdTipoTelefone();
    }

    /**
     * Modifica o tipo de telefone.
     * 
     * @param tipoTelefone TipoTelefone
     */
    public void setTipoTelefone(TipoTelefone tipoTelefone) {
        this.tipoTelefone = tipoTelefone;
    }

    /**
     * Recupera o telefone.
     * 
     * @return telefone TelefoneCredenciado
     */
    public TelefoneCredenciado getTelefone() {
        return telefone;
    }

    /**
     * Modifica o telefone.
     * 
     * @param telefone TelefoneCredenciado
     */
    public void setTelefone(TelefoneCredenciado telefone) {
        this.telefone = telefone;
    }

    /**
     * Recupera o ramal.
     * 
     * @return ramal String
     */
    public String getRamal() {
        return ramal;
    }

    /**
     * Modifica o ramal.
     * 
     * @param ramal String
     */
    public void setRamal(String ramal) {
        this.ramal = ramal;
    }

    /**
     * Recupera o nome do Contato associado ao telefone.
     * 
     * @return nomeContato String
     */
    public String getNomeContato() {
        // Null when no contact is linked, avoiding a NullPointerException.
        return contato == null ? null : contato.getNome();
    }

    /**
     * Recupera o id do Contato associado ao telefone.
     * 
     * @return idContato Integer
     */
    public Integer getIdContato() {
        return contato == null ? null : contato.getIdContato();
    }

    /**
     * Recupera o tipo de Telefone associado ao telefone.
     * 
     * @return tipoTelefone String
     */
    public String getNomeTipoTelefone() {
        return tipoTelefone == null ? null : tipoTelefone.getTipo();
    }
    
    /**
     * Recupera o DDD associado ao TelefoneCredenciado.
     * 
     * @return telDDD String
     */
    public String getDDD() {
        // DDD comes from the linked TelefoneCredenciado, not from this row; null if none is set.
        return telefone == null ? null : telefone.getDdd();
    }
    
    /**
     * Recupera o número associado ao TelefoneCredenciado.
     * 
     * @return telefone String
     */
    public String getTelefoneNumero() {
        // Number also comes from the linked TelefoneCredenciado; null when there is no link.
        return telefone == null ? null : telefone.getTelefone();
    }
}
