/*
 * Holds one taxi trip record as a plain serializable bean. It stores origin and destination
 * address parts, coordinates kept as text, scheduling and run timestamps, requester, payment and
 * status identifiers, several flags, and the trip's list of history entries. Every field is set
 * and read through a plain accessor with no checks, so any field may be null until a caller fills
 * it. Identity rests only on idTaxiViagem: equals, hashCode and toString all read that one field
 * and ignore the rest. Two trips with the same id therefore compare equal even when every other
 * value differs.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;

/**
 * Java serialization writes every non-transient field, so each field type here must be
 * serializable, including whatever concrete Collection the caller stores in
 * taxiViagemHistoricoCollection.
 */
public class TaxiViagem implements Serializable {

    /**
     * Public key string offered to callers; nothing in this class reads it, so its value matters
     * only to the code that looks it up by this constant.
     */
    public static final String FIND_BY_ID_TAXI_VIAGEM = "TaxiViagem.findByIdTaxiViagem";

    /**
     * Fixed version stamp checked by Java serialization; changing it makes previously serialized
     * trips fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4461656221576477376L;

    private String bairroDestino;

    private String bairroOrigem;

    private String cidadeDestino;

    private String cidadeOrigem;

    private String cpfSolicitante;

    /**
     * Like every Date field here, it is held by reference. The getter hands out the same mutable
     * object, and the setter keeps the caller's object.
     */
    private Date dataAgendamento;

    private Date dataCriacao;

    /**
     * Nothing in this class checks that dataFinalCorrida comes after dataInicioCorrida, or that
     * either one is set.
     */
    private Date dataFinalCorrida;

    private Date dataInicioCorrida;

    private String descricaoDestino;

    private String descricaoOrigem;

    private String dsTransboVia;

    private Date dtTransboVia;

    private String enderecoDestino;

    private String enderecoOrigem;

    private String estadoDestino;

    private String estadoOrigem;

    private String flCkfinaVia;

    private String flProcesVia;

    /**
     * The flags are plain Strings, and no allowed values are checked here, so any text, including
     * null or empty, is accepted and returned as given.
     */
    private String flagArCondicionado;

    private String flagFumante;

    private Integer idCentoCusto;

    private Integer idLoja;

    private Integer idPortador;

    private Integer idRede;

    /**
     * This is the only identifier typed Long; the others are Integer, and mixing them up would not
     * compile against these accessors.
     */
    private Long idSolicitacao;

    private Integer idStatusMotivo;

    /**
     * This is the only field that equality and hashing read. Changing it while the trip is a
     * HashSet element or a HashMap key leaves it in the wrong bucket, where lookups no longer find
     * it.
     */
    private Integer idTaxiViagem;

    private Integer idTaxista;

    private Integer idTipoPagamento;

    private Integer idUsuarioCriacao;

    private Integer idVafauxVfa;

    private Integer idViagemStatus;

    private Integer kmPercorrido;

    /**
     * Coordinates are kept as String, so no numeric parsing or range check happens here; a
     * malformed value is stored and returned unchanged.
     */
    private String latitudeDestino;

    private String latitudeOrigem;

    private String longitudeDestino;

    private String longitudeOrigem;

    private String nomeSolicitante;

    private String numeroDestino;

    private String numeroOrigem;

    private String numeroTelefone;

    private String observacao;

    private String paisDestino;

    private String paisOrigem;

    private String qruCooperativa;

    private String senhaPortador;

    private String tarifa;

    /**
     * Holds the trip's history entries. Each TaxiViagemHistorico points back to its trip through
     * its own field, and neither side's setter updates the other, so callers must keep both
     * directions consistent.
     */
    private Collection<TaxiViagemHistorico> taxiViagemHistoricoCollection;

    private String telefoneContato;

    private String tempoEstimado;

    private Integer valorAferido;

    /**
     * Two trips are equal when both ids are null or both ids are equal by Integer.equals. With
     * this id null and other id 5, the first clause is false, so the result is false. With 5 and
     * null, the first clause passes but 5.equals(null) is false. With both null, both clauses pass
     * and the result is true. A null argument fails instanceof and returns false, while subclass
     * instances are accepted.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TaxiViagem)) {
            return false;
        }
        TaxiViagem other = (TaxiViagem) object;
        return (this.idTaxiViagem != null || other.idTaxiViagem == null)
                && (this.idTaxiViagem == null || this.idTaxiViagem.equals(other.idTaxiViagem));
    }

    /**
     * Only the id appears in the text, and it prints as "null" while unset, so two different
     * unsaved trips render identically.
     */
    @Override
    public String toString() {
        return "br.com.solsaza.rpc.domain.valefacil.taxi.TaxiViagem[idViagemVia=" + this.idTaxiViagem + "]";
    }

    /**
     * Static accessor that needs no instance and returns the same serialization constant for every
     * caller.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getBairroDestino() {
        return this.bairroDestino;
    }

    public String getBairroOrigem() {
        return this.bairroOrigem;
    }

    public String getCidadeDestino() {
        return this.cidadeDestino;
    }

    public String getCidadeOrigem() {
        return this.cidadeOrigem;
    }

    public String getCpfSolicitante() {
        return this.cpfSolicitante;
    }

    /**
     * Returns the stored Date itself, so changing it through setTime alters this trip's scheduled
     * time as well.
     */
    public Date getDataAgendamento() {
        return this.dataAgendamento;
    }

    public Date getDataCriacao() {
        return this.dataCriacao;
    }

    public Date getDataFinalCorrida() {
        return this.dataFinalCorrida;
    }

    public Date getDataInicioCorrida() {
        return this.dataInicioCorrida;
    }

    public String getDescricaoDestino() {
        return this.descricaoDestino;
    }

    public String getDescricaoOrigem() {
        return this.descricaoOrigem;
    }

    public String getDsTransboVia() {
        return this.dsTransboVia;
    }

    public Date getDtTransboVia() {
        return this.dtTransboVia;
    }

    public String getEnderecoDestino() {
        return this.enderecoDestino;
    }

    public String getEnderecoOrigem() {
        return this.enderecoOrigem;
    }

    public String getEstadoDestino() {
        return this.estadoDestino;
    }

    public String getEstadoOrigem() {
        return this.estadoOrigem;
    }

    public String getFlCkfinaVia() {
        return this.flCkfinaVia;
    }

    public String getFlProcesVia() {
        return this.flProcesVia;
    }

    public String getFlagArCondicionado() {
        return this.flagArCondicionado;
    }

    public String getFlagFumante() {
        return this.flagFumante;
    }

    public Integer getIdCentoCusto() {
        return this.idCentoCusto;
    }

    public Integer getIdLoja() {
        return this.idLoja;
    }

    public Integer getIdPortador() {
        return this.idPortador;
    }

    public Integer getIdRede() {
        return this.idRede;
    }

    public Long getIdSolicitacao() {
        return this.idSolicitacao;
    }

    public Integer getIdStatusMotivo() {
        return this.idStatusMotivo;
    }

    /**
     * Returns the identity value used by equals and hashCode; it is null for a trip whose id was
     * never set.
     */
    public Integer getIdTaxiViagem() {
        return this.idTaxiViagem;
    }

    public Integer getIdTaxista() {
        return this.idTaxista;
    }

    public Integer getIdTipoPagamento() {
        return this.idTipoPagamento;
    }

    public Integer getIdUsuarioCriacao() {
        return this.idUsuarioCriacao;
    }

    public Integer getIdVafauxVfa() {
        return this.idVafauxVfa;
    }

    public Integer getIdViagemStatus() {
        return this.idViagemStatus;
    }

    public Integer getKmPercorrido() {
        return this.kmPercorrido;
    }

    public String getLatitudeDestino() {
        return this.latitudeDestino;
    }

    public String getLatitudeOrigem() {
        return this.latitudeOrigem;
    }

    public String getLongitudeDestino() {
        return this.longitudeDestino;
    }

    public String getLongitudeOrigem() {
        return this.longitudeOrigem;
    }

    public String getNomeSolicitante() {
        return this.nomeSolicitante;
    }

    public String getNumeroDestino() {
        return this.numeroDestino;
    }

    public String getNumeroOrigem() {
        return this.numeroOrigem;
    }

    public String getNumeroTelefone() {
        return this.numeroTelefone;
    }

    public String getObservacao() {
        return this.observacao;
    }

    public String getPaisDestino() {
        return this.paisDestino;
    }

    public String getPaisOrigem() {
        return this.paisOrigem;
    }

    public String getQruCooperativa() {
        return this.qruCooperativa;
    }

    public String getSenhaPortador() {
        return this.senhaPortador;
    }

    public String getTarifa() {
        return this.tarifa;
    }

    /**
     * Returns the stored collection itself, which stays null until
     * setTaxiViagemHistoricoCollection is called. Adding to or removing from the result changes
     * this trip's list directly.
     */
    public Collection<TaxiViagemHistorico> getTaxiViagemHistoricoCollection() {
        return this.taxiViagemHistoricoCollection;
    }

    public String getTelefoneContato() {
        return this.telefoneContato;
    }

    public String getTempoEstimado() {
        return this.tempoEstimado;
    }

    public Integer getValorAferido() {
        return this.valorAferido;
    }

    /**
     * Integer.hashCode is the int value itself, so id 42 hashes to 42 and a null id hashes to 0.
     * Equal trips have equal ids or both-null ids, so they always get equal hashes, as equals
     * requires.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (this.idTaxiViagem != null ? this.idTaxiViagem.hashCode() : 0);
        return hash;
    }

    public void setBairroDestino(String bairroDestino) {
        this.bairroDestino = bairroDestino;
    }

    public void setBairroOrigem(String bairroOrigem) {
        this.bairroOrigem = bairroOrigem;
    }

    public void setCidadeDestino(String cidadeDestino) {
        this.cidadeDestino = cidadeDestino;
    }

    public void setCidadeOrigem(String cidadeOrigem) {
        this.cidadeOrigem = cidadeOrigem;
    }

    public void setCpfSolicitante(String cpfSolicitante) {
        this.cpfSolicitante = cpfSolicitante;
    }

    /**
     * Stores the caller's Date reference, so later changes the caller makes to that Date show
     * through getDataAgendamento.
     */
    public void setDataAgendamento(Date dataAgendamento) {
        this.dataAgendamento = dataAgendamento;
    }

    public void setDataCriacao(Date dataCriacao) {
        this.dataCriacao = dataCriacao;
    }

    public void setDataFinalCorrida(Date dataFinalCorrida) {
        this.dataFinalCorrida = dataFinalCorrida;
    }

    public void setDataInicioCorrida(Date dataInicioCorrida) {
        this.dataInicioCorrida = dataInicioCorrida;
    }

    public void setDescricaoDestino(String descricaoDestino) {
        this.descricaoDestino = descricaoDestino;
    }

    public void setDescricaoOrigem(String descricaoOrigem) {
        this.descricaoOrigem = descricaoOrigem;
    }

    public void setDsTransboVia(String dsTransboVia) {
        this.dsTransboVia = dsTransboVia;
    }

    public void setDtTransboVia(Date dtTransboVia) {
        this.dtTransboVia = dtTransboVia;
    }

    public void setEnderecoDestino(String enderecoDestino) {
        this.enderecoDestino = enderecoDestino;
    }

    public void setEnderecoOrigem(String enderecoOrigem) {
        this.enderecoOrigem = enderecoOrigem;
    }

    public void setEstadoDestino(String estadoDestino) {
        this.estadoDestino = estadoDestino;
    }

    public void setEstadoOrigem(String estadoOrigem) {
        this.estadoOrigem = estadoOrigem;
    }

    public void setFlCkfinaVia(String flCkfinaVia) {
        this.flCkfinaVia = flCkfinaVia;
    }

    public void setFlProcesVia(String flProcesVia) {
        this.flProcesVia = flProcesVia;
    }

    public void setFlagArCondicionado(String flagArCondicionado) {
        this.flagArCondicionado = flagArCondicionado;
    }

    public void setFlagFumante(String flagFumante) {
        this.flagFumante = flagFumante;
    }

    public void setIdCentoCusto(Integer idCentoCusto) {
        this.idCentoCusto = idCentoCusto;
    }

    public void setIdLoja(Integer idLoja) {
        this.idLoja = idLoja;
    }

    public void setIdPortador(Integer idPortador) {
        this.idPortador = idPortador;
    }

    public void setIdRede(Integer idRede) {
        this.idRede = idRede;
    }

    public void setIdSolicitacao(Long idSolicitacao) {
        this.idSolicitacao = idSolicitacao;
    }

    public void setIdStatusMotivo(Integer idStatusMotivo) {
        this.idStatusMotivo = idStatusMotivo;
    }

    /**
     * Changing the id changes equality and hash. Set it before the trip is added to hash-based
     * collections, or remove and re-add the trip around the change.
     */
    public void setIdTaxiViagem(Integer idTaxiViagem) {
        this.idTaxiViagem = idTaxiViagem;
    }

    public void setIdTaxista(Integer idTaxista) {
        this.idTaxista = idTaxista;
    }

    public void setIdTipoPagamento(Integer idTipoPagamento) {
        this.idTipoPagamento = idTipoPagamento;
    }

    public void setIdUsuarioCriacao(Integer idUsuarioCriacao) {
        this.idUsuarioCriacao = idUsuarioCriacao;
    }

    public void setIdVafauxVfa(Integer idVafauxVfa) {
        this.idVafauxVfa = idVafauxVfa;
    }

    public void setIdViagemStatus(Integer idViagemStatus) {
        this.idViagemStatus = idViagemStatus;
    }

    public void setKmPercorrido(Integer kmPercorrido) {
        this.kmPercorrido = kmPercorrido;
    }

    public void setLatitudeDestino(String latitudeDestino) {
        this.latitudeDestino = latitudeDestino;
    }

    public void setLatitudeOrigem(String latitudeOrigem) {
        this.latitudeOrigem = latitudeOrigem;
    }

    public void setLongitudeDestino(String longitudeDestino) {
        this.longitudeDestino = longitudeDestino;
    }

    public void setLongitudeOrigem(String longitudeOrigem) {
        this.longitudeOrigem = longitudeOrigem;
    }

    public void setNomeSolicitante(String nomeSolicitante) {
        this.nomeSolicitante = nomeSolicitante;
    }

    public void setNumeroDestino(String numeroDestino) {
        this.numeroDestino = numeroDestino;
    }

    public void setNumeroOrigem(String numeroOrigem) {
        this.numeroOrigem = numeroOrigem;
    }

    public void setNumeroTelefone(String numeroTelefone) {
        this.numeroTelefone = numeroTelefone;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setPaisDestino(String paisDestino) {
        this.paisDestino = paisDestino;
    }

    public void setPaisOrigem(String paisOrigem) {
        this.paisOrigem = paisOrigem;
    }

    public void setQruCooperativa(String qruCooperativa) {
        this.qruCooperativa = qruCooperativa;
    }

    public void setSenhaPortador(String senhaPortador) {
        this.senhaPortador = senhaPortador;
    }

    public void setTarifa(String tarifa) {
        this.tarifa = tarifa;
    }

    /**
     * Keeps the caller's collection as is, without copying it. It does not set the back reference
     * on the entries, so each TaxiViagemHistorico's setIdViagemVia must be called separately.
     */
    public void setTaxiViagemHistoricoCollection(Collection<TaxiViagemHistorico> taxiViagemHistoricoCollection) {
        this.taxiViagemHistoricoCollection = taxiViagemHistoricoCollection;
    }

    public void setTelefoneContato(String telefoneContato) {
        this.telefoneContato = telefoneContato;
    }

    public void setTempoEstimado(String tempoEstimado) {
        this.tempoEstimado = tempoEstimado;
    }

    public void setValorAferido(Integer valorAferido) {
        this.valorAferido = valorAferido;
    }
}
