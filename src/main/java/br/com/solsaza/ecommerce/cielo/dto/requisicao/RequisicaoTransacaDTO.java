/*
 * Root element requisicao-transacao, combining the dados-ec, dados-portador, dados-pedido and
 * forma-pagamento blocks with the autorizar, capturar, avs, gerar-token and url-retorno values.
 * Every nested block is created with the object, so a caller builds the request by setting fields
 * one by one.
 */
package br.com.solsaza.ecommerce.cielo.dto.requisicao;

import br.com.solsaza.ecommerce.cielo.dto.DadosEcommerceDTO;
import br.com.solsaza.ecommerce.cielo.dto.DadosPedidoDTO;
import br.com.solsaza.ecommerce.cielo.dto.DadosPortadorDTO;
import br.com.solsaza.ecommerce.cielo.dto.FormaPagamentoDTO;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "requisicao-transacao")
public class RequisicaoTransacaDTO extends RequisicaoCieloDTO {
	private static final long serialVersionUID = 1L;

	/**
	 * These fields hide the inherited id and versao, so a value assigned through a
	 * RequisicaoCieloDTO reference goes to the parent's fields, not to these.
	 */
	@XmlAttribute
	public String id;

	@XmlAttribute
	public String versao;

	@XmlElement(name = "dados-ec")
	public DadosEcommerceDTO dadosEcommerceDTO = new DadosEcommerceDTO();

	@XmlElement(name = "dados-portador")
	public DadosPortadorDTO dadosPortador = new DadosPortadorDTO();

	@XmlElement(name = "dados-pedido")
	public DadosPedidoDTO dadosPedidoDTO = new DadosPedidoDTO();

	@XmlElement(name = "forma-pagamento")
	public FormaPagamentoDTO formaPagamentoDTO = new FormaPagamentoDTO();

	@XmlElement
	public Integer autorizar;

	@XmlElement
	public String capturar;

	/**
	 * Because it has no annotation, JAXB binds this public field by default as an element named
	 * avs.
	 */
	public String avs;
	
	@XmlElement(name = "gerar-token")
	public String gerarToken;
	
	@XmlElement(name = "url-retorno")
	public String urlRetorno;
		
}
