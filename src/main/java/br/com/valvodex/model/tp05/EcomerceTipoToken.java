/*
 * Enumerates the token kinds, each with a numeric id and a text description. getPorTipo looks a
 * constant up by id.
 */
package br.com.valvodex.model.tp05;

public enum EcomerceTipoToken
{

	CADASTRO_EMAIL(0, "CADASTRO_EMAIL"), 
	CADASTRO_SMS(1, "CADASTRO_SMS"), 
	SENHA_EMAIL(2, "SENHA_EMAIL"), 
	SENHA_SMS(3, "SENHA_SMS"),
	VALIDACAO_DADOS(4, "VALIDACAO_DADOS");

	// Declaring the constructor
	EcomerceTipoToken(int idTipo, String descrircao)
	{
		this.idTipoToken = idTipo;
		this.descricaoTipoToken = descrircao;
	}

	private Integer idTipoToken;
	private String descricaoTipoToken;

	public int getIdTipoToken()
	{
		return idTipoToken;
	}

	public String getDescricaoTipoToken()
	{
		return descricaoTipoToken;
	}

	/**
	 * Enum constants are shared singletons, so these setters change the value seen by every user
	 * of the constant, including later getPorTipo lookups.
	 */
	public void setIdTipoToken(int idTipo)
	{
		this.idTipoToken = idTipo;
	}

	public void setDescricaoTipoToken(String descrircao)
	{
		this.descricaoTipoToken = descrircao;
	}

	/**
	 * Scans the constants in declaration order for an equal id. A null or unknown id, such as 9,
	 * returns CADASTRO_SMS.
	 */
	public static EcomerceTipoToken getPorTipo(Integer t)
	{
		for (EcomerceTipoToken cur : EcomerceTipoToken.values())
			if (cur.idTipoToken.equals(t))
				return cur;

		return CADASTRO_SMS;
	}

}
