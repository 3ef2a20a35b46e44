/*
 * Root element requisicao-consulta, carrying a tid and a dados-ec block, with the id and versao
 * attributes inherited from RequisicaoCieloDTO.
 */
package br.com.solsaza.ecommerce.cielo.dto.requisicao;

import br.com.solsaza.ecommerce.cielo.dto.DadosEcommerceDTO;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "requisicao-consulta")
public class RequisicaoConsultaDTO extends RequisicaoCieloDTO {
	private static final long serialVersionUID = 1L;
		
	@XmlElement
	public String tid;
		
	/**
	 * Created up front so numero and chave can be set without a null check.
	 */
	@XmlElement(name = "dados-ec")
	public DadosEcommerceDTO dadosEcommerceDTO = new DadosEcommerceDTO();

	
}
