package br.com.solsaza.ecommerce.sptrans.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

/**
 * The network mode is chosen by idRede: null or 0 takes the SPTrans path, any positive value the
 * VEM path.
 */
public class BilhetagemCartaoCreditoRequestDTO extends RequestLojaVirtualDTO {

	private static final long serialVersionUID = -8484795901270680926L;

	public Integer idRede;

	public String numeroCartao;
	
	public String srnCard;

	public String numeroExternoCartao;

	/*
	 * Valor da recarga (Valor que vai ser bilhetado, sem a taxa)
	 */
	public int valorRecarga;

	/*
	 * Numero de Autorizacao (NSU Autorizacao ou ID_PREVIA_VENDA)
	 */
	public String nsuAutorizacao;

	public Boolean flagUsaSaldo;

	public int cdRedeAutorizadora;

	public int cdFormaPagamento;

	/*
	 * ID_FORMA_PAGAMENTO
	 */
	public long formaPagamento;
	/*
	 * ID_GRUPO_FORMA_PAGAMENTO
	 */
	public long grupoFormaPagamento;

	public Boolean flagSamRemoto;
	
	/**
	* Valor da recarga utilizada para chamada na VEM.
	*/
	public int valorTransacao;
	
	/**
	 * Sequencial do terminal utilizado para chamada a VEM
	 */
	public Long sequencialTerminal;
	

	public String checksum;
	
	public String bufferPRODATA;
	
	public int quantidade;
	
	public Boolean isCreditoCredenciado;
	
	public String usaNFC;
	
	public int codigoProduto;
	
	public Integer saldoCartao;
	
	public Integer idInsumoServico;
	
	public Integer codigoAplicacao;

	public String cpfCnpj;
	

	
	/**
	 * True for both null and 0, so an unset idRede is treated as SPTrans.
	 */
	public boolean isSpTrans() {
		return idRede == null || idRede == 0;
	}
	
	/**
	 * A negative idRede makes both isSpTrans and isVEM false.
	 */
	public boolean isVEM() {
		return idRede != null && idRede > 0;
	}
	
	/**
	 * Any non-null value other than "N" (case-insensitive) counts as NFC, including an empty
	 * string.
	 */
	public boolean isNFC() {
		return usaNFC != null && !"N".equalsIgnoreCase(usaNFC);
	}
}
