/*
 * Holds one record of extra column values and moves it to and from a positional Object array. Each
 * column mapping is marked neither insertable nor updatable, so values arrive through the setters
 * or through atribuirValoresApartirDeArrayDeObjetos. That method reads 27 slots in a fixed order
 * and converts database-style types: Timestamp to LocalDateTime, BigDecimal to Integer, and a
 * single-character String to Character. obterValoresComoArrayDeObjetos writes the same 27 fields
 * back in the same order, turning dates into Timestamp, so the two methods must be changed
 * together. The private converters handle null dates in both directions.
 */
package br.com.valvodex.model.bol;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;

import org.hibernate.validator.constraints.Length;

/**
 * Implements DadosAdicionais through the two array methods and getIdentidade and inherits from
 * AbstractEntidade; it overrides neither equals nor hashCode.
 */
public class ClienteDadosAdicionais  extends AbstractEntidade implements DadosAdicionais { 

	private static final long serialVersionUID = -8950858794479741657L;

    /**
     * Date columns are held as LocalDateTime but cross the array boundary as java.sql.Timestamp,
     * through the two private converters at the end of the class.
     */
    @Column(name = "DT_CALEND_CLV", insertable = false, updatable = false)
    private LocalDateTime dtCalendClv;

    /**
     * Flags typed as Character are loaded by taking the first character of a String slot, so a
     * value such as "AB" is kept as 'A', and a zero-length string makes charAt(0) throw; on export
     * the Character itself is placed in the array.
     */
    @Column(name = "FL_UNIFAT_FAT", insertable = false, updatable = false, length = 1)
    private Character flUnifatFat;

    @Column(name = "FL_SEPATX_FAT", insertable = false, updatable = false, length = 1)
    private Character flSepatxFat;

    @Column(name = "FL_ESPECI_FAT", insertable = false, updatable = false, length = 1)
    private Character flEspeciFat;

    @Column(name = "FL_ENVELO_CLI", insertable = false, updatable = false, length = 1)
    private Character flEnveloCli;

    @Column(name = "FL_TDISTR_FAT", insertable = false, updatable = false, length = 1)
    private Character flTdistrFat;

    @Column(name = "FL_ANTFAT_FAT", insertable = false, updatable = false, length = 1)
    private Character flAntfatFat;

    @Column(name = "FL_FATURA_CLI", insertable = false, updatable = false, length = 1)
    @Length(max = 1)
    private String flFaturaCli;

    @Column(name = "FL_GRUPOS_CLI", insertable = false, updatable = false, length = 1)
    @Length(max = 1)
    private String flGruposCli;

    /**
     * Integer columns arrive as BigDecimal; intValue() drops any fraction, so 12.9 becomes 12, and
     * a value outside the int range keeps only its low-order 32 bits.
     */
    @Column(name = "ID_GRUPOS_CLI", insertable = false, updatable = false)
    private Integer idGruposCli;

    @Column(name = "DT_ULTCHA_CLI", insertable = false, updatable = false)
    private LocalDateTime dtUltchaCli;

    @Column(name = "DT_ULTPED_CLI", insertable = false, updatable = false)
    private LocalDateTime dtUltpedCli;

    @Column(name = "DT_RELIGA_CLI", insertable = false, updatable = false)
    private LocalDateTime dtReligaCli;

    @Column(name = "DS_COMSUP_CLI", insertable = false, updatable = false, length = 60)
    @Length(max = 60)
    private String dsComsupCli;

    @Column(name = "DS_NUMFUN_CLI", insertable = false, updatable = false, length = 10)
    @Length(max = 10)
    private String dsNumfunCli;

    @Column(name = "FL_PAGCEN_CLI", insertable = false, updatable = false, length = 1)
    private Character flPagcenCli;

    @Column(name = "DT_DESDES_CLI", insertable = false, updatable = false)
    private LocalDateTime dtDesdesCli;

    @Column(name = "QT_OCORRE_CLI", insertable = false, updatable = false)
    private Integer qtOcorreCli;

    @Column(name = "FL_CFORTE_CLI", insertable = false, updatable = false, length = 1)
    @Length(max = 1)
    private String flCforteCli;

    @Column(name = "NM_SENHAS_CLI", insertable = false, updatable = false, length = 100)
    @Length(max = 100)
    private String nmSenhasCli;

    @Column(name = "DT_EXPIRA_CLI", insertable = false, updatable = false)
    private LocalDateTime dtExpiraCli;

    @Column(name = "QT_BOLCON_CLI", insertable = false, updatable = false)
    private Integer qtBolconCli;

    @Column(name = "DS_LEMBRE_CLI", insertable = false, updatable = false, length = 30)
    @Length(max = 30)
    private String dsLembreCli;

    @Column(name = "FL_ADDPED_CLI", insertable = false, updatable = false, length = 1)
    private Character flAddpedCli;

    @Column(name = "FL_VALCPF_CLI", insertable = false, updatable = false, length = 1)
    @Length(max = 1)
    private String flValcpfCli;

    @Column(name = "FL_ENVLOG_CLI", insertable = false, updatable = false, length = 1)
    private Character flEnvlogCli;

    /**
     * Unlike the other Character flags this mapping gives no length, yet it is loaded and exported
     * the same way, from and to slot 26.
     */
    @Column(name = "FL_RIOCAR_CLI", insertable = false, updatable = false)
    private Character flRiocarCli;


	@Override
	public List<String> getIdentidade() {
		return Arrays.asList("");
	}

    /**
     * The accessors below copy references directly with no conversion or validation; only the
     * array methods convert types.
     */
    public LocalDateTime getDtCalendClv() {
        return dtCalendClv;
    }

    public void setDtCalendClv(LocalDateTime dtCalendClv) {
        this.dtCalendClv = dtCalendClv;
    }

    public Character getFlUnifatFat() {
        return flUnifatFat;
    }

    public void setFlUnifatFat(Character flUnifatFat) {
        this.flUnifatFat = flUnifatFat;
    }

    public Character getFlSepatxFat() {
        return flSepatxFat;
    }

    public void setFlSepatxFat(Character flSepatxFat) {
        this.flSepatxFat = flSepatxFat;
    }

    public Character getFlEspeciFat() {
        return flEspeciFat;
    }

    public void setFlEspeciFat(Character flEspeciFat) {
        this.flEspeciFat = flEspeciFat;
    }

    public Character getFlEnveloCli() {
        return flEnveloCli;
    }

    public void setFlEnveloCli(Character flEnveloCli) {
        this.flEnveloCli = flEnveloCli;
    }

    public Character getFlTdistrFat() {
        return flTdistrFat;
    }

    public void setFlTdistrFat(Character flTdistrFat) {
        this.flTdistrFat = flTdistrFat;
    }

    public Character getFlAntfatFat() {
        return flAntfatFat;
    }

    public void setFlAntfatFat(Character flAntfatFat) {
        this.flAntfatFat = flAntfatFat;
    }

    public String getFlFaturaCli() {
        return flFaturaCli;
    }

    public void setFlFaturaCli(String flFaturaCli) {
        this.flFaturaCli = flFaturaCli;
    }

    public String getFlGruposCli() {
        return flGruposCli;
    }

    public void setFlGruposCli(String flGruposCli) {
        this.flGruposCli = flGruposCli;
    }

    public Integer getIdGruposCli() {
        return idGruposCli;
    }

    public void setIdGruposCli(Integer idGruposCli) {
        this.idGruposCli = idGruposCli;
    }

    public LocalDateTime getDtUltchaCli() {
        return dtUltchaCli;
    }

    public void setDtUltchaCli(LocalDateTime dtUltchaCli) {
        this.dtUltchaCli = dtUltchaCli;
    }

    public LocalDateTime getDtUltpedCli() {
        return dtUltpedCli;
    }

    public void setDtUltpedCli(LocalDateTime dtUltpedCli) {
        this.dtUltpedCli = dtUltpedCli;
    }

    public LocalDateTime getDtReligaCli() {
        return dtReligaCli;
    }

    public void setDtReligaCli(LocalDateTime dtReligaCli) {
        this.dtReligaCli = dtReligaCli;
    }

    public String getDsComsupCli() {
        return dsComsupCli;
    }

    public void setDsComsupCli(String dsComsupCli) {
        this.dsComsupCli = dsComsupCli;
    }

    public String getDsNumfunCli() {
        return dsNumfunCli;
    }

    public void setDsNumfunCli(String dsNumfunCli) {
        this.dsNumfunCli = dsNumfunCli;
    }

    public Character getFlPagcenCli() {
        return flPagcenCli;
    }

    public void setFlPagcencli(Character flPagcenCli) {
        this.flPagcenCli = flPagcenCli;
    }

    public LocalDateTime getDtDesdesCli() {
        return dtDesdesCli;
    }

    public void setDtDesdesCli(LocalDateTime dtDesdesCli) {
        this.dtDesdesCli = dtDesdesCli;
    }

    public Integer getQtOcorreCli() {
        return qtOcorreCli;
    }

    public void setQtOcorreCli(Integer qtOcorreCli) {
        this.qtOcorreCli = qtOcorreCli;
    }

    public String getFlCforteCli() {
        return flCforteCli;
    }

    public void setFlCforteCli(String flCforteCli) {
        this.flCforteCli = flCforteCli;
    }

    public String getNmSenhasCli() {
        return nmSenhasCli;
    }

    public void setNmSenhasCli(String nmSenhasCli) {
        this.nmSenhasCli = nmSenhasCli;
    }

    public LocalDateTime getDtExpiraCli() {
        return dtExpiraCli;
    }

    public void setDtExpiraCli(LocalDateTime dtExpiraCli) {
        this.dtExpiraCli = dtExpiraCli;
    }

    public Integer getQtBolconCli() {
        return qtBolconCli;
    }

    public void setQtBolconCli(Integer qtBolconCli) {
        this.qtBolconCli = qtBolconCli;
    }

    public String getDsLembreCli() {
        return dsLembreCli;
    }

    public void setDsLembreCli(String dsLembreCli) {
        this.dsLembreCli = dsLembreCli;
    }

    public Character getFlAddpedCli() {
        return flAddpedCli;
    }

    public void setFlAddpedCli(Character flAddpedCli) {
        this.flAddpedCli = flAddpedCli;
    }

    public String getFlValcpfCli() {
        return flValcpfCli;
    }

    public void setFlValcpfCli(String flValcpfCli) {
        this.flValcpfCli = flValcpfCli;
    }

    public Character getFlEnvlogCli() {
        return flEnvlogCli;
    }

    public void setFlEnvlogCli(Character flEnvlogCli) {
        this.flEnvlogCli = flEnvlogCli;
    }

    public Character getFlRiocarCli() {
        return flRiocarCli;
    }

    public void setFlRiocarCli(Character flRiocarCli) {
        this.flRiocarCli = flRiocarCli;
    }

    @Override
    public Object[] obterValoresComoArrayDeObjetos() {
        // Slot order is the contract with atribuirValoresApartirDeArrayDeObjetos: index 0 is
        // dtCalendClv, 9 is idGruposCli, 20 is dtExpiraCli and 26 is flRiocarCli, 27 slots in all.
        // Null fields stay null in their own slot, so the array length never changes.
        return new Object[]{
            converterParaTimestamp(dtCalendClv),
            flUnifatFat,
            flSepatxFat,
            flEspeciFat,
            flEnveloCli,
            flTdistrFat,
            flAntfatFat,
            flFaturaCli,
            flGruposCli,
            idGruposCli,
            converterParaTimestamp(dtUltchaCli),
            converterParaTimestamp(dtUltpedCli),
            converterParaTimestamp(dtReligaCli),
            dsComsupCli,
            dsNumfunCli,
            flPagcenCli,
            converterParaTimestamp(dtDesdesCli),
            qtOcorreCli,
            flCforteCli,
            nmSenhasCli,
            converterParaTimestamp(dtExpiraCli),
            qtBolconCli,
            dsLembreCli,
            flAddpedCli,
            flValcpfCli,
            flEnvlogCli,
            flRiocarCli};
    }

    @Override
    public void atribuirValoresApartirDeArrayDeObjetos(final Object[] object) {
        // Rejects a null array or one shorter than 27 before any field is touched, so a 26-element
        // array leaves the object unchanged; slots after index 26 are ignored. Later failures
        // differ: a wrong type in, say, slot 12 throws ClassCastException after slots 0 to 11 have
        // already been assigned.
        if ((object == null) || (object.length < 27)){
            throw new IllegalArgumentException("Quantidade de parâmetros insuficientes para criar um " + this.getClass().getName());
        }
        // Slots 0, 10, 11, 12, 16 and 20 must hold a Timestamp or null; anything else fails the
        // cast inside converterParaLocalDateTimeio.
        dtCalendClv = converterParaLocalDateTimeio(object[0]);
        // Slots 1 to 6, 15, 23, 25 and 26 are read this way: null stays null, otherwise the slot
        // must be a String.
        flUnifatFat = object[1] == null ? null : ((String) object[1]).charAt(0);
        flSepatxFat = object[2] == null ? null : ((String) object[2]).charAt(0);
        flEspeciFat = object[3] == null ? null : ((String) object[3]).charAt(0);
        flEnveloCli = object[4] == null ? null : ((String) object[4]).charAt(0);
        flTdistrFat = object[5] == null ? null : ((String) object[5]).charAt(0);
        flAntfatFat = object[6] == null ? null : ((String) object[6]).charAt(0);
        // Slots 7, 8, 13, 14, 18, 19, 22 and 24 must be String or null and are assigned unchanged.
        flFaturaCli = (String) object[7];
        flGruposCli = (String) object[8];
        // Slots 9, 17 and 21 are cast to BigDecimal; a value of another numeric type such as
        // Integer or Long throws ClassCastException.
        idGruposCli = object[9] == null ? null : ((BigDecimal) object[9]).intValue();
        dtUltchaCli = converterParaLocalDateTimeio(object[10]);
        dtUltpedCli = converterParaLocalDateTimeio(object[11]);
        dtReligaCli = converterParaLocalDateTimeio(object[12]);
        dsComsupCli = (String) object[13];
        dsNumfunCli = (String) object[14];
        flPagcenCli = object[15] == null ? null : ((String) object[15]).charAt(0);
        dtDesdesCli = converterParaLocalDateTimeio(object[16]);
        qtOcorreCli = object[17] == null ? null : ((BigDecimal) object[17]).intValue();
        flCforteCli = (String) object[18];
        nmSenhasCli = (String) object[19];
        dtExpiraCli = converterParaLocalDateTimeio(object[20]);
        qtBolconCli = object[21] == null ? null : ((BigDecimal) object[21]).intValue();
        dsLembreCli = (String) object[22];
        flAddpedCli = object[23] == null ? null : ((String) object[23]).charAt(0);
        flValcpfCli = (String) object[24];
        flEnvlogCli = object[25] == null ? null : ((String) object[25]).charAt(0);
        // Slot 26 is the last one read, which is why the guard above requires at least 27
        // elements.
        flRiocarCli = object[26] == null ? null : ((String) object[26]).charAt(0);
    }

    /**
     * Null maps to null; a Timestamp becomes a LocalDateTime with the same date and wall-clock
     * time, nanoseconds included, with no time-zone shift.
     */
    private LocalDateTime converterParaLocalDateTimeio(final Object object){
        if (object == null){
            return null;
        }
        return ((Timestamp) object).toLocalDateTime();
    }

    /**
     * Inverse of converterParaLocalDateTimeio, so a date exported and loaded again comes back
     * equal, including a value with nanoseconds.
     */
    private Timestamp converterParaTimestamp(final LocalDateTime localDateTime){
        if (localDateTime == null){
            return null;
        }
        return Timestamp.valueOf(localDateTime);
    }

    @Override
    public String toString(){
        // Lists every field in declaration order, printing null fields as the text null.
        return "ClienteDadosAdicionais [dtCalendClv=" + dtCalendClv + ", flUnifatFat=" + flUnifatFat + ", flSepatxFat=" + flSepatxFat
                + ", flEspeciFat=" + flEspeciFat + ", flEnveloCli=" + flEnveloCli + ", flTdistrFat=" + flTdistrFat + ", flAntfatFat="
                + flAntfatFat + ", flFaturaCli=" + flFaturaCli + ", flGruposCli=" + flGruposCli + ", idGruposCli=" + idGruposCli
                + ", dtUltchaCli=" + dtUltchaCli + ", dtUltpedCli=" + dtUltpedCli + ", dtReligaCli=" + dtReligaCli + ", dsComsupCli="
                + dsComsupCli + ", dsNumfunCli=" + dsNumfunCli + ", flPagcenCli=" + flPagcenCli + ", dtDesdesCli=" + dtDesdesCli + ", qtOcorreCli="
                + qtOcorreCli + ", flCforteCli=" + flCforteCli + ", nmSenhasCli=" + nmSenhasCli + ", dtExpiraCli=" + dtExpiraCli + ", qtBolconCli="
                + qtBolconCli + ", dsLembreCli=" + dsLembreCli + ", flAddpedCli=" + flAddpedCli + ", flValcpfCli=" + flValcpfCli + ", flEnvlogCli="
                + flEnvlogCli + ", flRiocarCli=" + flRiocarCli + "]";
    }

}
