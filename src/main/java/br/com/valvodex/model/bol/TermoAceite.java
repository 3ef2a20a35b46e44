/*
 * Maps one row of CLIENTE_TERMO_ACEITE: a client-business id and a system id, acceptance and end
 * timestamps, the client IP text, cpfCliente, a contact name and an e-mail text. It is a plain
 * holder with accessors. Two accessor pairs are named unlike their fields:
 * getCdIpclieCta/setCdIpclieCta handle ipCliente, and getContatTermoAceite/setContatTermoAceite
 * handle nomeContato.
 */
package br.com.valvodex.model.bol;

import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Table(name = "CLIENTE_TERMO_ACEITE")
@Entity
public class TermoAceite extends AbstractEntidade {

    private static final long serialVersionUID = 1L;

    /**
     * idClienteNegocio alone is the primary key, so only one row per client-business id can exist,
     * even though idSistema is also required.
     */
    @Id
    @NotNull
    @Column(name = "ID_CLINEG_CNG")
    private Integer idClienteNegocio;

    @NotNull
    @Column(name = "ID_SISTEM_SIS")
    private Integer idSistema;

    @Column(name = "DT_ACEITE_CTA")
    private LocalDateTime dataTermoAceite;

    /**
     * The 20-character limit exists only in the column definition; no bean-validation length
     * applies here, nor to nomeContato or emailsTermoAceite.
     */
    @Column(name = "CD_IPCLIE_CTA", length = 20)
    private String ipCliente;

    @Column(name = "DT_ENCERR_CTA")
    private LocalDateTime dataEncerraTermo;

    /**
     * Must contain a non-whitespace character; as with ipCliente, the 20-character limit lives
     * only in the column.
     */
    @NotBlank
    @Column(name = "CD_CGCCPF_CLI", length = 20)
    private String cpfCliente;

    @Column(name = "NM_CONTAT_CTA", length = 80)
    private String nomeContato;

    @Column(name = "DS_EMAILS_CTA", length = 150)
    private String emailsTermoAceite;

    public TermoAceite() {
    }

    /**
     * Takes idSistema first, while the two-argument constructor takes the client-business id
     * first, so argument order differs between them.
     */
    public TermoAceite(Integer idSistema, Integer idClienteNegocio, LocalDateTime dataTermoAceite, String ipCliente,
            LocalDateTime dataEncerraTermo, String cpfCliente, String nomeContato, String emailsTermoAceite) {
        super();
        this.idSistema = idSistema;
        this.idClienteNegocio = idClienteNegocio;
        this.dataTermoAceite = dataTermoAceite;
        this.ipCliente = ipCliente;
        this.dataEncerraTermo = dataEncerraTermo;
        this.cpfCliente = cpfCliente;
        this.nomeContato = nomeContato;
        this.emailsTermoAceite = emailsTermoAceite;
    }
    
    public TermoAceite(Integer clienteNegocio, Integer sistema) {
        this.idClienteNegocio = clienteNegocio;
        this.idSistema = sistema;
    }

    public Integer getIdClienteNegocio() {
        return idClienteNegocio;
    }

    public void setIdClienteNegocio(Integer idClienteNegocio) {
        this.idClienteNegocio = idClienteNegocio;
    }

    public Integer getIdSistema() {
        return idSistema;
    }

    public void setIdSistema(Integer idSistema) {
        this.idSistema = idSistema;
    }

    public LocalDateTime getDataTermoAceite() {
        return dataTermoAceite;
    }

    public void setDataTermoAceite(LocalDateTime dataTermoAceite) {
        this.dataTermoAceite = dataTermoAceite;
    }

    public LocalDateTime getDataEncerraTermo() {
        return dataEncerraTermo;
    }

    public void setDataEncerraTermo(LocalDateTime dataEncerraTermo) {
        this.dataEncerraTermo = dataEncerraTermo;
    }

    public String getCdIpclieCta() {
        return ipCliente;
    }

    public void setCdIpclieCta(String ipCliente) {
        this.ipCliente = ipCliente;
    }

    public String getCpfCliente() {
        return cpfCliente;
    }

    public void setCpfCliente(String cpfCliente) {
        this.cpfCliente = cpfCliente;
    }

    public String getContatTermoAceite() {
        return nomeContato;
    }

    public void setContatTermoAceite(String nomeContato) {
        this.nomeContato = nomeContato;
    }

    public String getEmailsTermoAceite() {
        return emailsTermoAceite;
    }

    public void setEmailsTermoAceite(String emailsTermoAceite) {
        this.emailsTermoAceite = emailsTermoAceite;
    }

    @Override
    public List<?> getIdentidade() {
        return null;
    }

}
