/*
 * One recharge point as two strings: descricao, built by the interactor from the trimmed third
 * field, a dash and the first field, and endereco, the second field.
 */
package br.com.solsaza.rpc.android.core.view.pontosrecarga;

public class InfoPtsRecarga {

    private String descricao;

    private String endereco;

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

    @Override
    public String toString() {
        return "InfoPtsRecarga{" +
        			"descricao='" + descricao + '\'' +
                ", endereco='" + endereco + '\'' +
                '}';
    }
}
