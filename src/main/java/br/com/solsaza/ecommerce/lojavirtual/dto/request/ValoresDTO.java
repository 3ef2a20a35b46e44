/*
 * Plain carrier of an operator id and a ddd string, exposed both as public fields and through
 * getters and setters that read and write them directly; it has no base class and is not
 * Serializable.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

public class ValoresDTO
{
	public int idOperadora;
	
	public String ddd;

	public int getIdOperadora()
	{
		return idOperadora;
	}

	public void setIdOperadora(int idOperadora)
	{
		this.idOperadora = idOperadora;
	}

	public String getDdd() 
	{
		return ddd;
	}

	public void setDdd(String ddd) 
	{
		this.ddd = ddd;
	}
	
}
