/*
 * Carries a terminal authentication request: an int action, a login, a master password, a current
 * password and a new password, on top of the fields inherited from SComMessageBase. The
 * no-argument constructor always passes the fixed value 59 to the base class. toString writes
 * every own and inherited field into one bracketed line.
 */
package br.com.solsaza.scom.message.dto.usuario;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

/**
 * Cadastro de usuário.
 * 
 * 
 */
public class AutenticacaoTerminalRequest_59 extends SComMessageBase
{

   /**
    * The seven action values run from 1 to 7. Nothing checks acao against them, so any int is
    * accepted, and the default 0 matches none.
    */
   public static final int ACTION_LOGIN                      = 1;
   public static final int ACTION_LOGOUT                     = 2;
   public static final int ACTION_INSERT_USER                = 3;
   public static final int ACTION_ALTER_PASSWORD             = 4;
   public static final int ACTION_CANCEL_USER                = 5;
   public static final int ACTION_UNLOCK_USER                = 6;
   public static final int ACTION_VALIDATE_MASTER_PASSWORD  = 7;

   private static final long serialVersionUID = 1L;

   public int acao;

   /**
    * Each string field starts empty, so toString prints an empty value, not null, until a caller
    * assigns null.
    */
   public String login = "";  //$NON-NLS-1$

   public String senhaMestra = ""; //$NON-NLS-1$

   public String password = ""; //$NON-NLS-1$
   public String passwordToChange = "";

   /**
    * Construtor da classe.
    * 
    */
   public AutenticacaoTerminalRequest_59()
   {
      super(59);
   }

   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("AutenticacaoTerminalRequest_59 [acao=").append(acao).append(", idAplicacao=").append(idAplicacao).append(", login=").append(login).append(", senhaMestra=").append(senhaMestra)
         .append(", password=").append(password).append(", passwordToChange=").append(passwordToChange).append(", codigoTerminal=").append(codigoTerminal).append(", codigoMensagem=")
         .append(codigoMensagem).append(", sequencial=").append(sequencial).append(", statusTransacao=").append(statusTransacao).append(", checksum=").append(checksum).append(", id=")
         .append(id).append(", descricaoStatus=").append(descricaoStatus).append(", recibo=").append(recibo).append("]");
      return sb.toString();
   }

}
