/*
 * Records one push-notification send in LOG_PUSH_ENVIO as a JPA entity keyed by LogPushEnvioPK,
 * which pairs a push id with a terminal id. The S/N flags, default values and registration date
 * are filled in by prePersist just before the first insert. The setters for the input and output
 * messages turn null into an empty string and cut the text to 1000 characters. Several getters
 * turn null into an empty string and trim the value. equals and hashCode cover every mapped field
 * except cdPushEnvio, so changing any of those fields changes the instance's identity in
 * hash-based collections.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.Random;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;

@Entity
@Table(name = "LOG_PUSH_ENVIO")
public class LogPushEnvio implements Serializable {
    
    private static final long serialVersionUID = 4459289421897921988L;
    
    /**
     * Joins to CanalPushEnvio through id_canal_push_envio and loads it together with the log. Only
     * REFRESH cascades, so persisting or merging a log never writes the channel.
     */
    @JoinColumn(name = "id_canal_push_envio")
    @ManyToOne(cascade = {CascadeType.REFRESH}, fetch = FetchType.EAGER)
    private CanalPushEnvio canalDeEnvio;
    
    @Column(name = "dt_cadastro")
    private Date dataCadastro;
    
    @Column(name = "dt_envio")
    private Date dataEnvio;
    
    @Column(name = "cd_device_id")
    private String deviceId;
    
    @Column(name = "cd_sender_id")
    private String fcmSenderId;
    
    /**
     * Stored as "S" or "N". setFlagErro writes it from a boolean, and isOnError reads it back.
     */
    @Column(name = "fl_erro")
    private String flagErro;
    
    @Column(name = "fl_lido")
    private String flagLido;
    
    @Column(name = "fl_push_envio")
    private String flagPushEnvio;
    
    @Column(name = "ds_mensagem_entrada")
    private String mensagemEntrada;
    
    @Column(name = "ds_informativa")
    private String mensagemInformativa;
    
    @Column(name = "ds_mensagem_saida")
    private String mensagemSaida;
    
    /**
     * Composite id holding the push id and terminal id. It is null after the no-arg constructor
     * until setPrimaryKey runs.
     */
    @EmbeddedId
    private LogPushEnvioPK primaryKey;

    /**
     * Ordinary column outside the key, and left out of equals, hashCode and toString.
     */
    @Column( name = "CD_PUSH_ENVIO" )
    private Long cdPushEnvio;
    
    public LogPushEnvio() {}
    
    /**
     * 
     * @param idPushEnvio
     * @param idTerminal
     */
    public LogPushEnvio( long idPushEnvio, long idTerminal ){
        // Builds the key from the two ids; the order is push id first, then terminal id.
        this.primaryKey = new LogPushEnvioPK( idPushEnvio, idTerminal );
    }
    
    /**
     * The JPA provider calls this before inserting. It fills only fields that are still null, so
     * values set earlier survive. For example, a log with flagErro already set to "S" keeps it,
     * while its unset read flag becomes "N" and dataCadastro becomes the current time.
     */
    @PrePersist
    public void prePersist(){
        if ( this.flagPushEnvio == null ){
            this.flagPushEnvio = "N";
        }
        
        if ( this.flagLido == null ){
            this.flagLido = "N";
        }
        
        if ( this.flagErro == null ){
            this.flagErro = "N";
        }
        
        if ( this.dataCadastro == null ){
            this.dataCadastro = new Date();
        }
    }
    
    /**
     * @return the idTerminal
     */
    public long getIdTerminal() {
        // Reads through primaryKey, so the key must be set first; a log made by the no-arg
        // constructor without setPrimaryKey throws NullPointerException here.
        return primaryKey.getIdTerminal();
    }

    
    /**
     * @return the flagPushEnvio
     */
    public String getFlagPushEnvio() {
        return flagPushEnvio;
    }

    
    /**
     * @param flagPushEnvio
     *            the flagPushEnvio to set
     */
    public void setFlagPushEnvio(String flagPushEnvio) {
        this.flagPushEnvio = flagPushEnvio;
    }

    
    /**
     * @return the dataEnvio
     */
    public Date getDataEnvio() {
        return dataEnvio;
    }

    
    /**
     * @param dataEnvio
     *            the dataEnvio to set
     */
    public void setDataEnvio(Date dataEnvio) {
        this.dataEnvio = dataEnvio;
    }

    
    /**
     * @return the flagLido
     */
    public String getFlagLido() {
        return flagLido;
    }

    
    /**
     * @param flagLido
     *            the flagLido to set
     */
    public void setFlagLido(String flagLido) {
        this.flagLido = flagLido;
    }

    
    /**
     * @return the mensagem
     */
    public String getMensagemInformativa() {
        // Returns an empty string instead of null, so callers can concatenate the result without
        // checking it.
        if (mensagemInformativa == null) {
            return "";
        }
        
        return mensagemInformativa;
    }

    
    /**
     * @param mensagem
     *            the mensagem to set
     */
    public void setMensagemInformativa(String mensagem) {
        this.mensagemInformativa = mensagem;
    }

    /**
     * @return the mensagemEntrada
     */
    public String getMensagemEntrada() {
        return mensagemEntrada;
    }

    
    /**
     * @param mensagemEntrada the mensagemEntrada to set
     */
    public void setMensagemEntrada(String mensagemEntrada) {
        // Null becomes an empty string. Text longer than 1000 characters keeps only indexes 0 to
        // 999: a 1002-character input is stored as its first 1000 characters, and a 1000-character
        // input is stored whole.
        if (mensagemEntrada == null) {
            mensagemEntrada = "";
        }
        
        if (mensagemEntrada.length() > 1000) {
            this.mensagemEntrada = mensagemEntrada.substring(0, 1000);   
        } else {
            this.mensagemEntrada = mensagemEntrada;
        }
        
    }

    
    /**
     * @return the mensagemSaida
     */
    public String getMensagemSaida() {
        return mensagemSaida;
    }

    
    /**
     * @param mensagemSaida the mensagemSaida to set
     */
    public void setMensagemSaida(String mensagemSaida) {
        // Applies the same rule as setMensagemEntrada: null becomes an empty string and the text
        // is capped at 1000 characters.
        if (mensagemSaida == null) {
            mensagemSaida = "";
        }
        
        if (mensagemSaida.length() > 1000) {
            this.mensagemSaida = mensagemSaida.substring(0, 1000);  
        } else {
            this.mensagemSaida = mensagemSaida;
        }
    }

    
    /**
     * @return the idLogPushEnvio
     */
    public long getIdLogPushEnvio() {
        return this.primaryKey == null ? null : this.primaryKey.getIdPushEnvio();
    }

    
    /**
     * @return the dataCadastro
     */
    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setCanalDeEnvio( CanalPushEnvio canalDeEnvio ){
        this.canalDeEnvio = canalDeEnvio;
    }
    
    public String getDescricaoCanalEnvio(){
        // A log without a channel reports an empty description rather than failing on the missing
        // association.
        if ( canalDeEnvio == null ){
            return "";
        }
        
        return canalDeEnvio.getDescricao();
    }
    
    public Integer getIdCanalEnvio(){
        // Returns null rather than a default id when no channel is linked, so callers must handle
        // the absent case.
        if ( canalDeEnvio == null ){
            return null;
        }
        
        return canalDeEnvio.getIdCanalPushEnvio();
    }

    /**
     * @param primaryKey the primaryKey to set
     */
    public void setPrimaryKey(LogPushEnvioPK primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * @return the fcmSenderId
     */
    public String getFcmSenderId() {
        // Stored values are returned trimmed; the field itself keeps any padding it was saved
        // with.
        if ( fcmSenderId == null ){
            return "";
        } else {
            return fcmSenderId.trim();
        }
    }

    /**
     * @param fcmSenderId the fcmSenderId to set
     */
    public void setFcmSenderId(String fcmSenderId) {
        this.fcmSenderId = fcmSenderId;
    }

    /**
     * @return the deviceId
     */
    public String getDeviceId() {
        // Same rule as getFcmSenderId: null becomes an empty string and other values are returned
        // without surrounding spaces.
        if ( deviceId == null ){
            return "";
        } else {
            return deviceId.trim();
        }
    }

    /**
     * @param deviceId the deviceId to set
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isOnError(){
        // True only for "S" or "s"; null, "N" and any other value count as not in error.
        return "S".equalsIgnoreCase( flagErro );
    }
    
    public void setFlagErro( boolean erro ){
        // Maps true to "S" and false to "N", the same codes that prePersist uses as its default.
        this.flagErro = erro ? "S" : "N";
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Long getCdPushEnvio() {
        return cdPushEnvio;
    }

    public void setCdPushEnvio(Long cdPushEnvio) {
        this.cdPushEnvio = cdPushEnvio;
    }

    public LogPushEnvioPK getPrimaryKey() {
        return primaryKey;
    }
    
    @Override
    public String toString() {
        // Includes the key and both messages but no flags or channel; the messages can be up to
        // 1000 characters each.
        return "LogPushEnvio [idLogPushEnvio=" + primaryKey + ", dataCadastro=" + dataCadastro + ", mensagemEntrada=" + mensagemEntrada + ", mensagemSaida=" + mensagemSaida + "]";
    }

    @Override
    public int hashCode() {
        // Folds each field in with the multiplier 31 and uses 0 for null fields; cdPushEnvio is
        // not included.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((canalDeEnvio == null) ? 0 : canalDeEnvio.hashCode());
        result = prime * result + ((dataCadastro == null) ? 0 : dataCadastro.hashCode());
        result = prime * result + ((dataEnvio == null) ? 0 : dataEnvio.hashCode());
        result = prime * result + ((mensagemInformativa == null) ? 0 : mensagemInformativa.hashCode());
        result = prime * result + ((deviceId == null) ? 0 : deviceId.hashCode());
        result = prime * result + ((flagErro == null) ? 0 : flagErro.hashCode());
        result = prime * result + ((flagLido == null) ? 0 : flagLido.hashCode());
        result = prime * result + ((flagPushEnvio == null) ? 0 : flagPushEnvio.hashCode());
        result = prime * result + ((fcmSenderId == null) ? 0 : fcmSenderId.hashCode());
        result = prime * result + ((mensagemEntrada == null) ? 0 : mensagemEntrada.hashCode());
        result = prime * result + ((mensagemSaida == null) ? 0 : mensagemSaida.hashCode());
        result = prime * result + ((primaryKey == null) ? 0 : primaryKey.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same runtime class, so an instance of a subclass is never equal to a
        // plain LogPushEnvio.
        if (getClass() != obj.getClass())
            return false;
        LogPushEnvio other = (LogPushEnvio) obj;
        // Each following block compares one field with null-safety: two nulls match, and a null
        // against a value does not.
        if (canalDeEnvio == null) {
            if (other.canalDeEnvio != null)
                return false;
        } else if (!canalDeEnvio.equals(other.canalDeEnvio))
            return false;
        if (dataCadastro == null) {
            if (other.dataCadastro != null)
                return false;
        } else if (!dataCadastro.equals(other.dataCadastro))
            return false;
        if (dataEnvio == null) {
            if (other.dataEnvio != null)
                return false;
        } else if (!dataEnvio.equals(other.dataEnvio))
            return false;
        if (mensagemInformativa == null) {
            if (other.mensagemInformativa != null)
                return false;
        } else if (!mensagemInformativa.equals(other.mensagemInformativa))
            return false;
        if (deviceId == null) {
            if (other.deviceId != null)
                return false;
        } else if (!deviceId.equals(other.deviceId))
            return false;
        if (flagErro == null) {
            if (other.flagErro != null)
                return false;
        } else if (!flagErro.equals(other.flagErro))
            return false;
        if (flagLido == null) {
            if (other.flagLido != null)
                return false;
        } else if (!flagLido.equals(other.flagLido))
            return false;
        if (flagPushEnvio == null) {
            if (other.flagPushEnvio != null)
                return false;
        } else if (!flagPushEnvio.equals(other.flagPushEnvio))
            return false;
        if (fcmSenderId == null) {
            if (other.fcmSenderId != null)
                return false;
        } else if (!fcmSenderId.equals(other.fcmSenderId))
            return false;
        if (mensagemEntrada == null) {
            if (other.mensagemEntrada != null)
                return false;
        } else if (!mensagemEntrada.equals(other.mensagemEntrada))
            return false;
        if (mensagemSaida == null) {
            if (other.mensagemSaida != null)
                return false;
        } else if (!mensagemSaida.equals(other.mensagemSaida))
            return false;
        if (primaryKey == null) {
            if (other.primaryKey != null)
                return false;
        } else if (!primaryKey.equals(other.primaryKey))
            return false;
        return true;
    }

    /**
     * Builds a 1002-character message from random letters of the sample string and passes it to
     * both message setters, each of which keeps only the first 1000 characters.
     */
    public static void main(String[] args) {
        
        LogPushEnvio pushEnvio = new LogPushEnvio();
        
        String randomVetor = "adhkgjhgjh";
        char[] vetor = randomVetor.toCharArray();
        Random random = new Random( System.currentTimeMillis() );
        
        String mensagem = "";
        
        for ( int i = 0; i < 1002; i++ ){
            // nextInt() can be negative, so the remainder falls between -9 and 9 for this
            // ten-character array; flipping the sign below keeps the index between 0 and 9.
            int sorteado = random.nextInt() % vetor.length;
            mensagem = mensagem + "";
            if ( sorteado < 0 ){
                sorteado *= -1;
            }
            
            mensagem = mensagem + vetor[ sorteado ];
        }

        pushEnvio.setMensagemEntrada( mensagem );
        pushEnvio.setMensagemSaida( mensagem );
        
    }
}
