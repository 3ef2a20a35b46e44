/*
 * Request for message 155 holding twelve public fields. Callers either set them one by one after
 * the no-arg constructor or pass them all to the full constructor. Both constructors send only the
 * code 155 to the base; unlike ConsultaValoresV5_157Request, neither one accepts codigoTerminal or
 * sequencial. toString prints the request's own fields and the inherited ones.
 */
package br.com.solsaza.scom.message.dto.telefonia;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class SitefCelularV5_155Request extends SComMessageBase {
    public int produto;
    public int qtde;
    /**
     * numero and dv, like nsuAutorizacao, are Strings; the other nine fields are ints.
     */
    public String numero;
    public String dv;
    public int rede;
    public int operadora;
    public int versaoOperadoras;
    public int versaoFilial;
    public int idRecarga;
    public int grupoFormaPagamento;
    public int formaPagamento;
    public String nsuAutorizacao;
    
	public SitefCelularV5_155Request() {
		super(155);
	}
    
    /**
     * Nine of the twelve parameters are int and follow field order, so swapping two of them, for
     * example rede and operadora, still compiles; match the order exactly.
     */
    public SitefCelularV5_155Request(int produto, int qtde, String numero, String dv, int rede,
			int operadora, int versaoOperadoras, int versaoFilial, int idRecarga, int grupoFormaPagamento,
			int formaPagamento, String nsuAutorizacao) {
		super(155);
		this.produto = produto;
		this.qtde = qtde;
		this.numero = numero;
		this.dv = dv;
		this.rede = rede;
		this.operadora = operadora;
		this.versaoOperadoras = versaoOperadoras;
		this.versaoFilial = versaoFilial;
		this.idRecarga = idRecarga;
		this.grupoFormaPagamento = grupoFormaPagamento;
		this.formaPagamento = formaPagamento;
		this.nsuAutorizacao = nsuAutorizacao;
	}

	@Override
	public String toString() {
		return "SitefCelularV5_155Request [produto=" + produto + ", qtde=" + qtde + ", numero=" + numero + ", dv=" + dv
				+ ", rede=" + rede + ", operadora=" + operadora + ", versaoOperadoras=" + versaoOperadoras
				+ ", versaoFilial=" + versaoFilial + ", idRecarga=" + idRecarga + ", grupoFormaPagamento="
				+ grupoFormaPagamento + ", formaPagamento=" + formaPagamento + ", nsuAutorizacao=" + nsuAutorizacao
				+ ", codigoTerminal=" + codigoTerminal + ", codigoMensagem=" + codigoMensagem + ", sequencial="
				+ sequencial + ", statusTransacao=" + statusTransacao + ", checksum=" + checksum + ", id=" + id
				+ ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo + "]";
	}

}
