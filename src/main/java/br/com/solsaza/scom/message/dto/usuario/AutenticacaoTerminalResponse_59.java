/*
 * Holds the reply to a terminal authentication. The reply's status fields live in a nested
 * RespostaMensagem, which getRespostaMensagem creates on its first call. Callers going through the
 * getter therefore never get null. toString reads the field directly, so it can print null before
 * that first call.
 */
package br.com.solsaza.scom.message.dto.usuario;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

/**
 * Autenticação de usuário.
 * 
 * 
 */
public class AutenticacaoTerminalResponse_59 extends SComMessageResponse
{

   /**
    * Public and mutable, so a caller may replace or clear it; the getter builds a new empty
    * instance whenever it finds null.
    */
   public RespostaMensagem response;

   @Override
   public RespostaMensagem getRespostaMensagem()
   {
      if (null == response)
      {
         response = new RespostaMensagem();
      }
      return response;
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("AutenticacaoTerminalResponse_59 [response=").append(response).append(", inbox=").append(inbox).append(", pendencias=").append(pendencias).append(", descricaoErro=")
         .append(descricaoErro).append(", idSistemaErro=").append(idSistemaErro).append("]");
      return sb.toString();
   }

   public static class RespostaMensagem extends SComMessageBase
   {

      private static final long serialVersionUID = 1856825011745662866L;

      /**
       * Construtor da classe.
       * 
       */
      public RespostaMensagem()
      {
         super(59);
      }

      /**
       * Returns the inherited descricaoStatus field directly, with no further formatting.
       */
      @Override
      public String getDescricaoReal()
      {
         return descricaoStatus;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder();
         sb.append("RespostaMensagem [codigoTerminal=").append(codigoTerminal).append(", codigoMensagem=").append(codigoMensagem).append(", sequencial=").append(sequencial)
            .append(", statusTransacao=").append(statusTransacao).append(", checksum=").append(checksum).append(", id=").append(id).append(", descricaoStatus=").append(descricaoStatus)
            .append(", recibo=").append(recibo).append("]");
         return sb.toString();
      }
   }
}
