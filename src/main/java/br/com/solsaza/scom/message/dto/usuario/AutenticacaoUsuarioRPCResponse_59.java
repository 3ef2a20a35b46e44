/*
 * Holds the reply to a user authentication. The reply's status fields live in a nested
 * RespostaMensagem, which adds codigoUsuarioCadastrado to the inherited status fields. The nested
 * object is created together with the response. getRespostaMensagem returns that same instance on
 * every call, so callers fill it in place.
 */
package br.com.solsaza.scom.message.dto.usuario;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

/**
 * Autenticação de usuário.
 * 
 * 
 */
public class AutenticacaoUsuarioRPCResponse_59 extends SComMessageResponse
{

   /**
    * Final and built eagerly, unlike the lazily created field of the terminal response, so it is
    * never null and cannot be replaced.
    */
   private final RespostaMensagem response = new RespostaMensagem();

   @Override
   public RespostaMensagem getRespostaMensagem()
   {
      return response;
   }

   public static class RespostaMensagem extends SComMessageBase
   {

      private static final long serialVersionUID = 8099778076166668166L;

      public String codigoUsuarioCadastrado;

      /**
       * Construtor da classe.
       * 
       */
      public RespostaMensagem()
      {
         super(59);
      }

      @Override
      public String getDescricaoReal()
      {
         return descricaoStatus;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder();
         sb.append("RespostaMensagem [codigoUsuarioCadastrado=").append(codigoUsuarioCadastrado).append(", codigoTerminal=").append(codigoTerminal).append(", codigoMensagem=").append(codigoMensagem)
            .append(", sequencial=").append(sequencial).append(", statusTransacao=").append(statusTransacao).append(", checksum=").append(checksum).append(", id=").append(id)
            .append(", descricaoStatus=").append(descricaoStatus).append(", recibo=").append(recibo).append("]");
         return sb.toString();
      }
   }

}
