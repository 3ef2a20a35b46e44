/*
 * Maps ZA_IMAGEM, one row per stored image: its name, camera name, camera type code, side code and
 * timestamp, plus the consultation id and origin it belongs to. ZaConsultaCadImg keeps up to four
 * images in numbered columns of one row; this table keeps one image per row, so several rows can
 * share an idConsultaCad. The origin is a ZaImagemOrigem relation loaded eagerly, and the id comes
 * from SQ_ZA_IMAGEM on insert.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.util.LocalDateTimeConverter;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ZA_IMAGEM")
public class ZaImagem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Read and written through LocalDateTimeConverter, the same converter ZaConsultaCadImg uses
     * for its registration time.
     */
    @Column(name = "DT_IMAGEM")
    @Convert(converter = LocalDateTimeConverter.class)
    private LocalDateTime dataImagem;

    /**
     * Plain integer link to a consultation with no mapped relation, so nothing here checks that
     * the consultation exists.
     */
    @Column(name = "ID_CONSULTA_CAD")
    private Integer idConsultaCad;

    /**
     * Joins on ID_IMAGEM_ORIGEM without any cascade, so the referenced origin row has to exist
     * already when the image is saved.
     */
    @JoinColumn(name = "ID_IMAGEM_ORIGEM", referencedColumnName = "ID_IMAGEM_ORIGEM")
    @ManyToOne(fetch = FetchType.EAGER)
    private ZaImagemOrigem idImagemOrigem;

    @Column(name = "ID_ZA_IMAGEM")
    @Id
    @GeneratedValue(generator = "SQ_ZA_IMAGEM", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(allocationSize = 1, name = "SQ_ZA_IMAGEM", sequenceName = "SQ_ZA_IMAGEM")
    private Long idZaImagem;

    @Column(name = "LADO_IMG")
    private Integer ladoImg;

    @Column(name = "NM_IMAGEM")
    private String nmImagem;

    @Column(name = "NM_IMG_CAMERA")
    private String nmImgCamera;

    @Column(name = "TIPO_IMG_CAMERA")
    private Long tipoImgCamera;

    public Long getIdZaImagem() {
        return idZaImagem;
    }

    public void setIdZaImagem(Long idZaImagem) {
        this.idZaImagem = idZaImagem;
    }

    public Integer getLadoImg() {
        return ladoImg;
    }

    public void setLadoImg(Integer ladoImg) {
        this.ladoImg = ladoImg;
    }

    public Integer getIdConsultaCad() {
        return idConsultaCad;
    }

    public void setIdConsultaCad(Integer idConsultaCad) {
        this.idConsultaCad = idConsultaCad;
    }

    public String getNmImagem() {
        return nmImagem;
    }

    public void setNmImagem(String nmImagem) {
        this.nmImagem = nmImagem;
    }

    public Long getTipoImgCamera() {
        return tipoImgCamera;
    }

    public void setTipoImgCamera(Long tipoImgCamera) {
        this.tipoImgCamera = tipoImgCamera;
    }

    public String getNmImgCamera() {
        return nmImgCamera;
    }

    public void setNmImgCamera(String nmImgCamera) {
        this.nmImgCamera = nmImgCamera;
    }

    public ZaImagemOrigem getIdImagemOrigem() {
        return idImagemOrigem;
    }

    public void setIdImagemOrigem(ZaImagemOrigem idImagemOrigem) {
        this.idImagemOrigem = idImagemOrigem;
    }

    public LocalDateTime getDataImagem() {
        return dataImagem;
    }

    public void setDataImagem(LocalDateTime dataImagem) {
        this.dataImagem = dataImagem;
    }
}
