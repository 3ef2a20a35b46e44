package br.com.solsaza.mobileservercommons.constants;

/**
 * Classe para centralizar as chaves dos parametros de comunicacao e configuracao
 * para essa aplicacao
 */
public enum AtendimentoParametros {

	CHAT_ANEXO_IMG_NAME("chat.anexo.img.name"),
	CHAT_CLOUD_REQUEST_TIMEOUT("chat.cloud.request.timeout"),
	CHAT_CLOUD_API_KEY("chat.cloud.api.key"),
	CHAT_CLOUD_INSTANCE_ID("chat.cloud.instance.id"),
	CHAT_CLOUD_ENDPOINT("chat.cloud.endpoint"),
	CHAT_CLOUD_LOCATION("chat.cloud.location"),
	CHAT_CLOUD_IAM("chat.cloud.iam");

	private final String name;

	AtendimentoParametros(String name){
		this.name = name;
	}

	/**
	 * Returns the configuration key. toString() is not overridden here, unlike the other parameter
	 * enums, so use getName() for lookups.
	 */
	public String getName(){
		return name;
	}
	
}
