/*
 * Holds the data for message 153 as public fields that callers fill in directly. The no-arg
 * constructor only passes the code 153 to SComMessageBase, so every field starts at its Java
 * default: 0 for numbers, and null for strings and for the boxed numeroCartaoExterno. The nested
 * Pagamento is a separate holder with its own copies of grupoFormaPagamento, formaPagamento and
 * nsuAutorizacao, independent of the request's flat fields of those names. toString renders the
 * request's own fields and the inherited base fields for logging.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class RecargaSptransBUMensal_153Request extends SComMessageBase {
    public int codigoBeneficio;
    public long numeroCartao;
    /**
     * byte, so the value must fit -128..127; the same limit applies to quantidadeCota and
     * flagRecargaLista below.
     */
    public byte tipoCartao;
    public int valorCarga;
    public String dadosEmissao;
    public String ultimosSaldos;
    public String revalidacao;
    public String recargaCarteiras;
    public String ultimosSaldosVE;
    public String recargaCarteirasVE;
    public String ultimosSaldosTemporal;
    public String recargaCarteirasTemporal;
    public byte quantidadeCota;
    public byte flagRecargaLista;
    /**
     * short, so limited to -32768..32767; the same limit applies to grupoFormaPagamento and
     * formaPagamento below.
     */
    public short versaoTabela;
    
    public short grupoFormaPagamento;
    public short formaPagamento;
    public String nsuAutorizacao;
    public String dadosCartao;

	/**
	 * Boxed Long, so it stays null until set, whereas the primitive numeroCartao defaults to 0.
	 */
	public Long numeroCartaoExterno;
	public int valorTaxaEstudante;

    public static class Pagamento {
    	public short grupoFormaPagamento;
        public short formaPagamento;
        public String nsuAutorizacao;
        public String identificadorPortador;
        public int senhaDispositivo;
        public int valor;
        
        public Pagamento(){}
    	/**
    	 * Copies each argument into the field of the same name; the no-arg constructor instead
    	 * leaves all six at 0 or null.
    	 */
    	public Pagamento(short grupoFormaPagamento, short formaPagamento, String nsuAutorizacao,
				String identificadorPortador, int senhaDispositivo, int valor) {
			this.grupoFormaPagamento = grupoFormaPagamento;
			this.formaPagamento = formaPagamento;
			this.nsuAutorizacao = nsuAutorizacao;
			this.identificadorPortador = identificadorPortador;
			this.senhaDispositivo = senhaDispositivo;
			this.valor = valor;
		}
    }
    
    public RecargaSptransBUMensal_153Request() {
        // Passes the message code 153 to the base; the nested RespostaMensagem of
        // RecargaSptransBUMensal_153Response uses the same code.
        super(153);
    }

	@Override
	public String toString() {
		// Plain concatenation: null strings print as the text null, and codigoTerminal through
		// recibo are fields inherited from SComMessageBase.
		return "RecargaSptransBUMensal_153Request [codigoBeneficio=" + codigoBeneficio + ", numeroCartao="
				+ numeroCartao + ", tipoCartao=" + tipoCartao + ", valorCarga=" + valorCarga + ", dadosEmissao="
				+ dadosEmissao + ", ultimosSaldos=" + ultimosSaldos + ", revalidacao=" + revalidacao
				+ ", recargaCarteiras=" + recargaCarteiras + ", ultimosSaldosVE=" + ultimosSaldosVE
				+ ", recargaCarteirasVE=" + recargaCarteirasVE + ", ultimosSaldosTemporal=" + ultimosSaldosTemporal
				+ ", recargaCarteirasTemporal=" + recargaCarteirasTemporal + ", quantidadeCota=" + quantidadeCota
				+ ", flagRecargaLista=" + flagRecargaLista + ", versaoTabela=" + versaoTabela + ", grupoFormaPagamento="
				+ grupoFormaPagamento + ", formaPagamento=" + formaPagamento + ", nsuAutorizacao=" + nsuAutorizacao
				+ ", dadosCartao=" + dadosCartao + ", valorTaxaEstudante=" + valorTaxaEstudante + ", codigoTerminal="
				+ codigoTerminal + ", codigoMensagem=" + codigoMensagem + ", sequencial=" + sequencial
				+ ", statusTransacao=" + statusTransacao + ", checksum=" + checksum + ", id=" + id
				+ ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo + "]";
	}
	
}
