/*
 * Root element transacao holding tid, order data, payment form, status, url-autenticacao and the
 * autenticacao, autorizacao and captura blocks. Each nested holder is created with the object, and
 * JAXB only overwrites the elements present in the XML. When a block is missing, the empty holder
 * stays in place, so a read such as dadosAutorizacaoDTO.codigoLR yields null instead of throwing.
 */
package br.com.solsaza.ecommerce.cielo.dto.retorno;

import br.com.solsaza.ecommerce.cielo.dto.DadosAutenticacaoDTO;
import br.com.solsaza.ecommerce.cielo.dto.DadosAutorizacaoDTO;
import br.com.solsaza.ecommerce.cielo.dto.DadosCapturaDTO;
import br.com.solsaza.ecommerce.cielo.dto.DadosPedidoDTO;
import br.com.solsaza.ecommerce.cielo.dto.FormaPagamentoDTO;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "transacao")
public class RetornoTransacaoDTO {

	@XmlAttribute
	public String id;

	@XmlAttribute
	public String versao;

	@XmlElement
	public String tid;

	@XmlElement(name = "dados-pedido")
	public DadosPedidoDTO dadosPedidoDTO = new DadosPedidoDTO();

	@XmlElement(name = "forma-pagamento")
	public FormaPagamentoDTO formaPagamentoDTO = new FormaPagamentoDTO();

	/**
	 * Declared as Integer, so this stays null when no status element is present.
	 */
	@XmlElement(name = "status")
	public Integer status;

	@XmlElement(name = "url-autenticacao")
	public String urlAutenticacao;

	@XmlElement(name = "autenticacao")
	public DadosAutenticacaoDTO dadosAutenticacaoDTO = new DadosAutenticacaoDTO();

	@XmlElement(name = "autorizacao")
	public DadosAutorizacaoDTO dadosAutorizacaoDTO = new DadosAutorizacaoDTO();

	@XmlElement(name = "captura")
	public DadosCapturaDTO dadosCapturaDTO = new DadosCapturaDTO();
}
