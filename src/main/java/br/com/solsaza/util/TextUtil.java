/*
 * Provides string helpers through the single instance created at class load. isNumeric checks that
 * every character is a digit. removeAccents maps accented Latin letters to plain ones through two
 * tables aligned by position. Neither method keeps state between calls.
 */
package br.com.solsaza.util;

import java.io.Serializable;
import java.security.SecureRandom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@code TextUtil}.
 * 
 * <p>
 * Classe utilitária para a manipulação e validação das {@link java.lang.String}.
 * Esta classe é um singleton da JVM.
 * <p>
 * 
 */
public final class TextUtil implements Serializable {
	
	/**
	 * Atributos da classe.
	 */
	private static final long serialVersionUID = -5381261769255192105L;

	static {
		new SecureRandom();
	}

	private static final Logger LOGGER = LoggerFactory.getLogger( TextUtil.class );
	private static final TextUtil INSTANCE = new TextUtil();

	/**
	 * Private, so getInstance is the only way to obtain an instance.
	 */
	private TextUtil() {}

	/**
	 * Obter a instância da classe.
	 * 
	 * @return {@link br.com.solsaza.util.TextUtil}.
	 */
	public static TextUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * Validar se o texto contém somente dígitos.
	 * 
	 * @param absStr
	 *            String a ser verificada.
	 * @return {@code boolean}. Retorna {@code true} se todos os caracteres são
	 *         dígitos.<br/>
	 *         Retorna {@code false} caso contrário.
	 */
	public boolean isNumeric( final String absStr ) {
		// Starts true, so an empty string counts as numeric; a null argument throws
		// NullPointerException at length(), and Character.isDigit also accepts non-ASCII Unicode
		// digits.
		boolean lblnState = true;

		for ( int lint = 0; lint < absStr.length(); lint++ ) {
			if ( !Character.isDigit( absStr.charAt( lint ) ) ) {
				lblnState = false;
			}
		}
		return lblnState;
	}

	/**
	 * Substitui os caracteres acentuados pelos equivalentes sem acento.
	 * 
	 */
	public String removeAccents( final String absTxt ) {
		// Both tables hold 38 characters and must stay aligned position by position, because the
		// index found in the first picks the replacement in the second.
		String lstrAccentTool = "áéíóúàèìòùâêîôûãõçÁÉÍÓÚÀÈÌÒÙÂÊÎÔÛÃÕÇÑñ";
		String lstrNormalTool = "aeiouaeiouaeiouaocAEIOUAEIOUAEIOUAOCNn";

		StringBuilder lstrBuilder = new StringBuilder();

		// Cada caractere acentuado é trocado pelo caractere da mesma posição
		// na tabela sem acentos.
		for ( int lintIdx = 0; lintIdx < absTxt.length(); lintIdx++ ) {
			char lcharAux = absTxt.charAt( lintIdx );

			// Example: in "ação", 'ç' sits at index 17 and becomes 'c', and 'ã' at index 15
			// becomes 'a'; characters absent from the table are copied unchanged.
			int lintRef = lstrAccentTool.indexOf( lcharAux );

			if ( lintRef > -1 ) {
				lcharAux = lstrNormalTool.charAt( lintRef );
			}
			lstrBuilder.append( lcharAux );
		}

		return lstrBuilder.toString();
	}

}
