/*
 * Carries a user authentication request: an int action, a master password, a user code, a
 * password, an auxiliary password and a user name. Its only constructor requires the caller's
 * terminal code and sequence number, and passes them to the base class together with the fixed
 * value 59. toString lists these fields followed by the inherited ones.
 */
package br.com.solsaza.scom.message.dto.usuario;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

/**
 * Cadastro de usuário.
 * 
 * 
 */
public class AutenticacaoUsuarioRPCRequest_59 extends SComMessageBase
{

   /**
    * No action constants are declared here, so the accepted values come from elsewhere; the field
    * is 0 until set.
    */
   public int acao;

   public String senhaMestre = "";

   public String codigoUsuario = "";  //$NON-NLS-1$
   public String senha = ""; //$NON-NLS-1$
   public String senhaAuxiliar = ""; //$NON-NLS-1$

   public String nomeUsuario = ""; //$NON-NLS-1$

   /**
    * Construtor da classe.
    * 
    * @param codigoTerminal
    *           codigoTerminal
    * @param sequencial
    *           sequencial
    */
   public AutenticacaoUsuarioRPCRequest_59(int codigoTerminal, int sequencial)
   {
      super(codigoTerminal, 59, sequencial);
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("AutenticacaoUsuarioRPCRequest_59 [acao=").append(acao).append(", senhaMestre=").append(senhaMestre).append(", codigoUsuario=").append(codigoUsuario).append(", senha=").append(senha)
         .append(", senhaAuxiliar=").append(senhaAuxiliar).append(", nomeUsuario=").append(nomeUsuario).append(", codigoTerminal=").append(codigoTerminal).append(", codigoMensagem=")
         .append(codigoMensagem).append(", sequencial=").append(sequencial).append(", statusTransacao=").append(statusTransacao).append(", checksum=").append(checksum).append(", id=")
         .append(id).append(", descricaoStatus=").append(descricaoStatus).append(", recibo=").append(recibo).append("]");
      return sb.toString();
   }

   /**
    * Only delegates, so the result is exactly what SComMessageBase returns.
    */
   @Override
   public String getDescricaoReal()
   {
      return super.getDescricaoReal();
   }

}
