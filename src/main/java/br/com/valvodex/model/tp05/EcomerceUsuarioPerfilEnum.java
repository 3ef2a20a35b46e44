/*
 * Lists the user profile codes and maps between stored code strings and constants. Lookup by code
 * ignores case and yields null when nothing matches. The trust test accepts only two profiles,
 * plus the case of no profile at all.
 */
package br.com.valvodex.model.tp05;

import java.util.List;

public enum EcomerceUsuarioPerfilEnum {
	WHITE_LIST_1 ("1"),
	CADASTRO_ANTIGO_SEM_COMPRA_1A ("1A"),
	PERFIL_NELSON_1B("1B"),
	VALIDACAO_CADASTRO_2 ("2"),
	VALIDACAO_CADASTRO_SEM_COMPRA_2A ("2A"),
	VALIDACAO_CADASTRO_COMPRA_ADYEN_3 ("3"),
	VALIDACAO_CADASTRO_SEM_COMPRA_COMPRA_ADYEN_3A ("3A"),
	MELHORIA_ATIVACAO_CADASTRO_COMPRA_ADYEN_COM_REGRAS_4 ("4"),
	MELHORIA_ATIVACAO_CADASTRO_SEM_COMPRA_COMPRA_ADYEN_COM_REGRAS_4A ("4A"),
	MELHORIA_ATIVACAO_CADASTRO_COMPRA_ADYEN_SEM_REGRAS_5 ("5"),
	CADASTRO_ANTIGO_SEM_ATIVACAO ("5A"),
	NOVO_CADASTRO_SEM_ATIVACAO_BOL_TRANS ("6"),
	NOVO_CADASTRO_SEM_ATIVACAO_BOL_TRANS_SEM_COMPRA_6A ("6A"),
	VERSAO_4_6_0__7 ("7"),
	VERSAO_4_6_0__7_SEM_COMPRA ("7A"),
	PERFIL_NOVA_CONDICAO_COMERCIAL ("8"),
	PERFIL_TESTE_NFC_TN("TN");
	
	private String perfil;
	
	EcomerceUsuarioPerfilEnum(String perfil) {
		this.perfil = perfil;
	}
	
	/**
	 * Scans the constants in declaration order. A null or unknown code returns null; for example,
	 * "2a" gives VALIDACAO_CADASTRO_SEM_COMPRA_2A.
	 */
	public static EcomerceUsuarioPerfilEnum getPerfil(String perfil) {
		for(EcomerceUsuarioPerfilEnum eupe : EcomerceUsuarioPerfilEnum.values()) {
			if(eupe.perfil.equalsIgnoreCase(perfil)) {
				return eupe;
			}
		}
		return null;
	}
	
	/**
	 * A null profile counts as trusted, so a user with no profile passes this test just as
	 * WHITE_LIST_1 or PERFIL_NELSON_1B does.
	 */
	public static boolean perfilConfiavel(EcomerceUsuarioPerfilEnum eupe) {
		if(eupe == null) {
			return true;
		}
		
		return eupe == PERFIL_NELSON_1B || eupe == WHITE_LIST_1;
	}

	public String getPerfil() {
		return perfil;
	}
	
	/**
	 * True when listParams holds the code string of the user's profile. List.contains matches
	 * exactly, including case, unlike getPerfil(String).
	 */
	public static boolean isPerfilCittapag(List<String> listParams,EcomerceUsuario ecomerceUsuario) {
		return listParams.contains(ecomerceUsuario.getPerfil().getPerfil());
	}
}
