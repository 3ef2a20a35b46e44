/*
 * Blanks card-holder data in messages by cutting the text between a known key and the next closing
 * marker, while keeping the key itself. Null or empty input comes back unchanged.
 */
package br.com.solsaza.ecommerce.helper;

public class LimpaTextoHelper {
    
    public static String limpaMensagemEntrada(String message) {
        if (message != null && !message.equalsIgnoreCase("")) {
            StringBuilder sb = new StringBuilder(message);   
            int posIniCardNum = sb.indexOf("\"dadosPortadorDTO\":");            
            int posFinCardNum = sb.indexOf("}",posIniCardNum);
            
            // A match at index 0 is skipped. The + 18 keeps the quoted key and deletes from its
            // colon up to the first "}", so {"x":1,"dadosPortadorDTO":{"n":"9"}} becomes
            // {"x":1,"dadosPortadorDTO"}}.
            if (posIniCardNum > 0) {
                sb = sb.delete(posIniCardNum + 18, posFinCardNum);
            }
            message = sb.toString();
        }
        
        return message;
    }
    
    public static String limpaMensagemEnvio(String message) {
        if (message != null && !message.equalsIgnoreCase("")) {
            StringBuilder sb = new StringBuilder(message);   
            int posTagMaskIni = sb.indexOf("<dados-portador>");            
            int posTagMaskFin = sb.indexOf("</dados-portador>",posTagMaskIni);
            
            // The three cuts run in order on the same builder, and each one searches after the
            // earlier deletions. 16, 11 and 12 are the lengths of the tag and the two quoted keys,
            // so each marker stays.
            if (posTagMaskIni > 0) {
                sb = sb.delete(posTagMaskIni + 16 , posTagMaskFin);
            }

            int posTagDebCardIni = sb.indexOf("\"DebitCard\"");            
            int posTagDebCardFin = sb.indexOf("}",posTagDebCardIni);
            
            if (posTagDebCardIni > 0) {
                sb = sb.delete(posTagDebCardIni + 11 , posTagDebCardFin);
            }

            int posTagCreCardIni = sb.indexOf("\"CreditCard\"");            
            int posTagCreCardFin = sb.indexOf("}",posTagCreCardIni);
            
            if (posTagCreCardIni > 0) {
                sb = sb.delete(posTagCreCardIni + 12 , posTagCreCardFin);
            }
            
            message = sb.toString();
        }
        
        return message;
    }

}
