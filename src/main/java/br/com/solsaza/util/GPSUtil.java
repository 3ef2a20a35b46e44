/*
 * Looks up addresses through the Google Maps geo endpoint over HTTP and returns either the raw
 * reply text or a GoogleMapsResultDTO. Every request goes through getConnectionGoogleMaps, which
 * posts an empty body and returns an open reader; getBufferResponse then drains that reader into
 * one newline-terminated string. Reverse lookups can first reshape device coordinates with
 * convertPosition, and they parse the CSV reply with populateResponseGeocoder. setProxy changes
 * JVM-wide system properties and stores a credential in the shared singleton, so it affects every
 * later request. Checked failures end in a null result, while runtime exceptions reach the caller.
 */
package br.com.solsaza.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;

/**
 * Esta classe é responsável por buscar o endereço através da latitude e
 * longitude enviadas a partir do dispositivo utilizado pelo colaborador.
 *
 */
public final class GPSUtil {

    /**
     * Created eagerly when the class loads, so every caller and thread shares the one instance and
     * its proxyAuth field.
     */
    private static GPSUtil instance = new GPSUtil();

    /**
     * Null until setProxy runs; after that it is never cleared, so each later connection from any
     * caller sends it as Proxy-Authorization.
     */
    private String proxyAuth;

    private GPSUtil() {
    }

    public static final GPSUtil getInstance() {
        return instance;
    }

    /**
     * Address of the geocoding service, up to and including "q="; -Dgps.geo.url replaces the Google
     * Maps one.
     */
    private static String getGeoUrl() {
        return System.getProperty("gps.geo.url", "http://maps.google.com/maps/geo?q=");
    }

    //protocolo http://maps.google.com/maps/geo?parametros
    /**
     *
     * Conecta no servidor web do Google para decodificação da latitude e
     * longitude recebidas da API do GPS do dispositivo móvel utilizado pelo
     * colaborador.
     *
     * @param latitude latitude enviada do dispositivo
     * @param longitude longitude enviada do dispositivo
     * @param convertPosition converter a posição para o padrão do Google Maps
     * @return endereço do colaborador detectado através do GPS, ou null em
     * caso de falha na comunicação
     */
    @SuppressWarnings("restriction")
    public GoogleMapsResultDTO getGeocodeReverseGoogleMaps(double latitude,
                                                           double longitude, boolean convertPosition) {

        // Both axes go through the same conversion, which also flips the sign of each value, so a
        // caller must pass true only for coordinates in the device's degrees-and-minutes form.
        if (convertPosition) {
            latitude = convertPosition(latitude);
            longitude = convertPosition(longitude);
        }

        //iniciando buffer de configuração
        BufferedReader in = null;
        StringBuilder localResponse = null;
        GoogleMapsResultDTO localResultDto = null;
        // This method never calls setProxy itself, so it uses whatever proxy properties and
        // credential an earlier call left in place.
        try {
            // Send the request
            in = getConnectionGoogleMaps(getGeoUrl() + latitude + "," + longitude
                    + "&output=csv&oe=ISO-8859-1&sensor=true&key=YOUR_API_KEY&client=YOUR_CLIENT_ID" +
                    "&gl=pt-br");

            //preenche o buffer da transacao  
            localResponse = getBufferResponse(in);

            // Parsing problems such as a non-numeric status or too few fields raise runtime
            // exceptions, which the next catch passes on to the caller instead of turning them
            // into null.
            localResultDto = populateResponseGeocoder(localResponse);

        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            // falha na comunicação: o resultado permanece nulo
        } finally {
            // getConnectionGoogleMaps returns the reader still open, so it must be closed here on
            // both the success and failure paths.
            if (in != null) {
                try {
                    in.close();
                } catch (final IOException ignore) {
                }
            }
        }
        // Null when any checked exception occurred, for example an IOException from connecting or
        // reading.
        return localResultDto;

    }

    /**
     * Método que prepara um String Buffer para criar o objeto GoogleMapsResult.
     *
     * @param in - buffer de leitura.
     * @return StringBuilder
     * @throws IOException
     */
    private StringBuilder getBufferResponse(final BufferedReader in) throws IOException {

        // Reads until readLine returns null and appends a newline after every line. For example, a
        // reply with lines "a" and "b" becomes "a\nb\n", and an empty stream gives an empty
        // builder.
        StringBuilder localResponse;
        String line;
        localResponse = new StringBuilder();
        // Get the response
        while ((line = in.readLine()) != null) {
            // Because of this newline, the last comma-separated field of a CSV reply keeps a
            // trailing line break when populateResponseGeocoder reads it.
            localResponse.append(line + "\n");
        }
        return localResponse;
    }

    /**
     * Método que preenche a resposta do Decodificador de latitude e longitudde
     * do Google.
     *
     * @param localResponse StringBuffer
     * @return GoogleMapsResult
     */
    private GoogleMapsResultDTO populateResponseGeocoder(final StringBuilder localResponse) {
        // The reply is read as comma-separated fields: status, accuracy level, then fields whose
        // meaning depends on the level. For example, "200,6,A,B,C" gives status 200 and, at street
        // level, endereco A, municipio B and cep C.
        GoogleMapsResultDTO localResultDto;
        StringTokenizer localTokenizer;
        String values;
        Integer local_geoLevel;
        localResultDto = new GoogleMapsResultDTO();
        // Builds a one-character string that holds a double quote; replaceStr is given it with an
        // empty replacement so that quoted fields can be tokenized by comma.
        char aspasDublas[] = {'\"'};
        values = StringUtil.getInstance().replaceStr(localResponse.toString(), new String(aspasDublas), "");
        // StringTokenizer skips empty fields, so two commas in a row do not produce a token, and
        // an empty reply has no tokens, so the first nextToken throws NoSuchElementException.
        localTokenizer = new StringTokenizer(values, ",");
        // The status is stored before the level is checked, so a DTO always carries a status even
        // when no address fields get filled.
        localResultDto.setStatusResult(
                Integer.parseInt(localTokenizer.nextToken()));
        local_geoLevel = Integer.parseInt(localTokenizer.nextToken());
        // equals compares the Integer values, so the constants match parsed numbers whatever boxed
        // instance each one is.
        if (local_geoLevel.equals(GoogleMapsResultDTO.G_GEO_LEVEL_ADDRESS)) {
            localResultDto.setEndereco(localTokenizer.nextToken()); //logradouro
            localResultDto.setNumeroEndereco(localTokenizer.nextToken()); //numero
            localResultDto.setMunicipioEndereco(localTokenizer.nextToken()); //cidade
            localResultDto.setCep(localTokenizer.nextToken());
        } else if (local_geoLevel.equals(GoogleMapsResultDTO.G_GEO_LEVEL_STREET)) {
            localResultDto.setEndereco(localTokenizer.nextToken());
            localResultDto.setMunicipioEndereco(localTokenizer.nextToken());
            localResultDto.setCep(localTokenizer.nextToken());
        } else if (local_geoLevel.equals(GoogleMapsResultDTO.G_GEO_LEVEL_REGION)) {
            localResultDto.setMunicipioEndereco(localTokenizer.nextToken()); //cidade
            localResultDto.setNomePais(localTokenizer.nextToken());
        } else if (local_geoLevel.equals(GoogleMapsResultDTO.G_GEO_LEVEL_CITY)) {
            localResultDto.setMunicipioEndereco(localTokenizer.nextToken());
            localResultDto.setNomeEstado(localTokenizer.nextToken());
            localResultDto.setNomePais(localTokenizer.nextToken());
        } else if (local_geoLevel.equals(GoogleMapsResultDTO.G_GEO_LEVEL_PREMISE)) {
            localResultDto.setEndereco(localTokenizer.nextToken());
            localResultDto.setMunicipioEndereco(localTokenizer.nextToken());
        }

        // For levels with no branch, such as country, postcode or intersection, only statusResult
        // is set and every address field stays null.
        return localResultDto;
    }

    /**
     * Método que seta o proxy. Permitindo conexão com os servidores do Google.
     * Lembrando que é necessário fazer uma nova requisição após setar o proxy,
     * não tentar usar a antiga,TEM QUE CRIAR UMA NOVA CONEXÃO.
     *
     * @param host - IP do servidor proxy.
     * @param port - porta do proxy.
     * @param login - Login do proxy.
     * @param senha - Senha do proxy.
     *
     */
    @SuppressWarnings("restriction")
    public void setProxy(String host, int port, String login, String senha) {
        // Builds an HTTP Basic credential by Base64-encoding "login:senha". getBytes uses the
        // platform default charset, so non-ASCII characters in the login or password depend on the
        // JVM's settings.
        proxyAuth = "Basic ".concat(new String(org.bouncycastle.util.encoders.Base64.encode((login + ":" + senha).getBytes())));
        // These are System properties, so they affect every URL connection opened later anywhere
        // in the JVM, not only the ones opened by this class.
        java.lang.System.setProperty("java.protocol.handler.pkgs",
                "com.sun.net.ssl.internal.www.protocol");
        //seta o host e a porta do proxy https
        System.setProperty("https.proxyHost", host);
        // The port is turned into its decimal text, for example 8000 becomes "8000", because
        // system properties hold only strings.
        System.setProperty("https.proxyPort", "" + port);
        //seta o host e a porta do proxy http
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", "" + port);
    }

    /**
     * Opens the request and returns a reader over the response body, decoded as UTF-8. The caller
     * owns the reader and must close it, while the writer used for the request body is closed
     * here.
     */
    @SuppressWarnings("restriction")
    private BufferedReader getConnectionGoogleMaps(final String urlParm) throws MalformedURLException, IOException {
        URL url = null;
        URLConnection connection = null;
        BufferedWriter out = null;
        BufferedReader in = null;
        try {
            url = new URL(urlParm);
            connection = url.openConnection();
            // The cast throws ClassCastException for a URL that is not http or https, and callers
            // let that runtime exception through.
            final HttpURLConnection conec = (HttpURLConnection) connection;
            conec.setRequestMethod("POST");

            // Send the request headers
            connection.setRequestProperty("Content-Type", "text/xml");
            connection.setRequestProperty("Accept", "*/*");
            connection.setRequestProperty("Accept-Charset", "ISO-8859-1,utf-8;q=0.7,*;q=0.7");
            connection.setRequestProperty("Accept-Language", "pt-br,pt;q=0.8,en-us;q=0.5,en;q=0.3");
            connection.setRequestProperty("Connection", "Keep-Alive");
            // Adds the header only after setProxy has been called on this instance.
            if (proxyAuth != null) {
                connection.setRequestProperty("Proxy-Authorization", proxyAuth);
            }
            // setDoOutput must be true before getOutputStream, otherwise HttpURLConnection refuses
            // to give an output stream.
            connection.setDoOutput(true);
            connection.setDoInput(true);

            // Send the message
            out = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream()));
            // The body is empty; the query travels in the URL, and the write and flush only open
            // the request stream before the response is read.
            out.write("");
            out.flush();

            // Get the response
            in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf8"));
        } finally {

            // Only the writer is closed here; the reader in `in` stays open because it is
            // returned.
            if (out != null) {
                try {
                    out.close();
                } catch (final IOException ignore) {
                }
            }

        }
        // This point is reached only when getInputStream succeeded, so the reader is never null on
        // return.
        return in;
    }

    /**
     * Método que dispara uma requisição ao WEB Service do Google Maps.
     *
     * @param stringEndereco - endereço de quem você ta procurando, já deve vir
     * formatado.
     * @return String - xml recebido do servidor, ou null em caso de falha na
     * comunicação.
     */
    public String getRequestGoogleMaps(final String stringEndereco) {
        BufferedReader in = null;
        String inputLine;

        // trocando espaços por sinal de mais
        inputLine = stringEndereco.replaceAll(" ", "+");

        // criando a url final
        final StringBuffer strBuffer = new StringBuffer(getGeoUrl());
        strBuffer.append(inputLine);
        strBuffer.append("&key=YOUR_API_KEY&client=YOUR_CLIENT_ID&gl=pt-br");
        inputLine = strBuffer.toString();

        //criando a string xml de retorno
        String xmlRetorno = null;
        try {
            // Called on every request, so the JVM-wide proxy properties and this instance's
            // credential are written again each time before connecting.
            setProxy("203.0.113.16", 8000, "proxy.user", "PROXY_PASSWORD");

            in = getConnectionGoogleMaps(inputLine);

            // The whole body is buffered into memory, one newline added after each line.
            final StringBuilder retornoXML = getBufferResponse(in);

            xmlRetorno = retornoXML.toString();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            // falha na comunicação: o retorno permanece nulo
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (final IOException ignore) {
                }
            }
        }
        // Null when a checked exception stopped the request or the read; runtime exceptions were
        // rethrown above.
        return xmlRetorno;
    }

    /**
     * Método que dispara uma requisição ao WEB Service do Google Maps.
     *
     * @param stringEndereco - endereço de quem você ta procurando, já deve vir
     * formatado.
     * @return String - csv recebido do servidor, ou null em caso de falha na
     * comunicação.
     */
    public String getRequestGoogleMapsCSV(final String stringEndereco) {
        BufferedReader in = null;
        String inputLine  = null;

        // trocando espaços por sinal de mais
        inputLine = stringEndereco.replaceAll(" ", "+");

        // criando a url final
        final StringBuffer strBuffer = new StringBuffer(getGeoUrl());
        strBuffer.append(inputLine);
        // The only difference from getRequestGoogleMaps is output=csv, which asks for the
        // comma-separated form.
        strBuffer.append("&key=YOUR_API_KEY&output=csv&client=YOUR_CLIENT_ID&gl=pt-br");
        inputLine = strBuffer.toString();

        //criando a string de retorno 
        String xmlRetorno = null;
        try {
            // Like the XML request, this sets the proxy again before every connection.
            setProxy("203.0.113.16", 8000, "proxy.user", "PROXY_PASSWORD");
            in = getConnectionGoogleMaps(inputLine);

            //preenche o buffer da transacao     
            final StringBuilder retornoXML = getBufferResponse(in);

            xmlRetorno = retornoXML.toString();
        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            // falha na comunicação: o retorno permanece nulo
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (final IOException ignore) {
                }
            }
        }
        // Holds the whole CSV text with a newline after each line, or null when a checked
        // exception occurred.
        return xmlRetorno;
    }

    /**
     * Método que converte a chegada de latitude e longitude dos aparelhos, pois
     * não estão padronizadas de acordo com o Google.
     *
     * @param coordenada - Valor referente a latitude e a longitude.
     * @return double - Esse é o valor formatado.
     */
    public double convertPosition(double coordenada) {
        // Splits a value of the form degrees*100 + minutes into decimal degrees and then negates
        // it. For example, 2330.5 gives min 30.5 and graus 23.305 - 0.305 = 23.0, then 23.0 +
        // 30.5/60 = 23.508333, returned as -23.508333.
        double graus, min;
        min = coordenada % 100.0;
        graus = coordenada / 100.0 - min / 100.0;
        coordenada = graus + min / 60.0;
        // The sign is always flipped, so a positive input comes out negative and a negative input
        // comes out positive.
        coordenada = coordenada * -1;
        return coordenada;
    }

}
