/*
 * Validates Brazilian CNPJ and CPF numbers by their modulus-11 check digits, computes the two CPF
 * check digits for a nine-digit base, and checks São Paulo RG numbers. The validators first strip
 * non-digit characters through getNumeric, so formatted input such as "111.444.777-35" is
 * accepted. A single lazily created instance is shared.
 */
package br.com.solsaza.util;

public final class RegrasValidacao
{
	private static RegrasValidacao instance = null;
	
	private RegrasValidacao()
	{
		
	}
	
	/**
	 * synchronized so concurrent first calls create only one instance.
	 */
	public static synchronized RegrasValidacao getInstance()
	{
		if (instance == null)
		{
			instance = new RegrasValidacao();
		}
		return instance;
	}
	
	/**
	   * Verifica se um CNPJ é valido.
	   * 
	   * @param cnpj
	   */
	public boolean cnpjIsValid(String cnpj)
	{
		if ((cnpj != null))
		{
			String cnpjNumber = getNumeric(cnpj);
			
			if (cnpjNumber.length() == 14)
			{
				int soma;
				// Weights run 5,4,3,2 then 9 down to 2 over the first twelve digits; the second
				// pass starts at 6 and covers thirteen digits, so the first check digit is
				// weighted too.
				int peso = 5;
				
				// checando primeiro digito
				soma = 0;
				for (int i = 0; i < 12; i++)
				{
					soma += (peso-- * (cnpjNumber.charAt(i) - '0'));
					if (peso < 2) peso = 9;
				}
				
				int resto = soma % 11;
				// Example: 11222333000181 sums to 102, remainder 3, digit 8; the second sum is
				// 120, remainder 10, digit 1, matching the final "81".
				int digito1 = (resto < 2) ? 0 : 11 - resto;
				
				// checando segundo digito
				peso = 6;
				soma = 0;
				for (int i = 0; i < 13; i++)
				{
					soma += (peso-- * (cnpjNumber.charAt(i) - '0'));
					if (peso < 2) peso = 9;
				}
				resto = soma % 11;
				int digito2 = (resto < 2) ? 0 : 11 - resto;
				
				if ((int) (cnpjNumber.charAt(12) - '0') == digito1 && (int) (cnpjNumber.charAt(13) - '0') == digito2)
					return true;
			}
		}
		return false;
	}
	
	/**
	   * Verifica se um numero de CPF é valido.
	   * 
	   * @param cpf
	   */
	public boolean cpfIsValid(String cpf)
	{
		if ((cpf != null))
		{
			String cpfNumber = getNumeric(cpf);
			
			if (cpfNumber.length() == 11)
			{
				String subCpf;
				int valor;
				int soma = 0;
				subCpf = cpfNumber.substring(0, 9);
				
				for (int i = 0; i < 9; i++)
					soma += (10 - i) * (subCpf.charAt(i) - 48);
				
				// Example: 111444777 sums to 162, remainder 8, digit 3; with it appended, the
				// second sum with weights 11 to 2 is 204, remainder 6, digit 5, giving "35".
				valor = 11 - (soma % 11);
				int digito1 = valor > 9 ? 0 : valor;
				subCpf = subCpf + digito1;
				soma = 0;
				
				for (int i = 0; i < 10; i++)
				{
					soma += (11 - i) * (subCpf.charAt(i) - 48);
				}
				
				valor = 11 - (soma % 11);
				int digito2 = valor > 9 ? 0 : valor;
				if ((int) (cpfNumber.charAt(9) - '0') == digito1 && (int) (cpfNumber.charAt(10) - '0') == digito2)
					return true;
			}
		}
		return false;
	}
	
	/**
	   * Calculo dos digitos verificadores do CPF
	   * 
	   * @param cpf (Sequencia de 9 digitos)
	   * @return (Dois digitos)
	   */
	public String getDigitosCpf(String cpf)
	{
		StringBuffer digito = new StringBuffer();
		
		// No non-digit stripping happens here, so the input must be exactly nine digits; any other
		// length or null returns an empty string.
		if (cpf != null && cpf.length() == 9)
		{
			String subCpf;
			int valor;
			int soma = 0;
			
			subCpf = cpf;
			
			for (int i = 0; i < 9; i++)
				soma += (10 - i) * (subCpf.charAt(i) - 48);
			
			valor = 11 - (soma % 11);
			int digito1 = valor > 9 ? 0 : valor;
			
			digito.append(digito1);
			
			subCpf = cpf + digito1;
			soma = 0;
			
			for (int i = 0; i < 10; i++)
				soma += (11 - i) * (subCpf.charAt(i) - 48);
			
			valor = 11 - (soma % 11);
			digito.append(valor > 9 ? 0 : valor);
		}
		
		return digito.toString();
	}
	
	/**
	   * Valida um RG do Estado de São Paulo.
	   * 
	   * @param aRG
	   */
	public boolean rgIsValidSP(String aRG)
	{
		String rg = getNumeric(aRG);
		
		// getNumeric never returns null, so only the length test matters.
		if ((rg != null) && (rg.length() == 9))
		{
			int d1, d2, d3, d4, d5, d6, d7, d8, dv; // dígitos
			int soma; // soma
			int digito; // dígito
			
			d1 = (int) (rg.charAt(0) - 48);
			d2 = (int) (rg.charAt(1) - 48);
			d3 = (int) (rg.charAt(2) - 48);
			d4 = (int) (rg.charAt(3) - 48);
			d5 = (int) (rg.charAt(4) - 48);
			d6 = (int) (rg.charAt(5) - 48);
			d7 = (int) (rg.charAt(6) - 48);
			d8 = (int) (rg.charAt(7) - 48);
			
			dv = (int) (rg.charAt(8) - 48); // dígito verificador
			
			// Because 100 leaves remainder 1 modulo 11, this accepts a number when the weighted
			// sum of the first eight digits plus the check digit is a multiple of 11.
			soma = ((d1 * 2) + (d2 * 3) + (d3 * 4) + (d4 * 5) + (d5 * 6) + (d6 * 7) + (d7 * 8) + (d8 * 9)) + (dv * 100);
			
			digito = soma % 11;
			
			if (digito == 0)
			{
				return true;
			}
		}
		
		return false;
		
	}
	
	/**
	   * Retira caracteres nao numericos
	   * 
	   * @param valor
	   */
	private String getNumeric(String valor)
	{
		if ((valor != null) && (valor.length() > 0))
			return valor.replaceAll("[^0-9]*", "");
		else
			return "";
	}
	
	/**
	   * Verifica se um numero é de CNPJ ou CPF e executa o devido método de verificação.
	   * 
	   * @param value
	   */
	public boolean cnpjCpfIsValid(String value)
	{
		String valueNumber = getNumeric(value);
		boolean res = false;
		
		// Lengths other than 14 or 11 digits return false.
		if (valueNumber.length() == 14)
		{
			res = cnpjIsValid(valueNumber);
		}
		
		if (valueNumber.length() == 11)
		{
			res = cpfIsValid(valueNumber);
		}
		
		return res;
	}
}
