/*
 * Holds eleven supplementary order values (four dates, four one-character flags, two messages and
 * a quantity) and converts them to and from a positional Object[] using the same positions in both
 * directions. On output, dates become java.sql.Timestamp, flags stay Character and the quantity
 * stays Double. On input, the same positions must hold Timestamps, Strings and a BigDecimal.
 * Pedido stores several of these values in columns of an Oracle object type.
 */
package br.com.valvodex.model.bol;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import javax.persistence.Column;

import org.hibernate.validator.constraints.Length;

/**
 * Dados adicionais do pedido, convertidos de e para um array de objetos.
 * 
 */
public class PedidoDadosAdicionais extends AbstractEntidade implements DadosAdicionais {

    private static final long serialVersionUID = -2895704966891833336L;

    @Column(name = "DS_MENSA1_PED", length = 60, insertable = false, updatable = false)
    @Length(max = 60)
    private String dsMensa1Ped;

    @Column(name = "DS_MENSA2_PED", length = 60, insertable = false, updatable = false)
    @Length(max = 60)
    private String dsMensa2Ped;

    /**
     * The three LocalDate fields lose any time of day when read in and come out at midnight.
     */
    @Column(name = "DT_FINALS_PED", insertable = false, updatable = false)
    private LocalDate dtFinalsPed;

    @Column(name = "DT_INICIO_PED", insertable = false, updatable = false)
    private LocalDate dtInicioPed;

    @Column(name = "DT_PAGPRO_PED", insertable = false, updatable = false)
    private LocalDate dtPagproPed;

    /**
     * The only date that keeps its time of day in both directions.
     */
    @Column(name = "DT_PAGREA_PED", insertable = false, updatable = false)
    private LocalDateTime dtPagreaPed;

    /**
     * Single-character flags; when read from an array, only the first character of the incoming
     * String is kept.
     */
    @Column(name = "FL_ATUALI_PED", length = 1, insertable = false, updatable = false)
    @Length(max = 1)
    private Character flAtualiPed;

    @Column(name = "FL_ENVELO_PED", length = 1, insertable = false, updatable = false)
    @Length(max = 1)
    private Character flEnveloPed;

    @Column(name = "FL_ORDENV_PED", length = 1, insertable = false, updatable = false)
    @Length(max = 1)
    private Character flOrdenvPed;

    @Column(name = "FL_QUEBRA_PED", length = 1, insertable = false, updatable = false)
    @Length(max = 1)
    private Character flQuebraPed;

    /**
     * Written out as a Double but read in from a BigDecimal, the JDBC type for NUMERIC values.
     */
    @Column(name = "QT_BENEFI_PED", insertable = false, updatable = false)
    private Double qtBenefiPed;

    /**
     * Public so that an empty value can be created and then filled through
     * atribuirValoresApartirDeArrayDeObjetos.
     */
    public PedidoDadosAdicionais() {
        super();
    }

    /**
     * @return the dtPagproPed
     */
    public LocalDate getDtPagproPed() {
        return dtPagproPed;
    }

    /**
     * @param dtPagproPed
     *            the dtPagproPed to set
     */
    public void setDtPagproPed(LocalDate dtPagproPed) {
        this.dtPagproPed = dtPagproPed;
    }

    /**
     * @return the dtPagreaPed
     */
    public LocalDateTime getDtPagreaPed() {
        return dtPagreaPed;
    }

    /**
     * @param dtPagreaPed
     *            the dtPagreaPed to set
     */
    public void setDtPagreaPed(LocalDateTime dtPagreaPed) {
        this.dtPagreaPed = dtPagreaPed;
    }

    /**
     * @return the dtInicioPed
     */
    public LocalDate getDtInicioPed() {
        return dtInicioPed;
    }

    /**
     * @param dtInicioPed
     *            the dtInicioPed to set
     */
    public void setDtInicioPed(LocalDate dtInicioPed) {
        this.dtInicioPed = dtInicioPed;
    }

    /**
     * @return the dtFinalsPed
     */
    public LocalDate getDtFinalsPed() {
        return dtFinalsPed;
    }

    /**
     * @param dtFinalsPed
     *            the dtFinalsPed to set
     */
    public void setDtFinalsPed(LocalDate dtFinalsPed) {
        this.dtFinalsPed = dtFinalsPed;
    }

    /**
     * @return the flQuebraPed
     */
    public Character getFlQuebraPed() {
        return flQuebraPed;
    }

    /**
     * @param flQuebraPed
     *            the flQuebraPed to set
     */
    public void setFlQuebraPed(Character flQuebraPed) {
        this.flQuebraPed = flQuebraPed;
    }

    /**
     * @return the flOrdenvPed
     */
    public Character getFlOrdenvPed() {
        return flOrdenvPed;
    }

    /**
     * @param flOrdenvPed
     *            the flOrdenvPed to set
     */
    public void setFlOrdenvPed(Character flOrdenvPed) {
        this.flOrdenvPed = flOrdenvPed;
    }

    /**
     * @return the dsMensa1Ped
     */
    public String getDsMensa1Ped() {
        return dsMensa1Ped;
    }

    /**
     * @param dsMensa1Ped
     *            the dsMensa1Ped to set
     */
    public void setDsMensa1Ped(String dsMensa1Ped) {
        this.dsMensa1Ped = dsMensa1Ped;
    }

    /**
     * @return the dsMensa2Ped
     */
    public String getDsMensa2Ped() {
        return dsMensa2Ped;
    }

    /**
     * @param dsMensa2Ped
     *            the dsMensa2Ped to set
     */
    public void setDsMensa2Ped(String dsMensa2Ped) {
        this.dsMensa2Ped = dsMensa2Ped;
    }

    /**
     * @return the qtBenefiPed
     */
    public Double getQtBenefiPed() {
        return qtBenefiPed;
    }

    /**
     * @param qtBenefiPed
     *            the qtBenefiPed to set
     */
    public void setQtBenefiPed(Double qtBenefiPed) {
        this.qtBenefiPed = qtBenefiPed;
    }

    /**
     * @return the flEnveloPed
     */
    public Character getFlEnveloPed() {
        return flEnveloPed;
    }

    /**
     * @param flEnveloPed
     *            the flEnveloPed to set
     */
    public void setFlEnveloPed(Character flEnveloPed) {
        this.flEnveloPed = flEnveloPed;
    }

    /**
     * @return the flAtualiPed
     */
    public Character getFlAtualiPed() {
        return flAtualiPed;
    }

    /**
     * @param flAtualiPed
     *            the flAtualiPed to set
     */
    public void setFlAtualiPed(Character flAtualiPed) {
        this.flAtualiPed = flAtualiPed;
    }

    /**
     * @see br.com.valvodex.model.bol.AbstractEntidade#getIdentidade()
     */
    @Override
    public List<?> getIdentidade() {
        // Every instance reports the same one-element identity, so identity never tells two
        // instances apart.
        return Arrays.asList("");
    }

    @Override
    public Object[] obterValoresComoArrayDeObjetos() {
        // The order is dtPagproPed, dtPagreaPed, dtInicioPed, dtFinalsPed, flQuebraPed,
        // flOrdenvPed, dsMensa1Ped, dsMensa2Ped, qtBenefiPed, flEnveloPed, flAtualiPed.
        // atribuirValoresApartirDeArrayDeObjetos reads the same positions, so both methods must
        // change together. A LocalDate becomes a Timestamp at 00:00 of that day in the JVM's
        // default time zone, and null stays null.
        Object[] parametros = new Object[] { dtPagproPed != null ? Timestamp.valueOf(dtPagproPed.atStartOfDay()) : null, dtPagreaPed != null ? Timestamp.valueOf(dtPagreaPed) : null, dtInicioPed != null ? Timestamp.valueOf(dtInicioPed.atStartOfDay()) : null, dtFinalsPed != null ? Timestamp.valueOf(dtFinalsPed.atStartOfDay()) : null, flQuebraPed, flOrdenvPed, dsMensa1Ped, dsMensa2Ped, qtBenefiPed, flEnveloPed, flAtualiPed };
        return parametros;
    }

    @Override
    public void atribuirValoresApartirDeArrayDeObjetos(Object[] valores) {
        // A null array or one with fewer than 11 entries is rejected; entries past position 10 are
        // ignored.
        if (valores == null || valores.length < 11) {
            throw new IllegalArgumentException("Quantidade de parâmetros insuficientes para criar um " + this.getClass().getName());
        }
        // Each position must be null or hold the type cast below: Timestamp at 0 to 3, String at 4
        // to 7, 9 and 10, and BigDecimal at 8. Any other type throws ClassCastException, including
        // the Character and Double that the output method produces.
        this.dtPagproPed = this.converterParaDate(valores[0]);
        this.dtPagreaPed = this.converterParaDateTime(valores[1]);
        this.dtInicioPed = this.converterParaDate(valores[2]);
        this.dtFinalsPed = this.converterParaDate(valores[3]);
        // Keeps only the first character, so both "S" and "SN" become 'S'; an empty String throws
        // StringIndexOutOfBoundsException.
        this.flQuebraPed = valores[4] != null ? ((String) valores[4]).charAt(0) : null;
        this.flOrdenvPed = valores[5] != null ? ((String) valores[5]).charAt(0) : null;
        this.dsMensa1Ped = (valores[6] != null) ? (String) valores[6] : null;
        this.dsMensa2Ped = (valores[7] != null) ? (String) valores[7] : null;
        // doubleValue can lose digits for BigDecimals with more precision than a double holds.
        this.qtBenefiPed = valores[8] != null ? ((BigDecimal) valores[8]).doubleValue() : null;
        this.flEnveloPed = valores[9] != null ? ((String) valores[9]).charAt(0) : null;
        this.flAtualiPed = valores[10] != null ? ((String) valores[10]).charAt(0) : null;
    }

    private LocalDate converterParaDate(Object objeto) {
        if (objeto == null) {
            return null;
        }
        // Drops the time: a Timestamp at 14:30 on some day yields just that day.
        return ((Timestamp) objeto).toLocalDateTime().toLocalDate();
    }

    private LocalDateTime converterParaDateTime(Object objeto) {
        if (objeto == null) {
            return null;
        }
        // Keeps the full date and time, nanoseconds included.
        return ((Timestamp) objeto).toLocalDateTime();
    }

}
