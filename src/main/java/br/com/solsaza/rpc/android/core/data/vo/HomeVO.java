/*
 * Holds one numeroBilhete with a balance type and a favourite flag, filled either through the
 * three-argument constructor or through setters after the empty one.
 */
package br.com.solsaza.rpc.android.core.data.vo;

public class HomeVO {
	private String numeroBilhete;
	private String tipoSaldo;
	private boolean ehFavorito;

	public HomeVO() {
	}

	public HomeVO(String numero, String tipoSaldoParam, boolean ehFavoritoParam) {
		this.numeroBilhete = numero;
		this.tipoSaldo = tipoSaldoParam;
		this.ehFavorito = ehFavoritoParam;
	}

	public String getNumeroBilhete() {
		return numeroBilhete;
	}

	public void setNumeroBilhete(final String numeroBilhete) {
		this.numeroBilhete = numeroBilhete;
	}

	public String getTipoSaldo() {
		return tipoSaldo;
	}

	public void setTipoSaldo(final String tipoSaldo) {
		this.tipoSaldo = tipoSaldo;
	}

	public boolean isEhFavorito() {
		return ehFavorito;
	}

	public void setEhFavorito(final boolean ehFavorito) {
		this.ehFavorito = ehFavorito;
	}

	@Override
	public String toString() {
		// Prints the boolean inside quotes like the strings, for example ehFavorito='true', and a
		// null string appears as 'null'.
		return "HomeAction{" + "numeroBilhete='" + numeroBilhete + '\'' + ", tipoSaldo='" + tipoSaldo + '\'' + ", ehFavorito='" + ehFavorito + '\'' + '}';
	}
}
