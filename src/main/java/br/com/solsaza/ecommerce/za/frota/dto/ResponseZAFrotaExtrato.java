/*
 * Response data object carrying an array of ExtratoTransacaoDTO entries and stamped with the fleet
 * system id when it is constructed.
 */
package br.com.solsaza.ecommerce.za.frota.dto;

import br.com.solsaza.ecommerce.za.dto.ExtratoTransacaoDTO;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;
import br.com.valvodex.model.util.EcommerceConstantes;

import java.util.Arrays;

public class ResponseZAFrotaExtrato  extends ResponseLojaVirtualDTO{

	private static final long serialVersionUID = 6111392178657225565L;

	 public ExtratoTransacaoDTO [] extratoVo; 
	 
	 /**
	  * Sets idSistema after super(), so every instance reports SISTEMA_ZONA_AZUL_FROTA whatever
	  * value the base constructor left there.
	  */
	 public ResponseZAFrotaExtrato(){
     	super();
     	this.idSistema = EcommerceConstantes.SISTEMA_ZONA_AZUL_FROTA;
     }
	 
	@Override
	public String toString() {
		// Arrays.toString prints each entry in order and gives "null" when the array is unset.
		return "ResponseZAFrotaExtrato [extratoVo=" + Arrays.toString(extratoVo)
				+ ", idSistema=" + idSistema + ", idErro=" + idErro
				+ ", descricaoErro=" + descricaoErro + ", statusTransacao="
				+ statusTransacao + ", tid=" + tid + "]";
	}
}
