package br.com.solsaza.rpc.android.core.data.vo;

/**
 * One notice of the local COMUNICADO table: its type, title and text.
 */
public class ComunicadoVO {

    private String tipo;
    private String titulo;
    private String texto;

    public String getTipo() {
        return tipo;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getTexto() {
        return texto;
    }
}
