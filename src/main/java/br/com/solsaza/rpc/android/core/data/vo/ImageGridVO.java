/*
 * Pairs an image id and a card id with an optional title and subtitle for one grid cell.
 */
package br.com.solsaza.rpc.android.core.data.vo;

public class ImageGridVO {

    /**
     * The ids are primitive ints, so they cannot be null, and no range is checked.
     */
    private int idImagem;
    private int idCartao;
    private String titulo;
    private String subTitulo;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(final String titulo) {
        this.titulo = titulo;
    }

    public String getSubTitulo() {
        return subTitulo;
    }

    public void setSubTitulo(final String subTitulo) {
        this.subTitulo = subTitulo;
    }

    /**
     * There is no no-argument constructor, so both ids must always be given; this form leaves
     * titulo and subTitulo null until set.
     */
    public ImageGridVO(int idImagem, int idCartao) {
        this.idImagem = idImagem;
        this.idCartao = idCartao;
    }

    public ImageGridVO(int idImagem, int idCartao, final String titulo, final String subTitulo) {
        this.idImagem = idImagem;
        this.idCartao = idCartao;
        this.titulo = titulo;
        this.subTitulo = subTitulo;
    }

    public int getIdImagem() {
        return idImagem;
    }

    public void setIdImagem(int idImagem) {
        this.idImagem = idImagem;
    }

    public int getIdCartao() {
        return idCartao;
    }

    public void setIdCartao(int idCartao) {
        this.idCartao = idCartao;
    }


}
