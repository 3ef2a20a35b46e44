/*
 * Holds the buyer's personal, address and payment details for a digital-service purchase, such as
 * installments, course code and due day.
 */
package br.com.valvodex.model.tp05.dto;

import com.google.gson.Gson;

import java.io.Serializable;

public class RequestCompraServicosDigitaisDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	public String cpf;
	public String dataNasc;
	public String numeroCelular;

	public String cep;
	public String logradouro;
	public String numero;
	public String complemento;
	public String bairro;
	public String cidade;
	public String uf;
	public String formaPagto;
	public Integer qtdeParcelas;
	public String valorParcela;
	public Integer codigoCurso;
	public Integer diaVencimento;

	public String rg;
	public String rgOrgao;
	public String rgUF;
	public String nomeMae;
	public String sexo;

	/**
	 * Logs only identity, phone and address fields, leaving out payment, RG, mother's name and
	 * sex.
	 */
	@Override
	public String toString() {
		return "RequestCompraServicosDigitaisDTO [cpf=" + cpf + ", dataNasc=" + dataNasc + ", numeroCelular="
				+ numeroCelular + ", cep=" + cep + ", logradouro=" + logradouro + ", numero=" + numero
				+ ", complemento=" + complemento + ", bairro=" + bairro + ", cidade=" + cidade + ", uf=" + uf + "]";
	}

	/**
	 * Prints the JSON of an empty instance; with every field null, Gson's default output is {}.
	 */
	public static void main(String[] args) {
		RequestCompraServicosDigitaisDTO dto = new RequestCompraServicosDigitaisDTO();
		Gson gson = new Gson();
		System.out.println(gson.toJson(dto));
	}

}
