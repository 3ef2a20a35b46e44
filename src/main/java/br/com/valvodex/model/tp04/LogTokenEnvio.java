/*
 * Entity for one token validation log row, identified by a database-sequence id and holding the
 * transaction, e-commerce user and terminal ids, the token value, the validation time, a free-text
 * description and two yes/no flags. The flags are stored as "S" or "N" strings but exposed as
 * booleans: setters write only those two letters, and getters read them back case-insensitively.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "LOG_TOKEN")
public class LogTokenEnvio implements Serializable {

    private static final long serialVersionUID = 4834720435955114407L;

    /**
     * allocationSize 1 means each insert fetches a fresh value from SQ_id_log_TOKEN rather than
     * drawing on a block of ids held in memory, so ids follow the sequence one by one.
     */
    @Column(name = "id_log_TOKEN")
    @Id
    @SequenceGenerator(allocationSize = 1, name = "SQ_LOG_TOKEN", sequenceName = "SQ_id_log_TOKEN")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LOG_TOKEN")
    private Long idLogEnvio;
    @Column(name = "ID_TRANSA_TRA")
    private Long idTransacao;
    @Column(name = "ID_ECOMERCE_USUARIO")
    private Long idEcomerceUsuario;
    @Column(name = "ID_TERMIN_TER")
    private Long idTerminal;
    @Column(name = "vl_token_validacao")
    private String valorTokenValidacao;
    @Column(name = "dt_hora_validacao")
    private Date dataValidacao;
    @Column(name = "fl_hash_valido")
    private String flHashValido;
    @Column(name = "fl_erro")
    private String flErro;
    @Column(name = "ds_informacao")
    private String descricaoInformacao;

    public LogTokenEnvio() {
    }

    public Long getIdLogEnvio() {
        return idLogEnvio;
    }

    public void setIdLogEnvio(Long idLogEnvio) {
        this.idLogEnvio = idLogEnvio;
    }

    public Long getIdTransacao() {
        return idTransacao;
    }

    public void setIdTransacao(Long idTransacao) {
        this.idTransacao = idTransacao;
    }

    public Long getIdEcomerceUsuario() {
        return idEcomerceUsuario;
    }

    public void setIdEcomerceUsuario(Long idEcomerceUsuario) {
        this.idEcomerceUsuario = idEcomerceUsuario;
    }

    public Long getIdTerminal() {
        return idTerminal;
    }

    public void setIdTerminal(Long idTerminal) {
        this.idTerminal = idTerminal;
    }

    public String getValorTokenValidacao() {
        return valorTokenValidacao;
    }

    public void setValorTokenValidacao(String valorTokenValidacao) {
        this.valorTokenValidacao = valorTokenValidacao;
    }

    public Date getDataValidacao() {
        return dataValidacao;
    }

    public void setDataValidacao(Date dataValidacao) {
        this.dataValidacao = dataValidacao;
    }

    public boolean getFlHashValido() {
        // A null column, as on a new instance before the setter runs or a row written without the
        // flag, reads as true; "S" or "s" reads as true, and any other text such as "N" reads as
        // false.
        if (flHashValido == null) {
            return true;
        }
        return "S".equalsIgnoreCase(flHashValido);
    }

    public void setFlHashValido(boolean flHashValido) {
        this.flHashValido = flHashValido ? "S" : "N";
    }

    public boolean getFlErro() {
        // Same decoding as getFlHashValido: null and "S" in either case give true and anything
        // else false, so an unset error flag reports an error.
        if (flErro == null) {
            return true;
        }
        return "S".equalsIgnoreCase(flErro);
    }

    public void setFlErro(boolean flErro) {
        this.flErro = flErro ? "S" : "N";
    }

    public String getDescricaoInformacao() {
        return descricaoInformacao;
    }

    public void setDescricaoInformacao(String descricaoInformacao) {
        this.descricaoInformacao = descricaoInformacao;
    }

}
