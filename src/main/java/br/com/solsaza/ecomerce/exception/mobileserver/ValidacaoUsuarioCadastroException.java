/*
 * Builds a user-data validation exception from a numeric code alone: getMensagemErro turns the
 * code into a fixed message, and the constructor passes that message, the USUARIO_BLOQUEADO error
 * code and the original code to EcommerceMensagemException. The second argument is the same for
 * every code; only the message and the third argument vary.
 */
package br.com.solsaza.ecomerce.exception.mobileserver;

import br.com.valvodex.model.exception.EcommerceMensagemException;
import br.com.valvodex.model.util.EcommerceErro;

public class ValidacaoUsuarioCadastroException extends EcommerceMensagemException {

	public static Integer idErro = 9999;
	private static final long serialVersionUID = 1L;
	
	/**
	 * Codes run from 10 to 18 and must stay compile-time constants, because the switch below uses
	 * them as case labels.
	 */
	public final static int ERRO_EMAIL = 10;
	public final static int ERRO_CPF = 11;
	public final static int ERRO_NOME = 12;
	public final static int ERRO_TELEFONE = 13;
	public final static int ERRO_NASCIMENTO = 14;
	public final static int ERRO_FACEBOOK = 15;
	public final static int ERRO_DT_NASCIMENTO_INVALIDA = 16;
	public final static int ERRO_GOOGLE = 17;
	public final static int ERRO_APPLE = 18;
	
	private final static String emailErro = "O email do usuário é obrigatorio";
	private final static String cpfErro = "O cpf do usuário é obrigatorio";
	private final static String nomeErro = "O nome do usuário é obrigatorio";
	private final static String celularErro = "O celular do usuário é obrigatorio";
	private final static String nascimentoErro = "A data de nascimento do usuário é obrigatoria";
	private final static String facebookErro = "A identificação do facebook é obrigatória";
	private final static String dtNascimentoInvalidaErro = "A data de nascimento está inválida";
	private final static String googleErro = "A identificação do google é obrigatória";
	private final static String appleErro = "A identificação da apple é obrigatória";

	/**
	 * Unknown codes fall to the generic message, e.g. 13 returns the celular message while 19 or 0
	 * returns the default.
	 */
	private static String getMensagemErro(int cod) {
		switch(cod) {
		case ERRO_EMAIL :
			return emailErro;
		case ERRO_CPF :
			return cpfErro;
		case ERRO_NOME :
			return nomeErro;
		case ERRO_TELEFONE :
			return celularErro;
		case ERRO_NASCIMENTO :
			return nascimentoErro;
		case ERRO_FACEBOOK :
			return facebookErro;
		case ERRO_DT_NASCIMENTO_INVALIDA :
			return dtNascimentoInvalidaErro;
		case ERRO_GOOGLE :
			return googleErro;
		case ERRO_APPLE :
			return appleErro;
		
			default:
				return  "Erro na validação do cadastro do usuário";
		}
	}
	/**
	 * cod is unboxed for getMensagemErro, so a null code throws NullPointerException before super
	 * runs.
	 */
	public ValidacaoUsuarioCadastroException(Integer cod) {
		super(getMensagemErro(cod), new Integer(EcommerceErro.USUARIO_BLOQUEADO.codigoErro), cod);
	}

}
