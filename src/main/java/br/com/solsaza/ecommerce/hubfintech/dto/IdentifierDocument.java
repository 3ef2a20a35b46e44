/*
 * Pairs a document string with its DocumentType; both start null and are set independently, so
 * nothing ensures the string matches the declared type.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class IdentifierDocument {

    private String       document;
    private DocumentType type;

    public String getDocument() {
        return document;
    }

    public DocumentType getType() {
        return type;
    }

    public void setDocument(
            String document ) {
        this.document = document;
    }

    public void setType(
            DocumentType type ) {
        this.type = type;
    }

}
