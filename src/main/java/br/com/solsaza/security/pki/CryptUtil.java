package br.com.solsaza.security.pki;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.cert.Certificate;

/**
 * Cryptographic functions for securing the data.
 * 
 */
public interface CryptUtil
{

   /**
    * Password with which the private key is protected.
    */
   static final String SEED = "CHANGE_ME";

   /**
    * Save a certificate as a Base64 format.
    * 
    * @param cert
    *           Certificate
    * @return String Base64 format.
    * @throws Exception
    *            Something rose.
    */
   public String convertToBase64(Certificate cert) throws Exception;

   /**
    * Converts a certificate of Base64 format to its basic format.
    * 
    * @param base64
    *           Base64 format.
    * @return basic format.
    * @throws Exception
    *            Something rose.
    */
   public Certificate convertFromBase64(String base64) throws Exception;

   /**
    * Encrypts data using a certificate.
    * 
    * @param cert
    *           Certificate to encrypt.
    * @param chars
    *           Data to encrypt.
    * @return String encrypted.
    * @throws Exception
    *            Something rose.
    */
   public String encrypt(Certificate cert, String chars) throws Exception;

   /**
    * Decipher data using a certificate.
    * 
    * @param cert
    *           Certificate to decrypt.
    * @param alias
    *           alias certificate.
    * @param chars
    *           Data to decipher.
    * @return String decoded.
    * @throws Exception
    *            Something rose.
    */
   public String decrypt(Certificate cert, String alias, String chars) throws Exception;

   /**
    * Perform a signature using a certificate.
    * 
    * @param cert
    *           Certificate.
    * @param alias
    *           alias certificate.
    * @param text
    *           Data.
    * @return String signed.
    * @throws Exception
    *            Something rose.
    */
   public String signer(Certificate cert, String alias, String text) throws Exception;

   /**
    * Check signature using a certificate.
    * 
    * @param cert
    *           Certificate.
    * @param data
    *           Data.
    * @param signer
    *           Signature.
    * @return Valid signature
    * @throws Exception
    *            Something rose.
    */
   public boolean isValidSignature(Certificate cert, String data, String signer) throws Exception;

   /**
    * This method generates a message authentication code.
    * 
    * @param certificate
    *           Certificate
    * @param alias
    *           alias certificate.
    * @param data
    *           text to code
    * @return authentication code.
    * @throws Exception
    *            Something rose.
    */
   public String messageAuthenticationCode(Certificate certificate, String alias, String data) throws Exception;

   /**
    * This method allows you to check the certificate and detect if it is type A3.
    * 
    * @param certificate
    *           Certificate
    * @throws KeyStoreException
    *            Something rose.
    * @throws IOException
    *            Something rose.
    * @return true is A3
    */
   public boolean isCertificateFromTypeA3(Certificate certificate) throws KeyStoreException, IOException;

   /**
    * Returns an array of all accessible certificates.
    * 
    * @throws KeyStoreException
    *            Something rose.
    * @return Certificate[]
    */
   public Certificate[] getCertificates() throws KeyStoreException;

   /**
    * Returns an array with all aliases of the accessible certificates.
    * 
    * @throws KeyStoreException
    *            Something rose.
    * @return String[]
    */
   public String[] getAliases() throws KeyStoreException;

   /**
    * Returns the certificate of a particular alias.
    * 
    * @param alias
    *           alias certificate.
    * @throws KeyStoreException
    *            Something rose.
    * @return Certificate
    */
   public Certificate getCertificate(String alias) throws KeyStoreException;

   /**
    * Signs a message using the PKCS7 standard.
    * 
    * @param certificate
    *           Certificate.
    * @param alias
    *           alias certificate.
    * @param mensagem
    *           Message to sign.
    * @return Message signed.
    * @throws Exception
    *            Something rose.
    */
   public String signerWithPKCS7(Certificate certificate, String alias, String mensagem) throws Exception;

   /**
    * Allows you to check if a signature pkcs7 of a message is correct.
    * 
    * @param certificate
    *           Certificate.
    * @param mensagem
    *           Message to sign
    * @param assinatura
    *           Signature
    * @return true if it is correct.
    * @throws Exception
    *            Something rose.
    */
   public boolean isValidSignatureWithPKCS7(Certificate certificate, String mensagem, String assinatura) throws Exception;
}
