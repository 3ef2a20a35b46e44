/*
 * User-facing Portuguese message texts for a server failure, a failure to obtain an EJB, and
 * renewal of the home interface after a server restart.
 */
package br.com.solsaza.util;

public class ErrorConsts {

    public static final String SERVER_ERROR_MESSAGE = "Problemas no Servidor";
    public static final String SERVER_ERROR_GETTING_EJB_MESSAGE = "Erro Obtendo EJB";
    public static final String SERVER_RENEW_EJB_HOME_MESSAGE = "Servidor foi reiniciado, a interface Home sera renovada!";

}
