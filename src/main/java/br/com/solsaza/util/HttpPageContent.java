/*
 * Immutable holder for one HTTP response: its content type, its raw body bytes and a text form of
 * it. All are fixed at construction, and the byte array is stored and returned without copying.
 */
package br.com.solsaza.util;

public class HttpPageContent {

    private final String contentType;
    private final byte[] content;
    private final String reponseAsString;

    public HttpPageContent(String contentType, byte[] content, String reponseAsString) {
        this.contentType = contentType;
        this.content = content;
        this.reponseAsString = reponseAsString;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getContent() {
        return content;
    }

    public String getContentInString() {
        return reponseAsString;
    }
}
