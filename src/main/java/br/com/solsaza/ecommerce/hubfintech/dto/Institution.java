/*
 * Holds one institution record as seven String fields with plain accessors and no logic. Dates
 * such as createdDate and dtIniOp stay as unparsed text, and status and reason are free text, so
 * any check on their values belongs to the caller. All fields start null.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class Institution {

    private String createdDate;
    private String dtIniOp;
    /**
     * Kept as a String rather than a number, so leading zeros are preserved and comparisons are
     * textual.
     */
    private String ispbCode;
    private String nomPart;
    private String numCodIF;
    private String reason;
    private String status;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDtIniOp() {
        return dtIniOp;
    }

    public String getIspbCode() {
        return ispbCode;
    }

    public String getNomPart() {
        return nomPart;
    }

    public String getNumCodIF() {
        return numCodIF;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }

    public void setCreatedDate(
            String createdDate ) {
        this.createdDate = createdDate;
    }

    public void setDtIniOp(
            String dtIniOp ) {
        this.dtIniOp = dtIniOp;
    }

    public void setIspbCode(
            String ispbCode ) {
        this.ispbCode = ispbCode;
    }

    public void setNomPart(
            String nomPart ) {
        this.nomPart = nomPart;
    }

    public void setNumCodIF(
            String numCodIF ) {
        this.numCodIF = numCodIF;
    }

    public void setReason(
            String reason ) {
        this.reason = reason;
    }

    public void setStatus(
            String status ) {
        this.status = status;
    }

}
