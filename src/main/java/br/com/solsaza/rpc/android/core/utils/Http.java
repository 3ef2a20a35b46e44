package br.com.solsaza.rpc.android.core.utils;

import java.io.IOException;
import java.util.Map;

/**
 * Baixa arquivos do servidor com ou sem ajuda de bibliotecas extras.
 *
 */
public abstract class Http {

    /** Usado no cabeçalho da requisição para identificar o acesso */
    public static final String APP_SYSTEM_NUMBER = "APP_SYSTEM_NUMBER";

    /** Sem bibliotecas especiais */
    public static final int NORMAL = 1;

    /** Usando uma biblioteca especial */
    public static final int JAKARTA = 2;

    /**
     * Constrói uma nova instância
     * @param appNumberId O id que vai ser usado no Cookie
     * @param tipoBiblioteca Use NORMAL para não usar bibliotecas especiais, ou JAKARTA.
     * @param compressConnection Se deve, ou não, usar a compressão gzip
     * @return Nova instância
     */
    public static Http getInstance(String appNumberId, int tipoBiblioteca, boolean compressConnection){
        // Unknown library types fall back to the plain implementation instead of failing.
        switch (tipoBiblioteca) {
            case NORMAL: return new HttpNormalImpl(appNumberId,compressConnection);
            case JAKARTA: return new HttpClientImpl(appNumberId, compressConnection);
            default: return new HttpNormalImpl(appNumberId,compressConnection);
        }
    }

    /**
     * Baixa um arquivo usando um gateway (operação método GET do HTTP).
     * NÃO EXECUTE ESSA MÉTODO NA MAIN THREAD!
     * @param url A URL que deve ser acessada
     * @return O conteúdo do arquivo
     */
    public abstract String downloadArquivo(String url);

    /**
     * Baixa um arquivo usando um gateway (operação método GET do HTTP).
     * NÃO EXECUTE ESSE MÉTODO NA MAIN THREAD!!
     * @param url A URL que deve ser acessada
     * @return Os bytes do arquivo
     */
    public abstract byte[] downloadImagem(String url);

    /**
     * Baixa o conteúdo da URL recebida como parâmetro (método POST do HTTP)
     * NÃO EXECUTE ESSE MÉTODO NA MAIN THREAD!!
     * @param url A url
     * @param parametros Os parametros que devem ser passados para o servidor, ou null, caso host não espere parâmetros
     * @return Conteúdo da URL. Em caso de erro, retornar null
     */
    public abstract String doPost(String url, Map parametros) throws IOException;

    /**
     * Baixa o conteúdo da URL recebida como parâmetro (método POST do HTTP)
     * NÃO EXECUTE ESSE MÉTODO NA MAIN THREAD
     * @param url A URL que deve ser acessada
     * @param parametros Os parametros que devem ser passados para o servidor, ou null, caso host não espere parâmetros
     * @return Conteúdo da URL. Em caso de erro, retornar null
     */
    public abstract byte[] doPostBytes(String url, Map parametros) throws IOException;

    /**
     * Baixa o conteúdo da URL recebida como parâmetro (método POST do HTTP)
     * NÃO EXECUTE ESSE MÉTODO NA MAIN THREAD
     * @param url A URL que deve ser acessada
     * @param parametros Os parametros que devem ser passados para o servidor, ou null, caso host não espere parâmetros
     * @return Conteúdo da URL. Em caso de erro, retornar null
     */
    public abstract byte[] doPostBytes(String url, Map parametros, byte[] atualizacao) throws IOException;
}
