/*
 * Bundles what is sent for a document upload: a cpf string, a DocumentType and three images held
 * as Strings. No method encodes, resizes or checks the images, so callers must supply them already
 * in the form the receiver expects.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class SendDocumentsRequest {

    /**
     * backImage, frontImage and selfImage are independent, and nothing here requires all three to
     * be set.
     */
    private String       backImage;
    private String       cpf;
    private DocumentType documentType;
    private String       frontImage;
    private String       selfImage;

    public String getBackImage() {
        return backImage;
    }

    public String getCpf() {
        return cpf;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public String getSelfImage() {
        return selfImage;
    }

    public void setBackImage(
            String backImage ) {
        this.backImage = backImage;
    }

    public void setCpf(
            String cpf ) {
        this.cpf = cpf;
    }

    public void setDocumentType(
            DocumentType documentType ) {
        this.documentType = documentType;
    }

    public void setFrontImage(
            String frontImage ) {
        this.frontImage = frontImage;
    }

    public void setSelfImage(
            String selfImage ) {
        this.selfImage = selfImage;
    }

}
