/*
 * Maps one row of table LOG_CONSULTA_CAD: a placa with the area, local and setor it was recorded
 * in, GPS coordinates, company code, equipment serial, result time, success flag, message,
 * situation and an optional endereco, auditoria and images. Area, local, setor and auditoria are
 * eagerly loaded many-to-one links that cascade every operation; endereco is eager without
 * cascade. Images arrive through detalhes, a one-to-many keyed on ID_CONSULTA_CAD, and through the
 * deprecated imgCarro, while imagensCarro and reservas are transient lists set by callers. The
 * success flag is kept as the string S or N behind boolean accessors.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.tp04.dto.SituacaoFiscalEnum;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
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
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "LOG_CONSULTA_CAD")
public class ZaConsultaCad implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1 means each insert draws its id from one call to SQ_LOG_CONSULTA_CAD; the
     * two id-taking constructors and setIdLogCad let callers set it directly instead.
     */
    @SequenceGenerator(allocationSize = 1, name = "SQ_LOG_CONSULTA_CAD", sequenceName = "SQ_LOG_CONSULTA_CAD")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LOG_CONSULTA_CAD")
    @Column(name = "ID_CONSULTA_CAD")
    @Id
    private Integer idLogCad;

    /**
     * Cascade ALL here, as on local, setor and auditoria, makes persist, merge and remove of this
     * row also apply to the linked entity.
     */
    @JoinColumn(name = "ID_ZA_AREA", referencedColumnName = "ID_AREA")
    @ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    private ZaArea area;

    @JoinColumn(name = "ID_ZA_LOCAL", referencedColumnName = "ID_LOCAL")
    @ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    private ZaLocal local;

    @Column(name = "DS_PLACA")
    private String placa;

    @Column(name = "NR_GPSLATITUDE")
    private Double latitude;

    @Column(name = "NR_GPSLONGITUDE")
    private Double longitude;

    @Column(name = "DS_CODIGO_EMPRESA")
    private String codigoEmpresa;

    @Column(name = "CD_EQUIPAMENTO")
    private String serialEquipamento;

    @Column(name = "DT_RESULTADO")
    private LocalDateTime dataResultado;

    /**
     * Holds S or N when written through the Boolean setter; the String setter stores any value,
     * and isSucesso reads anything other than S or s as false.
     */
    @Column(name = "FL_SUCESSO")
    private String sucesso;

    @Column(name = "CD_MENSAGEM")
    private String mensagem;

    /**
     * Stored by constant name, so renaming a SituacaoFiscalEnum constant breaks loading of
     * existing rows, while reordering constants does not.
     */
    @Column(name = "CD_SITUACAO")
    @Enumerated(EnumType.STRING)
    private SituacaoFiscalEnum situacao;

    @Column(name = "DT_COPYCLIPBOARD")
    private LocalDateTime dataCopyClipBoard;

    @JoinColumn(name = "ID_SETOR", referencedColumnName = "ID_ZA_SETOR")
    @ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    private ZaSetor setor;

    /**
     * Eager but without cascade, so the address row must already exist or be saved separately
     * before this row references it.
     */
    @JoinColumn(name = "ID_CAD_END")
    @ManyToOne(fetch = FetchType.EAGER)
    private ZaConsultaCadEnd endereco;

    /**
     * Transient, like reservas: never stored or loaded, so both are null after a read until a
     * caller sets them.
     */
    @Transient
    private List<ZaImagem> imagensCarro;

    /**
     * Deprecated single image link that reuses the ID_CONSULTA_CAD column as its join column and
     * is loaded with an outer join alongside the row.
     */
    @Deprecated
    @JoinColumn(name = "ID_CONSULTA_CAD")
    @OneToOne(fetch = FetchType.EAGER)
    @Fetch(FetchMode.JOIN)
    private ZaConsultaCadImg imgCarro;

    /**
     * Here the join column lives in the ZaConsultaCadImg table and points back to this row; the
     * list starts empty for new instances and has no setter, so callers change it through
     * getDetalhes.
     */
    @JoinColumn(name = "ID_CONSULTA_CAD")
    @OneToMany(fetch = FetchType.EAGER)
    @Fetch(FetchMode.JOIN)
    private final List<ZaConsultaCadImg> detalhes = new ArrayList<>();

    @JoinColumn(name = "ID_ZA_AUDITORIA", referencedColumnName = "ID_ZA_AUDITORIA")
    @ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    private ZaAuditoria auditoria;

    @Transient
    private List<ZaReservaVeiculo> reservas;

    public ZaConsultaCad() {

    }

    public ZaConsultaCad(final Integer idLogCad) {
	this.idLogCad = idLogCad;
    }

    /**
     * Builds a fully populated row; sucesso must not be null because it is unboxed, and placa is
     * stored exactly as given, without the normalization that setPlaca applies.
     */
    public ZaConsultaCad(final Integer idLogCad, final ZaArea area, final ZaLocal local, final String placa, final Double latitude,
	 final Double longitude, final String codigoEmpresa, final String serialEquipamento, final LocalDateTime dataResultado,
	 final Boolean sucesso, final String mensagem, final SituacaoFiscalEnum situacao) {
	this.idLogCad = idLogCad;
	this.area = area;
	this.local = local;
	this.placa = placa;
	this.setLatitude(latitude);
	this.setLongitude(longitude);
	this.codigoEmpresa = codigoEmpresa;
	this.serialEquipamento = serialEquipamento;
	this.dataResultado = dataResultado;
	// The unboxed value boxes back to Boolean and selects the Boolean overload, so S or N is
	// stored rather than a raw string.
	this.setSucesso(sucesso.booleanValue());
	this.mensagem = mensagem;
	this.situacao = situacao;
    }

    /**
     * @return the id
     */
    public final Integer getIdLogCad() {
	return idLogCad;
    }

    /**
     * @return the area
     */
    public final ZaArea getArea() {
	return area;
    }

    /**
     * @return the local
     */
    public final ZaLocal getLocal() {
	return local;
    }

    /**
     * @return the placa
     */
    public final String getPlaca() {
	return placa;
    }

    /**
     * @return the latitude
     */
    public final Double getLatitude() {
	return latitude;
    }

    /**
     * @return the longitude
     */
    public final Double getLongitude() {
	return longitude;
    }

    /**
     * @return the codigoEmpresa
     */
    public final String getCodigoEmpresa() {
	return codigoEmpresa;
    }

    /**
     * @return the serialEquipamento
     */
    public final String getSerialEquipamento() {
	return serialEquipamento;
    }

    /**
     * @return the dataResultado
     */
    public final LocalDateTime getDataResultado() {
	return dataResultado;
    }

    /**
     * @return the sucesso
     */
    public final Boolean isSucesso() {
	// Null-tolerant check: S or s gives true, while N, null or any other text gives false, so the
	// result is never null.
	return "S".equalsIgnoreCase(sucesso);
    }

    /**
     * @return the mensagem
     */
    public final String getMensagem() {
	return mensagem;
    }

    /**
     * @return the situacao
     */
    public final SituacaoFiscalEnum getSituacao() {
	return situacao;
    }

    /**
     * @return the dataCopyClipBoard
     */
    public final LocalDateTime getDataCopyClipBoard() {
	return dataCopyClipBoard;
    }

    /**
     * @return the setor
     */
    public final ZaSetor getSetor() {
	return setor;
    }

    /**
     * @param setor the setor to set
     */
    public final void setSetor(final ZaSetor setor) {
	this.setor = setor;
    }

    /**
     * @param dataCopyClipBoard the dataCopyClipBoard to set
     */
    public final void setDataCopyClipBoard(final LocalDateTime dataCopyClipBoard) {
	this.dataCopyClipBoard = dataCopyClipBoard;
    }

    /**
     * @param area the area to set
     */
    public final void setArea(final ZaArea area) {
	this.area = area;
    }

    /**
     * @param local the local to set
     */
    public final void setLocal(final ZaLocal local) {
	this.local = local;
    }

    /**
     * @param placa the placa to set
     */
    public final void setPlaca(final String placa) {
	// Strips hyphens and spaces, then uppercases, e.g. abc-1d 23 becomes ABC1D23; a null placa
	// throws NullPointerException.
	this.placa = placa.replace("-", "").replace(" ", "").toUpperCase();
    }

    /**
     * @param latitude the latitude to set
     */
    public final void setLatitude(final Double latitude) {
	this.latitude = latitude;
    }

    /**
     * @param longitude the longitude to set
     */
    public final void setLongitude(final Double longitude) {
	this.longitude = longitude;
    }

    /**
     * @param codigoEmpresa the codigoEmpresa to set
     */
    public final void setCodigoEmpresa(final String codigoEmpresa) {
	this.codigoEmpresa = codigoEmpresa;
    }

    /**
     * @param serialEquipamento the serialEquipamento to set
     */
    public final void setSerialEquipamento(final String serialEquipamento) {
	this.serialEquipamento = serialEquipamento;
    }

    /**
     * @param dataResultado the dataResultado to set
     */
    public final void setDataResultado(final LocalDateTime dataResultado) {
	this.dataResultado = dataResultado;
    }

    /**
     * @param sucesso the sucesso to set
     */
    public final void setSucesso(final Boolean sucesso) {
	// A null argument throws NullPointerException on unboxing; true stores S and false stores N.
	this.sucesso = sucesso ? "S" : "N";
    }

    /**
     * @param mensagem the mensagem to set
     */
    public final void setMensagem(final String mensagem) {
	this.mensagem = mensagem;
    }

    /**
     * @param situacao the situacao to set
     */
    public final void setSituacao(final SituacaoFiscalEnum situacao) {
	this.situacao = situacao;
    }

    public String getSucesso() {
	return sucesso;
    }

    /**
     * Stores the raw flag with no check; values other than S or s read back as false through
     * isSucesso.
     */
    public void setSucesso(final String sucesso) {
	this.sucesso = sucesso;
    }

    public void setIdLogCad(final Integer idLogCad) {
	this.idLogCad = idLogCad;
    }

    @Deprecated
    public ZaConsultaCadImg getImgCarro() {
	return imgCarro;
    }

    public ZaConsultaCadEnd getEndereco() {
	return endereco;
    }

    public void setEndereco(final ZaConsultaCadEnd endereco) {
	this.endereco = endereco;
    }

    public ZaAuditoria getAuditoria() {
	return auditoria;
    }

    public void setAuditoria(final ZaAuditoria auditoria) {
	this.auditoria = auditoria;
    }

    public List<ZaImagem> getImagensCarro() {
	return imagensCarro;
    }

    public void setImagensCarro(final List<ZaImagem> imagensCarro) {
	this.imagensCarro = imagensCarro;
    }

    public List<ZaReservaVeiculo> getReservas() {
	return reservas;
    }

    public void setReservas(final List<ZaReservaVeiculo> reservas) {
	this.reservas = reservas;
    }

    /**
     * Returns the mapped list itself rather than a copy, so edits made by callers change the
     * entity's state.
     */
    public List<ZaConsultaCadImg> getDetalhes() {
	return detalhes;
    }

    public void setImgCarro(final ZaConsultaCadImg imgCarro) {
	this.imgCarro = imgCarro;
    }

}
