/*
 * An immutable triple of field, informed value and error text, all final.
 */
package br.com.solsaza.ecommerce.dto;

public class Erro
{
    private final String campo;

    private final String valorInformado;

    private final String erro;

    /**
     * Package-private, and fills all three fields with empty strings.
     */
    Erro()
    {
        this("", "", "");
    }

    public Erro(final String campo, final String valorInformado, final String erro)
    {
        this.campo = campo;
        this.valorInformado = valorInformado;
        this.erro = erro;
    }

    /**
     * Unlike the no-arg constructor, this leaves the value and the error null, so callers must
     * handle both empty strings and null.
     */
    public Erro(final String campo)
    {
        this.campo = campo;
        this.valorInformado = null;
        this.erro = null;
    }

    public String getCampo()
    {
        return this.campo;
    }

    public String getValorInformado()
    {
        return this.valorInformado;
    }

    public String getErro()
    {
        return this.erro;
    }

}
