package br.com.solsaza.rpc.android.core.view;

public final class BuildConfig {
  public static final boolean DEBUG =  false ;
  public static final String APPLICATION_ID = "br.com.solsaza.rpc.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "bu";
  public static final int VERSION_CODE = 351;
  public static final String VERSION_NAME = "7.9.11";
  public static final boolean EMULADO =  false ;
  public static final boolean HOMOLOGACAO =  false ;
  public static final boolean PRE =  false ;
  public static final boolean DESENVOLVIMENTO =  false ;
  public static final boolean LOG =  false ;
  public static final String release_interna =  "0" ;
  public static final String recarga_nfc =  "7.0" ;
  public static final String mobile_server =  "7.0" ;
  public static final String url_servidor =  "https://sec-bu.servidor.example" ;
  public static final String url_ionic =  "https://integracao.servidor.example:8473" ;
  public static final String url_chat_online =  "https://www6.directtalk.com.br/chat31/?idd=CHAT_ID_PLACEHOLDER" ;
}
