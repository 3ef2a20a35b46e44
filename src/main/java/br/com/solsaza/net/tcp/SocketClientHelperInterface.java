package br.com.solsaza.net.tcp;

import br.com.solsaza.util.BinaryConverter;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

public interface SocketClientHelperInterface {
    /**
     * enviaBuffer metodo para envir buffer via conexao socket
     *
     * @param host             string hostname
     * @param porta            porta do servidor que se deseja a conexao
     * @param buffer           bytes a serem enviados
     * @param aguardarResposta flag para determinar se apos o envio vai aguardar a resposta
     * @param timeoutEmSegundos tempo em segundos de espera pela resposta
     * @param headerSizeType   inteiro indicando o tamanho da mensagem. 0 para nao enviar tamanho, 1 para enviar em 1 byte,
     *                         2 para 2 bytes, 4 para 4 bytes
     * @param byteOrder        para o binaryConverter
     * @return byte[] array de bytes
     * @throws UnknownHostException caso o host nao seja conhecido
     * @throws IOException          caso a conexao tenha falha
     */
    public byte[] enviaBufferNovo(String host, int porta, byte[] buffer, boolean aguardarResposta,
                                  int timeoutEmSegundos, int headerSizeType, BinaryConverter.ByteOrder byteOrder) throws UnknownHostException, IOException;

    /**
     * enviaBufferNovo metodo para envir buffer via conexao socket
     *
     * @param socketClient     já conectado
     * @param buffer           bytes a serem enviados
     * @param aguardarResposta flag para determinar se apos o envio vai aguardar a resposta
     * @param timeoutEmSegundos tempo em segundos de espera pela resposta, tambem repassado ao setSoTimeout do cliente
     * @param headerSizeType   inteiro indicando o tamanho da mensagem. 0 para nao enviar tamanho, 1 para enviar em 1 byte,
     *                         2 para 2 bytes, 4 para 4 bytes
     * @param byteOrder        para o binaryConverter
     * @return byte[] array de bytes
     * @throws UnknownHostException caso o host nao seja conhecido
     * @throws IOException          caso a conexao tenha falha
     */
    byte[] enviaBufferNovo(SocketClient socketClient, byte[] buffer, boolean aguardarResposta, int timeoutEmSegundos,
                           int headerSizeType, BinaryConverter.ByteOrder byteOrder) throws UnknownHostException, IOException;

    /**
     * enviaBufferMultipleResponse metodo para envir buffer via conexao socket esperando multiplas resposta
     *
     * @param host             string hostname
     * @param porta            porta do servidor que se deseja a conexao
     * @param buffer           bytes a serem enviados
     * @param aguardarResposta flag para determinar se apos o envio vai aguardar a resposta
     * @param timeoutEmSegundos tempo em segundos de espera pela resposta
     * @param headerSizeType   inteiro indicando o tamanho da mensagem. 0 para nao enviar tamanho, 1 para enviar em 1 byte,
     *                         2 para 2 bytes, 4 para 4 bytes
     * @param byteOrder        para o binaryConverter
     * @return lista de buffer
     * @throws UnknownHostException caso o host nao seja conhecido
     * @throws IOException          caso a conexao tenha falha
     */
    List<byte[]> enviaBufferMultipleResponse(String host, int porta, byte[] buffer, boolean aguardarResposta,
                                             int timeoutEmSegundos, byte headerSizeType, BinaryConverter.ByteOrder byteOrder) throws UnknownHostException, IOException;
}
