/*
 * Holds the input for a document submission: three images as strings, a document type and a cpf
 * value. It is a plain mutable bean with no validation, so every field may be null or empty.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class DocumentsRequest {

    /**
     * The images are kept as strings, and nothing here fixes or checks their encoding.
     */
    private String frontImage;
    private String backImage;
    private String selfImage;
    private String documentType;
    private String cpf;

    /**
     * Allows an empty instance to be created and then filled through the setters.
     */
    public DocumentsRequest() {
    }

    /**
     * Takes its arguments in field order, so swapping two of the same-typed string arguments
     * compiles but stores the values in the wrong fields.
     */
    public DocumentsRequest(String frontImage, String backImage, String selfImage, String documentType, String cpf) {
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.selfImage = selfImage;
        this.documentType = documentType;
        this.cpf = cpf;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
    }

    public String getBackImage() {
        return backImage;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
    }

    public String getSelfImage() {
        return selfImage;
    }

    public void setSelfImage(String selfImage) {
        this.selfImage = selfImage;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

}
