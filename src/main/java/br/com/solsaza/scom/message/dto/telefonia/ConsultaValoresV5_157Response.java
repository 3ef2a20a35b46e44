/*
 * Reply to message 157, whose getRespostaMensagem returns the nested body. The body holds scalar
 * settings and three lists of Serializable entry types. Fixed-value entries carry a single valor,
 * while variable-value entries carry a valorMinimo and valorMaximo pair instead. Apart from that,
 * the two entry types share the same fields, and area entries hold one int. None of the entry
 * types is a message itself.
 */
package br.com.solsaza.scom.message.dto.telefonia;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConsultaValoresV5_157Response extends SComMessageResponse implements Serializable {
    
	public RespostaMensagem respostaMensagem = new RespostaMensagem();
    
    @Override
	public String toString() {
		// respostaMensagem prints in Object's default form, because the nested body defines no
		// toString.
		return "ConsultaValoresV5_157Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox
				+ ", pendencias=" + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro="
				+ idSistemaErro + "]";
	}

	@Override
    public SComMessageBase getRespostaMensagem() {
        return this.respostaMensagem;
    }

    public static class RespostaMensagem extends SComMessageBase {

    	public int versaoFilial;
    	public String mensagemOperadora;
    	public String mascaraPais;
    	public int tamanhoDV;
    	public int tamanhoMaximoTelefone;
    	
    	/**
    	 * These three lists start empty but are not final, unlike the lists in the 156 and 167
    	 * responses. A caller can therefore replace them or set them to null, so code reading them
    	 * should not assume they are non-null once the object has been filled from outside.
    	 */
    	public List<ConsultaValoresValoresFixosV5_157Response> valoresFixos = new ArrayList <> ();
    	public List<ConsultaValoresValoresVariaveisV5_157Response> valoresVariaveis = new ArrayList<> ();
    	public List<ConsultaValoresAreasV5_157Response> areas = new ArrayList<> ();

    	public RespostaMensagem() {
    		super(157);
    	}
    }
    
    public static class ConsultaValoresValoresFixosV5_157Response implements Serializable {
    	public int idRecarga;
    	public int valor;
    	public String mensagemRecarga;
    	public String descricaoRecarga;
    	public int validadeRecarga;
    	public int custoRecarga;
    	public int valorBonus;
    	public int tipoBonus;
    	public int validadeBonus;
    	public String descricaoBonus;
    }
    
    public static class ConsultaValoresValoresVariaveisV5_157Response implements Serializable {
    	public int idRecarga;
    	public int valorMinimo;
    	public int valorMaximo;
    	public String mensagemRecarga;
    	public String descricaoRecarga;
    	public int validadeRecarga;
    	public int custoRecarga;
    	public int valorBonus;
    	public int tipoBonus;
    	public int validadeBonus;
    	public String descricaoBonus;
    }
    
    public static class ConsultaValoresAreasV5_157Response implements Serializable {
    	/**
    	 * The field name is upper-case DDD, unlike the request's ddd, so any name-based mapping
    	 * treats the two as different names.
    	 */
    	public int DDD;
    }
}
