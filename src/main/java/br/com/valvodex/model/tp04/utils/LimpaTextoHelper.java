/*
 * Masks sensitive sections of message text by deleting everything between a located opening marker
 * and the next closing marker, while keeping the markers. limpaMensagemEntrada targets one JSON
 * field in incoming text, and limpaMensagemEnvio targets an XML element and two JSON card keys in
 * outgoing text. Null or empty input is returned as it came in.
 */
package br.com.valvodex.model.tp04.utils;

public class LimpaTextoHelper {
	
	public static String limpaMensagemEntrada(String resposta) {
		
		// formato json: remove os dados do portador
		if (resposta != null && !resposta.equalsIgnoreCase("")) {
			StringBuilder strBuffer = new StringBuilder(resposta);
			
			// Primeiro passo strings json
			final String fraseInicio = "\"dadosPortadorDTO\":";
			int indexInicio = strBuffer.indexOf(fraseInicio);
			final int indexFim = strBuffer.indexOf("}", indexInicio);
			if (indexInicio > 0) {
				// remove a partir dos dois pontos, inclusive
				indexInicio = indexInicio + 18;
				strBuffer = strBuffer.delete(indexInicio, indexFim);
			}
			
			resposta = strBuffer.toString();
		}
		return resposta;
	}
	
	/**
	 * Runs three passes in order on the same buffer, so each later search sees text already
	 * shortened by the earlier passes.
	 */
	public static String limpaMensagemEnvio(String resposta) {
		
		if (resposta!= null && !resposta.equalsIgnoreCase("")) {
			StringBuilder strBuffer = new StringBuilder(resposta);
			
			// Primeiro passo strings XML
			final String fraseInicio = "<dados-portador>";
			final String fraseFim= "</dados-portador>";			
			int indexInicio = strBuffer.indexOf(fraseInicio);
			final int indexFim = strBuffer.indexOf(fraseFim, indexInicio);
			
			if (indexInicio > 0) {
				indexInicio = indexInicio + fraseInicio.length();
				// Only the element's content is removed and both tags remain, so
				// <dados-portador>x</dados-portador> becomes <dados-portador></dados-portador>.
				strBuffer = strBuffer.delete(indexInicio, indexFim);
			}
			
			// Segundo passo strings JSON
			final String fraseInicioCard = "\"DebitCard\"";
			final String fraseFimCard= "}";			
			int indexInicioCard = strBuffer.indexOf(fraseInicioCard);
			final int indexFimCard = strBuffer.indexOf(fraseFimCard, indexInicioCard);
			
			if (indexInicioCard > 0) {
				indexInicioCard = indexInicioCard + fraseInicioCard.length();
				// Everything after the quoted key up to the next closing brace is dropped, so
				// "DebitCard":{"Number":"1"} leaves "DebitCard"}; the CreditCard pass below works
				// the same way with the same closing marker.
				strBuffer = strBuffer.delete(indexInicioCard, indexFimCard);
			}
			
			// Terceiro passo strings JSON
			final String fraseInicioCard2 = "\"CreditCard\"";
			int indexInicioCard2 = strBuffer.indexOf(fraseInicioCard2);
			final int indexFimCard2 = strBuffer.indexOf(fraseFimCard, indexInicioCard2);
			
			if (indexInicioCard2 > 0) {
				indexInicioCard2 = indexInicioCard2 + fraseInicioCard2.length();
				strBuffer = strBuffer.delete(indexInicioCard2, indexFimCard2);
			}			
			resposta = strBuffer.toString();
		}
		
	    return resposta;
	}

	
}
