/*
 * Immutable outcome of an operation, made of an error id, a description and a success flag, built
 * through the shared SUCESSO and ERRO instances or the factories.
 */
package br.com.solsaza.ecommerce.dto;

	public class Status {
		public static Status SUCESSO = new Status(Integer.valueOf(0), "", true);
		/**
		 * Both shared instances carry id 0 and an empty description, so only isSucesso tells them
		 * apart.
		 */
		public static Status ERRO = new Status(Integer.valueOf(0), "", false);

		public static Status erro(Integer idErro, String descricao){
			return new Status(idErro, descricao, false);
		}
		
		public static Status of (Integer idErro, String descricao, boolean sucess) {
		return new Status(idErro, descricao, sucess);
		}

		Status() {
			this(Integer.valueOf(0), "", true);
		}

		public Status(Integer idErro, String descricao, boolean sucess) {
			this.idErro = idErro;
			this.descricaoErro = descricao;
			this.sucesso = sucess;
		}
		
		private final Integer idErro;
		
		private final String descricaoErro;
		
		private final boolean sucesso;

		public String getDescricaoErro() {
			return descricaoErro;
		}

		public Integer getIdErro() {
			return idErro;
		}

		public boolean isSucesso() {
			return sucesso;
		}
		
		
	}
