/*
 * Mutable holder for one entry's description and address text, which PontosRecargaPresenter fills
 * and PontosRecargaAdapter displays. Both fields stay null until they are set.
 */
package app.recarga;

public final class PontoRecargaInfo {
    private String descricao;
    private String endereco;

    @Override
    public String toString() {
        // A field that was never set prints as the text null.
        return "InfoPtsRecarga{" +
                "descricao='" + descricao + '\'' +
                ", endereco='" + endereco + '\'' +
                '}';
    }

    public String getDescricao() {
        return descricao;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }
}
