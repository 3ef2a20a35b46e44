/*
 * Request for message 157 with three public fields. Its three constructors set none of them, all
 * three, or all three plus codigoTerminal and sequencial, which go to the base constructor.
 * toString lists the request's own fields and the inherited ones.
 */
package br.com.solsaza.scom.message.dto.telefonia;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ConsultaValoresV5_157Request extends SComMessageBase {

	public int codigoRede;
	public int codigoOperadora;
	/**
	 * Kept as a String, whereas the area entries in ConsultaValoresV5_157Response hold DDD as an
	 * int, so moving a value between them needs a conversion.
	 */
	public String ddd;

	@Override
	public String toString() {
		return "ConsultaValoresV5_157Request [codigoRede=" + codigoRede + ", codigoOperadora=" + codigoOperadora
				+ ", ddd=" + ddd + ", codigoTerminal=" + codigoTerminal + ", codigoMensagem=" + codigoMensagem
				+ ", sequencial=" + sequencial + ", statusTransacao=" + statusTransacao + ", checksum=" + checksum
				+ ", id=" + id + ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo + "]";
	}

	public ConsultaValoresV5_157Request() {
		super(157);
	}

	public ConsultaValoresV5_157Request(int codigoRede, int codigoOperadora, String ddd) {
		super(157);
		this.codigoRede = codigoRede;
		this.codigoOperadora = codigoOperadora;
		this.ddd = ddd;
	}
	
	/**
	 * The argument order differs from the base call: codigoTerminal and sequencial come first
	 * here, but the base receives codigoTerminal, 157, sequencial.
	 */
	public ConsultaValoresV5_157Request(int codigoTerminal, int sequencial, int codigoRede, int codigoOperadora, String ddd) {
		super(codigoTerminal, 157, sequencial);
		this.codigoRede = codigoRede;
		this.codigoOperadora = codigoOperadora;
		this.ddd = ddd;
	}

}
