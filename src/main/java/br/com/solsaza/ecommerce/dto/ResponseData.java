/*
 * Generic response envelope pairing an optional payload with a Status and a growable list of
 * errors. The static factories build responses with no payload for success or failure.
 * Constructors that take no status default to success, and addErro appends error entries after
 * construction.
 */
package br.com.solsaza.ecommerce.dto;

import java.util.ArrayList;
import java.util.List;

public class ResponseData<E> {	

	public static ResponseData<Void> erro() {
		return new ResponseData<>(Status.ERRO);
	}

	/**
	 * Wraps the message in a failed Status with id 99, unlike erro() without arguments, which
	 * reuses the shared Status.ERRO with id 0.
	 */
	public static ResponseData<Void> erro(String mensagemErro) {
		return new ResponseData<>(new Status(Integer.valueOf(99), mensagemErro, false));
	}

	public static ResponseData<Void> sucesso() {
		return new ResponseData<>(Status.SUCESSO);
	}
	
	private List<Erro> erros = new ArrayList<Erro>();
	
	private final E data;
	
	
	private final Status status;

	public void addErro(String codigo, String descricao, String rota) {
		Erro erro = new Erro(codigo, descricao, rota);
		this.erros.add(erro);		
	}

	public ResponseData() {
		this.data = null;
		this.status = Status.SUCESSO;
	}
	
	public ResponseData(Status status) {
		this.data = null;
		this.status = status;
	}
	
	public ResponseData(E data) {
		this.data = data;
		this.status = Status.SUCESSO;
	}
	
	public ResponseData(E data, Status status) {
		this.data = data;
		this.status = status;
	}

	public E getData() {
		return data;
	}

	public List<Erro> getErros() {
		return erros;
	}

	public Status getStatus() {
		return status;
	}

	public void setErros(List<Erro> erros) {
		this.erros = erros;
	}

	



}
