/*
 * Base class for the request root elements that contributes the id and versao XML attributes,
 * while each subclass adds its own child elements.
 */
package br.com.solsaza.ecommerce.cielo.dto.requisicao;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

public class RequisicaoCieloDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlAttribute
	public String id;

	@XmlAttribute
	public String versao;
}
