/*
 * Maps one row of LOG_CONSULTA_CAD_IMG. Each row holds a PLACA value and an address split into
 * street, number, district, city, state code and postal code. It also holds a registration
 * timestamp, a LADO_IMG code and up to four image slots; each slot is a name, an integer type and
 * a camera name, numbered 1 to 4. The id comes from the SQ_LOG_CONSULTA_CAD_IMG sequence on
 * insert, and idConsulta links the row to a consultation only by integer value. Because the
 * mapping annotations sit on fields, the provider reads and writes the fields directly, so the
 * accessors serve only application code.
 */
package br.com.valvodex.model.tp04;

import br.com.valvodex.model.util.LocalDateTimeConverter;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "LOG_CONSULTA_CAD_IMG")
@Table(name = "LOG_CONSULTA_CAD_IMG")
public class ZaConsultaCadImg implements Serializable {
    private static final long serialVersionUID = 1L;

    @Column(name = "DS_BAIRRO")
    private String bairro;

    /**
     * First slot's camera name. The four slots are independent columns, so an unused slot stays
     * null, and nothing in this class requires the slots to be filled in order.
     */
    @Column(name = "NM_IMG1_CAMERA")
    private String cameraImagem;

    @Column(name = "NM_IMG2_CAMERA")
    private String cameraImagem2;

    @Column(name = "NM_IMG3_CAMERA")
    private String cameraImagem3;

    @Column(name = "NM_IMG4_CAMERA")
    private String cameraImagem4;



    @Column(name = "NUMERO_CEP")
    private String cep;

    @Column(name = "DS_CIDADE")
    private String cidade;

    /**
     * Read and written through LocalDateTimeConverter. Within this class the value is assigned
     * only by setDataInicial, from epoch milliseconds.
     */
    @Column(name = "DT_CADASTRO")
    @Convert(converter = LocalDateTimeConverter.class)
    private LocalDateTime dataInicial;

    @Column(name = "DS_ENDERECO")
    private String endereco;

    /**
     * Consultation id kept as a bare integer column with no mapped relation, so the entity neither
     * loads nor checks the referenced consultation.
     */
    @Column(name = "id_consulta_cad")
    private Integer idConsulta;

    /**
     * Primary key taken from SQ_LOG_CONSULTA_CAD_IMG when the entity is persisted. With
     * allocationSize 1 the provider makes one sequence call per insert and expects the database
     * sequence to step by 1.
     */
    @Column(name = "ID_CAD_IMG")
    @GeneratedValue(generator = "SQ_LOG_CONSULTA_CAD_IMG", strategy = GenerationType.SEQUENCE)
    @Id
    @SequenceGenerator(allocationSize = 1, name = "SQ_LOG_CONSULTA_CAD_IMG", sequenceName = "SQ_LOG_CONSULTA_CAD_IMG")
    private Integer idImagem;


    @Column(name = "NM_IMG1_NOME")
    private String nomeImagem;

    @Column(name = "NM_IMG2")
    private String nomeImagem2;

    @Column(name = "NM_IMG3")
    private String nomeImagem3;

    @Column(name = "NM_IMG4")
    private String nomeImagem4;


    @Column(name = "NUMERO")
    private String numero;

    @Column(name = "PLACA")
    private String placa;

    /**
     * Same LADO_IMG column name that ZaImagem maps. The value is stored as given, with no range
     * check.
     */
    @Column(name = "LADO_IMG")
    private Integer ladoImg;


    /**
     * Integer type code for slot 1; like the other slots' codes, it has no allowed values defined
     * or checked in this class.
     */
    @Column(name = "TIPO_IMG1")
    private Integer tipoImagem;

    @Column(name = "TIPO_IMG2")
    private Integer tipoImagem2;

    @Column(name = "TIPO_IMG3")
    private Integer tipoImagem3;

    @Column(name = "TIPO_IMG4")
    private Integer tipoImagem4;

    @Column(name = "DS_UF")
    private String uf;

    public void setIdImagem(Integer idImagem) {
        this.idImagem = idImagem;
    }

    public Integer getIdConsulta() {
        return idConsulta;
    }

    public void setIdConsulta(Integer idConsulta) {
        this.idConsulta = idConsulta;
    }

    public final Integer getIdImagem() {
        return idImagem;
    }

    public final String getNomeImagem() {
        return nomeImagem;
    }

    public final Integer getTipoImagem() {
        return tipoImagem;
    }

    public final String getCameraImagem() {
        return cameraImagem;
    }

    public final String getNomeImagem2() {
        return nomeImagem2;
    }

    public final Integer getTipoImagem2() {
        return tipoImagem2;
    }

    public final String getCameraImagem2() {
        return cameraImagem2;
    }

    public final String getNomeImagem3() {
        return nomeImagem3;
    }

    public final Integer getTipoImagem3() {
        return tipoImagem3;
    }

    public final String getCameraImagem3() {
        return cameraImagem3;
    }

    public final String getNomeImagem4() {
        return nomeImagem4;
    }

    public final Integer getTipoImagem4() {
        return tipoImagem4;
    }

    public final String getCameraImagem4() {
        return cameraImagem4;
    }

    public final String getEndereco() {
        return endereco;
    }

    public final String getBairro() {
        return bairro;
    }

    public final String getCidade() {
        return cidade;
    }
    
    public final String getUf() {
     return uf;  
    }

    public final String getCep() {
        return cep;
    }

    public final String getNumero() {
        return numero;
    }

    public final String getPlaca() {
        return placa;
    }

    public final void setPlaca(String placa) {
        this.placa = placa;
    }

    public final void setNumero(String numero) {
        this.numero = numero;
    }

    public final LocalDateTime getDataInicial() {
        return dataInicial;
    }

    /**
     * Converts epoch milliseconds to wall-clock time in the JVM's default zone and then drops the
     * zone. The same instant therefore gives different stored values on machines set to different
     * zones: 10,800,000 ms read at UTC-3 gives the wall time that 0 ms gives at UTC. A null
     * argument throws NullPointerException when it is unboxed.
     */
    public final void setDataInicial(Long dataInicial) {
        this.dataInicial =  Instant.ofEpochMilli(dataInicial).atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    public final void setNomeImagem(String nomeImagem) {
        this.nomeImagem = nomeImagem;
    }

    public final void setTipoImagem(Integer tipoImagem) {
        this.tipoImagem = tipoImagem;
    }

    public final void setCameraImagem(String cameraImagem) {
        this.cameraImagem = cameraImagem;
    }

    public final void setNomeImagem2(String nomeImagem2) {
        this.nomeImagem2 = nomeImagem2;
    }

    public final void setTipoImagem2(Integer tipoImagem2) {
        this.tipoImagem2 = tipoImagem2;
    }

    public final void setCameraImagem2(String cameraImagem2) {
        this.cameraImagem2 = cameraImagem2;
    }

    public final void setNomeImagem3(String nomeImagem3) {
        this.nomeImagem3 = nomeImagem3;
    }

    public final void setTipoImagem3(Integer tipoImagem3) {
        this.tipoImagem3 = tipoImagem3;
    }

    public final void setCameraImagem3(String cameraImagem3) {
        this.cameraImagem3 = cameraImagem3;
    }

    public final void setNomeImagem4(String nomeImagem4) {
        this.nomeImagem4 = nomeImagem4;
    }

    public final void setTipoImagem4(Integer tipoImagem4) {
        this.tipoImagem4 = tipoImagem4;
    }

    public final void setCameraImagem4(String cameraImagem4) {
        this.cameraImagem4 = cameraImagem4;
    }

    public final void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public final void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public final void setCidade(String cidade) {
        this.cidade = cidade;
    }
    
    public final void setUf(String uf) {
        this.uf = uf;
    }

    public final void setCep(String cep) {
        this.cep = cep;
    }

    public Integer getLadoImg() {
        return ladoImg;
    }

    public void setLadoImg(Integer ladoImg) {
        this.ladoImg = ladoImg;
    }
}
