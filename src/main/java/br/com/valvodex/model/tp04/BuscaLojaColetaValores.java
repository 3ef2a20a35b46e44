/*
 * Holds one store's id and name as a serializable value. It also carries the SQL that finds that
 * store for a terminal, going through the terminal's open address link and the store's collection
 * configuration.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class BuscaLojaColetaValores implements Serializable{
		
		/**
		 * Binds :idTerminal and follows terminal link, then address, then CONFIG_LOJACOLETA, then
		 * LOJA. It keeps only links whose DT_FINALS_LET is null. The two selected columns come in
		 * the order of the fields idLoja and nome.
		 */
		public static final String FIND_BY_IDTERMINAL = 
							"Select LOJ.ID_LOJALJ_LOJ" +
								", LOJ.NM_LOJALJ_LOJ "+
      		                "From LOJA_ENDERECO_TERMINAL T" +
       		                ", LOJA_ENDERECO Len " +
       		                ", CONFIG_LOJACOLETA CLC" +
       		  				",LOJA LOJ " +
     	        	"Where T.ID_TERMIN_TER = :idTerminal " +
     		        "And LEN.ID_LOJAEN_LEN = T.ID_LOJAEN_LEN " +
     		        "And CLC.ID_LOJALJ_LOJ=Len.ID_LOJALJ_LOJ " +
     		        "And LOJ.ID_LOJALJ_LOJ=CLC.ID_CONFLOJACOLETA "+
     	            "And T.DT_FINALS_LET Is Null";
		
		
		private static final long serialVersionUID = -7026874665523205818L;
		
		private Long idLoja;
		private String nome;
		
		public Long getIdLoja() {
			return idLoja;
		}
		public String getNome() {
			return nome;
		}
		public void setIdLoja(Long idLoja) {
			this.idLoja = idLoja;
		}
		public void setNome(String nome) {
			this.nome = nome;
		}
		
		

	}
