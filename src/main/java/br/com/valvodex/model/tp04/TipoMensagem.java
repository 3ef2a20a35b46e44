/*
 * Maps one row of the TIPO_MENSAGEM table to a JPA entity whose identity is the integer column
 * ID_TIPMEN_MSG. The remaining columns are held as wrapper-typed fields, so a null column stays
 * null. Most members read or write a single field. getStatusGravaBuffer is the one place that
 * turns a stored flag string into a Boolean. Equality and hashing compare values over a fixed set
 * of nine fields, and toString reports only the id.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_MENSAGEM")
public class TipoMensagem implements Serializable
{
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value unreadable.
     */
    private static final long serialVersionUID = -293685204254652999L;

    /**
     * No generator is declared, so the key is assigned by the caller, through the int constructor
     * or setIdTipoMensagem, before the entity is persisted.
     */
    @Id
    @Column(name = "ID_TIPMEN_MSG")
    private Integer idTipoMensagem;
    /**
     * Numeric columns use Integer or Long wrappers, so an empty column loads as null rather than
     * 0, and unboxing such a value into an int throws NullPointerException.
     */
    @Column(name = "CD_MAXMEN_MSG")
    private Integer tamanhoDaFila;
    /**
     * flagAtivo, tipo and agendamento map to Character while the other flag columns map to String;
     * a Character never equals a String, so comparisons must use the matching type.
     */
    @Column(name = "FL_ATIVOS_MSG")
    private Character flagAtivo;
    @Column(name = "DS_TIPMEN_MSG")
    private String descricao;
    @Column(name = "CD_TIPMEN_MSG")
    private Character tipo;
    @Column(name = "FL_AGENDAMENTO_MSG")
    private Character agendamento;
    @Column(name = "FL_MENBLO_MSG")
    private String mensagemBloqueada;
    @Column(name = "FL_NESAUT_MSG")
    private String necessitaAutenticao;
    @Column(name = "CD_TIMEOUT_MSG")
    private Integer timeout;
    /**
     * Raw flag text; getStatusGravaBuffer reads it as true only for "S" in either case.
     */
    @Column(name = "FL_GRABUF_MSG")
    private String gravaBuffer;
    @Column(name = "FL_PENDENCIA_SCOM_MSG")
    private String geraPendenciaSCOM;
    @Column(name = "FL_ENVIA_INBOX")
    private String flagEnviaInbox;
    @Column(name = "FL_ENVIA_PENDENCIAS")
    private String flagEnviaPendencias;
    @Column(name = "FL_PENDENCIA_ACK_PARCEIRO_MSG")
    private String geraPendenciaACKParceiro;
    @Column(name = "ID_TIPO_REMOCAO_INBOX")
    private Long tipoRemocaoInbox;
    @Column(name = "ID_SISTEMA_ACK")
    private Integer idSistemaDefaultAck;
    @Column(name = "ID_TIPO_MENSAGEM_GRUPO")
    private Integer idTipoMensagemGrupo;
    /**
     * Filled by the persistence provider through field access, because the mapping annotations sit
     * on the fields; the class exposes only a getter for it.
     */
    @Column(name = "CD_INTERVALO_MSG")
    private Integer intervaloRecusa;

    /**
     * No-argument constructor that JPA uses to build instances for loaded rows; every field starts
     * null.
     */
    public TipoMensagem()
    {
    }

    /**
     * Builds an instance holding only the key; the int is boxed to Integer, so the id cannot be
     * null through this path, while every other field stays null.
     */
    public TipoMensagem(int key)
    {
        this.idTipoMensagem = key;
    }
    
    /**
     * Calls equalsIgnoreCase on the literal, so a null field yields false instead of throwing. For
     * example, "s" gives true, and "N" or null gives false.
     */
    public Boolean getStatusGravaBuffer() {
        return "S".equalsIgnoreCase(this.gravaBuffer) ? true:false;
    }

    public Integer getIdTipoMensagem()
    {
        return this.idTipoMensagem;
    }

    public void setIdTipoMensagem(Integer idTipoMensagem)
    {
        this.idTipoMensagem = idTipoMensagem;
    }

    public Integer getTamanhoDaFila()
    {
        return tamanhoDaFila;
    }

    public void setTamanhoDaFila(Integer tamanhoDaFila)
    {
        this.tamanhoDaFila = tamanhoDaFila;
    }

    public Character getFlagAtivo()
    {
        return this.flagAtivo;
    }

    public void setFlagAtivo(Character flagAtivo)
    {
        this.flagAtivo = flagAtivo;
    }

    public String getDescricao()
    {
        return this.descricao;
    }

    public void setDescricao(String descricao)
    {
        this.descricao = descricao;
    }

    public Character getTipo()
    {
        return this.tipo;
    }

    public void setTipo(Character tipo)
    {
        this.tipo = tipo;
    }

    public Character getAgendamento()
    {
        return agendamento;
    }

    public void setAgendamento(Character agendamento)
    {
        this.agendamento = agendamento;
    }

    public String getMensagemBloqueada()
    {
        return mensagemBloqueada;
    }

    public void setMensagemBloqueada(String mensagemBloqueada)
    {
        this.mensagemBloqueada = mensagemBloqueada;
    }

    public String getNecessitaAutenticao()
    {
        return necessitaAutenticao;
    }

    public void setNecessitaAutenticao(String necessitaAutenticao)
    {
        this.necessitaAutenticao = necessitaAutenticao;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public String getGravaBuffer() {
        return gravaBuffer;
    }

    public void setGravaBuffer(String gravaBuffer) {
        this.gravaBuffer = gravaBuffer;
    }

    public String getGeraPendenciaSCOM() {
        return geraPendenciaSCOM;
    }

    public void setGeraPendenciaSCOM(String geraPendenciaSCOM) {
        this.geraPendenciaSCOM = geraPendenciaSCOM;
    }

    public String getFlagEnviaInbox() {
        return flagEnviaInbox;
    }

    public void setFlagEnviaInbox(String flagEnviaInbox) {
        this.flagEnviaInbox = flagEnviaInbox;
    }

    public String getFlagEnviaPendencias() {
        return flagEnviaPendencias;
    }

    public void setFlagEnviaPendencias(String flagEnviaPendencias) {
        this.flagEnviaPendencias = flagEnviaPendencias;
    }

    public String getGeraPendenciaACKParceiro() {
        return geraPendenciaACKParceiro;
    }

    public void setGeraPendenciaACKParceiro(String geraPendenciaACKParceiro) {
        this.geraPendenciaACKParceiro = geraPendenciaACKParceiro;
    }

    public Long getTipoRemocaoInbox() {
        return tipoRemocaoInbox;
    }

    public void setTipoRemocaoInbox(Long tipoRemocaoInbox) {
        this.tipoRemocaoInbox = tipoRemocaoInbox;
    }

    public Integer getIdSistemaDefaultAck() {
        return idSistemaDefaultAck;
    }

    public void setIdSistemaDefaultAck(Integer idSistemaDefaultAck) {
        this.idSistemaDefaultAck = idSistemaDefaultAck;
    }

    public Integer getIdTipoMensagemGrupo() {
        return idTipoMensagemGrupo;
    }

    public void setIdTipoMensagemGrupo(Integer idTipoMensagemGrupo) {
        this.idTipoMensagemGrupo = idTipoMensagemGrupo;
    }

    public Integer getIntervaloRecusa() {
        return intervaloRecusa;
    }

    @Override
    public String toString()
    {
        // Includes only the id, so an instance with id 5 prints ...[idTipoMensagem=5] whatever its
        // other fields hold.
        return "br.com.solsaza.rpc.par.TipoMensagem[idTipoMensagem=" + this.idTipoMensagem + "]";
    }

    @Override
    public int hashCode()
    {
        // Uses the usual 31-multiplier accumulation over the same nine fields that equals
        // compares, so equal objects hash alike, and a null field adds 0. Changing only
        // gravaBuffer or any of the later flag and id columns leaves the hash unchanged.
        final int prime = 31;
        int resultado = 1;
        resultado = ( prime * resultado ) + ( ( agendamento == null ) ? 0 : agendamento.hashCode() );
        resultado = ( prime * resultado ) + ( ( descricao == null ) ? 0 : descricao.hashCode() );
        resultado = ( prime * resultado ) + ( ( flagAtivo == null ) ? 0 : flagAtivo.hashCode() );
        resultado = ( prime * resultado ) + ( ( idTipoMensagem == null ) ? 0 : idTipoMensagem.hashCode() );
        resultado = ( prime * resultado ) + ( ( mensagemBloqueada == null ) ? 0 : mensagemBloqueada.hashCode() );
        resultado = ( prime * resultado ) + ( ( necessitaAutenticao == null ) ? 0 : necessitaAutenticao.hashCode() );
        resultado = ( prime * resultado ) + ( ( tamanhoDaFila == null ) ? 0 : tamanhoDaFila.hashCode() );
        resultado = ( prime * resultado ) + ( ( timeout == null ) ? 0 : timeout.hashCode() );
        resultado = ( prime * resultado ) + ( ( tipo == null ) ? 0 : tipo.hashCode() );
        return resultado;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity shortcut first, then null and exact-class checks, so a subclass instance never
        // compares equal even when its field values match.
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        TipoMensagem other = (TipoMensagem) obj;
        // Each of the nine fields is compared null-safely: both null counts as a match, one null
        // does not, and otherwise equals decides. The first mismatch returns false.
        if (agendamento == null)
        {
            if (other.agendamento != null)
            {
                return false;
            }
        }
        else if (!agendamento.equals(other.agendamento))
        {
            return false;
        }
        if (descricao == null)
        {
            if (other.descricao != null)
            {
                return false;
            }
        }
        else if (!descricao.equals(other.descricao))
        {
            return false;
        }
        if (flagAtivo == null)
        {
            if (other.flagAtivo != null)
            {
                return false;
            }
        }
        else if (!flagAtivo.equals(other.flagAtivo))
        {
            return false;
        }
        // The id is only one of the nine compared fields, so two instances with the same id but
        // different descriptions are not equal.
        if (idTipoMensagem == null)
        {
            if (other.idTipoMensagem != null)
            {
                return false;
            }
        }
        else if (!idTipoMensagem.equals(other.idTipoMensagem))
        {
            return false;
        }
        if (mensagemBloqueada == null)
        {
            if (other.mensagemBloqueada != null)
            {
                return false;
            }
        }
        else if (!mensagemBloqueada.equals(other.mensagemBloqueada))
        {
            return false;
        }
        if (necessitaAutenticao == null)
        {
            if (other.necessitaAutenticao != null)
            {
                return false;
            }
        }
        else if (!necessitaAutenticao.equals(other.necessitaAutenticao))
        {
            return false;
        }
        if (tamanhoDaFila == null)
        {
            if (other.tamanhoDaFila != null)
            {
                return false;
            }
        }
        else if (!tamanhoDaFila.equals(other.tamanhoDaFila))
        {
            return false;
        }
        if (timeout == null)
        {
            if (other.timeout != null)
            {
                return false;
            }
        }
        else if (!timeout.equals(other.timeout))
        {
            return false;
        }
        if (tipo == null)
        {
            if (other.tipo != null)
            {
                return false;
            }
        }
        else if (!tipo.equals(other.tipo))
        {
            return false;
        }
        // Reached only when all nine compared fields match.
        return true;
    }

}
