/*
 * Holds one transport card as the registration form builds it: its number, a nickname, a main-card
 * flag and a type id kept as text. The form's ViewHolder sets number and type during the number
 * step and the nickname during the nickname step, then passes the object to the presenter.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.formulario;

class EntityCartao {

    private String numero;
    private String apelido;
    /**
     * Starts as false; the form never calls setPrincipal, so cards registered through it leave as
     * not main.
     */
    private Boolean principal = false;
    /**
     * The form sets this to "0" or to the card number's leading two or three digits.
     */
    private String idTipoCartao;

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getApelido() {
        return apelido;

    }

    public void setApelido(String apelido) {
        this.apelido = apelido;
    }

    public Boolean getPrincipal() {
        return principal;
    }

    public void setPrincipal(Boolean principal) {
        this.principal = principal;
    }

    public String getIdTipoCartao() {
        return idTipoCartao;
    }

    public void setIdTipoCartao(String idTipoCartao) {
        this.idTipoCartao = idTipoCartao;
    }

    @Override
    public String toString() {
        return "EntityCartao{" +
                "numero='" + numero + '\'' +
                ", apelido='" + apelido + '\'' +
                ", principal=" + principal +
                ", idTipoCartao='" + idTipoCartao + '\'' +
                '}';
    }
}
