/*
 * Persists one audit record in table ZA_AUDITORIA: the fiscal user, when it happened, the
 * resulting situation, an observation, GPS coordinates, an optional vehicle reservation id and
 * four image columns. The id comes from sequence SQ_ZA_AUDITORIA on insert, so instances built
 * with either constructor carry a null id until they are persisted. The imagensApp list is not
 * stored in the table; callers fill and read it alongside the entity.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.tp04.dto.SituacaoFiscalEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "ZA_AUDITORIA")
public class ZaAuditoria implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "ID_ZA_AUDITORIA")
    @SequenceGenerator(allocationSize = 1, name = "Gen_ZA_auditoria", sequenceName = "SQ_ZA_AUDITORIA")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "Gen_ZA_auditoria")
    @Id
    private Long id;

    /**
     * Loaded together with the audit, and cascade ALL passes persist, merge, refresh, detach and
     * remove of this audit on to the referenced ZaUsuario row.
     */
    @JoinColumn(name = "ID_ZA_USUARIO", referencedColumnName = "ID_ZA_USUARIO")
    @ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    private ZaUsuario fiscal;

    @Column(name = "ID_RESERVA_VEICULO")
    private Long idReservaVeiculo;

    /**
     * Kept as a full timestamp, so both the date and the time of day survive the round trip.
     */
    @Column(name = "DT_AUDITORA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAuditoria;

    /**
     * Stored as the enum constant's name, so renaming a SituacaoFiscalEnum constant makes existing
     * rows fail to load, while reordering constants is harmless.
     */
    @Column(name = "DS_SITUACAO")
    @Enumerated(EnumType.STRING)
    private SituacaoFiscalEnum situacao;

    /**
     * The four image columns have deprecated accessors; imagensApp is the image list the class
     * exposes without deprecation.
     */
    @Column(name = "DS_IMAGEM_1")
    private String imagem_1;

    @Column(name = "DS_IMAGEM_2")
    private String imagem_2;

    @Column(name = "DS_IMAGEM_3")
    private String imagem_3;

    @Column(name = "DS_IMAGEM_4")
    private String imagem_4;

    /**
     * Transient: never written to or read from the table, so it is null after loading unless a
     * caller sets it.
     */
    @Transient
    private List<ZaImagem> imagensApp;

    @Column(name = "OBS_SITUACAO")
    private String obsSituacao;

    /**
     * Plain nullable Double columns; no range check is applied to either coordinate.
     */
    @Column(name = "LATITUDE_AUDITORIA")
    private Double latitude;

    @Column(name = "LONGITUDE_AUDITORIA")
    private Double longitude;

    public ZaAuditoria() {
    }

    /**
     * Builds an unsaved audit; id, idReservaVeiculo, the image columns and imagensApp stay null.
     */
    public ZaAuditoria(ZaUsuario fiscal, Date dataAuditoria, SituacaoFiscalEnum situacao, String obsSituacao, Double lat, Double lon) {
	this.fiscal = fiscal;
	this.dataAuditoria = dataAuditoria;
	this.situacao = situacao;
	this.obsSituacao = obsSituacao;
	this.latitude = lat;
	this.longitude = lon;
    }

    public Long getId() {
	return id;
    }

    public void setId(Long id) {
	this.id = id;
    }

    public ZaUsuario getFiscal() {
	return fiscal;
    }

    public void setFiscal(ZaUsuario fiscal) {
	this.fiscal = fiscal;
    }

    public Date getDataAuditoria() {
	return dataAuditoria;
    }

    public void setDataAuditoria(Date dataAuditoria) {
	this.dataAuditoria = dataAuditoria;
    }

    public SituacaoFiscalEnum getSituacao() {
	return situacao;
    }

    public void setSituacao(SituacaoFiscalEnum situacao) {
	this.situacao = situacao;
    }

    public Double getLatitude() {
	return latitude;
    }

    public void setLatitude(Double latitude) {
	this.latitude = latitude;
    }

    public Double getLongitude() {
	return longitude;
    }

    public void setLongitude(Double longitude) {
	this.longitude = longitude;
    }

    @Deprecated
    public String getImagem_1() {
	return imagem_1;
    }

    @Deprecated
    public void setImagem_1(String imagem_1) {
	this.imagem_1 = imagem_1;
    }

    @Deprecated
    public String getImagem_2() {
	return imagem_2;
    }

    @Deprecated
    public void setImagem_2(String imagem_2) {
	this.imagem_2 = imagem_2;
    }

    @Deprecated
    public String getImagem_3() {
	return imagem_3;
    }

    @Deprecated
    public void setImagem_3(String imagem_3) {
	this.imagem_3 = imagem_3;
    }

    @Deprecated
    public String getImagem_4() {
	return imagem_4;
    }

    @Deprecated
    public void setImagem_4(String imagem_4) {
	this.imagem_4 = imagem_4;
    }

    public List<ZaImagem> getImagensApp() {
	return imagensApp;
    }

    public void setImagensApp(List<ZaImagem> imagensApp) {
	this.imagensApp = imagensApp;
    }

    public String getObsSituacao() {
	return obsSituacao;
    }

    public void setObsSituacao(String obsSituacao) {
	this.obsSituacao = obsSituacao;
    }

    public Long getIdReservaVeiculo() {
	return idReservaVeiculo;
    }

    public void setIdReservaVeiculo(Long idReservaVeiculo) {
	this.idReservaVeiculo = idReservaVeiculo;
    }

}
