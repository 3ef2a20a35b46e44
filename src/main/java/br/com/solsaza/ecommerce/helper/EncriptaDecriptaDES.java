package br.com.solsaza.ecommerce.helper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncriptaDecriptaDES {

    private static final Logger LOGGER = LoggerFactory.getLogger(EncriptaDecriptaDES.class);
    // placeholder: DES key (8 bytes)
    private static final byte[] KEY = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };
    private static final SecretKeySpec KEY_SPEC = new SecretKeySpec(KEY, "DES");

    /**
     * Metodo de criptografia da mensagem passada como parâmetro
     *
     * @param mensagem string contendo a mensagem original
     * @return string criptografada ou a mensagem original em caso de erro
     */
    public static String encripta(String mensagem) {
        if(mensagem == null) {
            return null;
        }

        try {Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KEY_SPEC);

            return fromHex(cipher.doFinal(mensagem.getBytes()));
        } catch (Exception ex) {
            LOGGER.error("Erro ao criptografar mensagem");
            ex.printStackTrace();
        }

        return mensagem;
    }

    /**
     * Metodo de descriptografia da mensagem passada como parâmetro
     *
     * @param mensagem string contendo a mensagem criptografada
     * @return string descriptografada ou a mensagem recebida em caso de erro
     */
    public static String decripta(String mensagem) {
        if (mensagem == null) {
            return null;
        }

        try {
            byte[] byteMensagem = toHex(mensagem);

            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, KEY_SPEC);

            byte[] textDecrypted = cipher.doFinal(byteMensagem);
            return new String(textDecrypted);
        } catch (Exception ex) {
            LOGGER.error("Erro ao descriptografar mensagem");
            ex.printStackTrace();
        }

        return mensagem;
    }

    public static String fromHex(byte[] raw) {
        StringBuffer sbHex = new StringBuffer();
        for (int i = 0; i < raw.length; i++) {
            String hex = Integer.toString((raw[i] & 0xFF) + 0x100, 16).substring(1);
            sbHex.append(hex);
        }
        return sbHex.toString();
    }

    public static byte[] toHex(String hexString) {
        int tamanho = hexString.length();
        byte[] conteudo = new byte[tamanho / 2];

        for (int i = 0; i < tamanho; i += 2) {
            int digito = (Character.digit(hexString.charAt(i), 16) << 4);
            digito += Character.digit(hexString.charAt(i + 1), 16);
            conteudo[i / 2] = (byte) digito;
        }

        return conteudo;
    }

}
