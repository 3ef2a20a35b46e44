/*
 * Sends HTTP POST requests with form, JSON or SOAP bodies, and generic requests by method, and
 * returns the response as text or as an object. The JSON methods serialize with a shared
 * GsonBuilder and pass the text through doPost, which writes the body and reads the reply via
 * getResponseBody. doPostSoap builds a SOAP envelope from a JAXB-annotated object and sends it
 * with the instance timeouts and, for HTTPS, a socket factory kept on the instance. It then
 * unmarshals the first element of the reply body. CommunicationException in this file is the
 * imported javax.naming one, a checked exception, not the class of the same name in this package.
 */
package br.com.solsaza.util.http;

import com.google.gson.GsonBuilder;
import br.com.solsaza.mobileservercommons.util.json.IntegerDeserializer;
import br.com.solsaza.mobileservercommons.util.json.LongDeserializer;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.naming.CommunicationException;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.bind.JAXB;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.xml.sax.InputSource;

@Component
public class HTTPCommunication {

    /**
     * Built once for the class; each create() call makes a new Gson with these adapters.
     */
    private static final GsonBuilder builder;

    static {
        builder = new GsonBuilder();
        builder.registerTypeAdapter(String.class, new StringDeserializer());
        builder.registerTypeAdapter(Long.class, new LongDeserializer());
        builder.registerTypeAdapter(Integer.class, new IntegerDeserializer());
        builder.registerTypeAdapter(Short.class, new ShortDeserializer());
    }

    Logger logger = LoggerFactory.getLogger(HTTPCommunication.class);
    /**
     * These two timeouts, in milliseconds, apply only in doPostSoap; doPost and send set fixed
     * timeouts of their own.
     */
    int     connTimeOut = 30000;
    int     readTimeout = 10000;

    /**
     * Used only for HTTPS connections in doPostSoap; if none is passed in, it is built on first
     * use and then kept for later calls.
     */
    private SSLSocketFactory sslFactory;

    public HTTPCommunication() {

    }

    public HTTPCommunication(final SSLSocketFactory sslFactory) {
        this.sslFactory = sslFactory;
    }

    /**
     * Uses true for throwError.
     */
    public String getResponseBody(final HttpURLConnection connection) throws IOException, CommunicationException {
        return getResponseBody(connection, true);
    }

    /**
     * Reads the whole response as one string. Status 200 or 201 reads the normal stream and any
     * other status reads the error stream, so an error reply is returned as text rather than
     * thrown. A missing error body raises IOException.
     */
    public String getResponseBody(final HttpURLConnection connection, final boolean throwError) throws IOException,
            CommunicationException {

        // getResponseCode sends the request if it has not been sent yet, so any body the caller
        // writes must be flushed before this call.
        final InputStream errorStream = connection.getResponseCode() == HttpURLConnection.HTTP_OK
                || connection.getResponseCode() == HttpURLConnection.HTTP_CREATED
                ? connection.getInputStream()
                : connection.getErrorStream();
        if (errorStream == null) {
            throw new IOException("Erro na execução do request.");
        }

        // Attempt to decompress the response, if received compressed
        final BufferedReader in;
        // Only a Content-Encoding of exactly "gzip" is decoded; other values are read as they are,
        // with the platform default charset.
        if ("gzip".equals(connection.getContentEncoding())) {
            in = new BufferedReader(new InputStreamReader(new GZIPInputStream(errorStream)));
        } else {
            in = new BufferedReader(new InputStreamReader(errorStream));
        }

        final StringBuilder sb = new StringBuilder();
        String line;
        // readLine drops line terminators, so lines are joined with no separator; a body "a\nb"
        // comes back as "ab".
        while ((line = in.readLine()) != null) {
            sb.append(line);
        }
        final String result = sb.toString();
        logger.debug("HttpCommmunicationResponse:" + result);
        return result;
    }

    /**
     * Posts the XML text unchanged with a form-urlencoded content type and the platform default
     * charset.
     */
    public String doPostXml(final String endpoint, final String xml) throws ConnectException, IOException, CommunicationException {
        return doPost(endpoint, "application/x-www-form-urlencoded", xml);
    }

    private String doPost(final String endpoint, final String contentType, final String body) throws ConnectException, IOException,
            CommunicationException {
        return doPost(endpoint, contentType, body, null);
    }

    public String getSoapAction(final Object operation) {
        String operationName = "";
        final XmlRootElement xmlRootElement = operation.getClass().getDeclaredAnnotation(XmlRootElement.class);
        if (xmlRootElement != null) {
            if (xmlRootElement.namespace().equalsIgnoreCase("##default")) {
                operationName = "\"http://tempuri.org/" + xmlRootElement.name() + "\"";
            } else {
                operationName = "\"" + xmlRootElement.namespace() + "/" + xmlRootElement.name() + "\"";
            }
        }
        return operationName;
    }

    /**
     * Builds a TLSv1 socket factory from one JKS keystore read from the system class path, using
     * it both for client keys and as the trust store. The keystore and key passwords come from
     * system properties with built-in defaults, and any failure is wrapped in RuntimeException.
     */
    private static SSLSocketFactory getCustomSocketFactory(final String keyFileName) throws CommunicationException {

        try {

            final String jksFilePasswd = System.getProperty("embryo.http.communication.ssl.jks.password", "changeit");
            final String jksKeyPasswd = System.getProperty("embryo.http.communication.ssl.key.password", "changeit");
            final char[] jksFilePassword = jksFilePasswd.toCharArray();
            final char[] jksKeyPassword = jksKeyPasswd.toCharArray();

            final KeyStore keyStore = KeyStore.getInstance("JKS", "SUN");
            keyStore.load(ClassLoader.getSystemResourceAsStream(keyFileName), jksFilePassword);
            final KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance("SunX509");
            keyManagerFactory.init(keyStore, jksKeyPassword);
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance("SunX509");
            trustManagerFactory.init(keyStore);

            final SSLContext sslContext = SSLContext.getInstance("TLSv1");
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);

            return sslContext.getSocketFactory();

        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * Marshals operation into a SOAP request, posts it to endPoint and unmarshals the reply into
     * clazz. A 500 reply raises CommunicationException with the fault text, and any other status
     * except 200 raises it with the status. All other failures come out wrapped in
     * RuntimeException.
     */
    public <T> T doPostSoap(final String endPoint, final Object operation, final Class<T> clazz) throws CommunicationException {

        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        HttpURLConnection urlConnection = null;
        try {

            final URL url = new URL(endPoint);

            urlConnection = (HttpURLConnection) url.openConnection();

            // The socket factory is set before connect(), so it is in place when the secure socket
            // is created.
            if (urlConnection instanceof HttpsURLConnection) {
                if (this.sslFactory == null) {
                    this.sslFactory = getCustomSocketFactory(System.getProperty("embryo.http.communication.ssl.keyfile", "cacerts"));
                }
                HttpsURLConnection httpsConnection = (HttpsURLConnection) urlConnection;
                httpsConnection.setSSLSocketFactory(this.sslFactory);
            }

            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setConnectTimeout(connTimeOut);
            urlConnection.setReadTimeout(readTimeout);
            urlConnection.setRequestProperty("SOAPAction", getSoapAction(operation));
            urlConnection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            urlConnection.setRequestProperty("Accept", "text/xml, multipart/related");

            urlConnection.connect();

            // Cria o objeto soap para a escrita da mensagem
            final MessageFactory factory = MessageFactory.newInstance();
            final SOAPMessage message = factory.createMessage();
            message.setProperty(SOAPMessage.WRITE_XML_DECLARATION, "true");
            // The envelope is rewritten to use the prefix "S" with no SOAP header, in place of the
            // factory's default "SOAP-ENV" prefix and empty header.
            message.getSOAPHeader().detachNode();
            message.getSOAPPart().getEnvelope().setPrefix("S");
            message.getSOAPPart().getEnvelope().removeNamespaceDeclaration("SOAP-ENV");
            message.getSOAPBody().setPrefix("S");

            /* obtem o corpo da mensagem soap */
            final SOAPBody body = message.getSOAPPart().getEnvelope().getBody();

            final JAXBContext jaxbContext = JAXBContext.newInstance(operation.getClass());
            final Marshaller marshaller = jaxbContext.createMarshaller();
            // JAXB_FRAGMENT leaves out the XML declaration, so the marshalled text can be parsed
            // and added as the body's only child.
            marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
            marshaller.marshal(operation, outputStream);

            final DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
            // Namespace awareness keeps the element namespaces when the parsed document is moved
            // into the SOAP body.
            docFactory.setNamespaceAware(true);
            body.addDocument(docFactory.newDocumentBuilder().parse(new InputSource(new StringReader(new String(outputStream.toByteArray())))));

            // The request is written to the already connected stream; getResponseCode below then
            // waits for the reply.
            message.writeTo(urlConnection.getOutputStream());
            urlConnection.getOutputStream().flush();
            this.logRequest(message, endPoint);
            urlConnection.getOutputStream().flush();

            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                // Only the first child of the reply body is used: it is serialized without an XML
                // declaration and read by JAXB as clazz.
                SOAPMessage msg = factory.createMessage(null, urlConnection.getInputStream());

                this.logResponse(msg, endPoint, urlConnection.getResponseCode());

                // Fazendo a copia do Response para DOM
                final Transformer transformer = TransformerFactory.newInstance().newTransformer();
                transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");

                // Recuperando o Response em nível de SOAP
                // handler
                final DOMSource sourceNew = new DOMSource(msg.getSOAPBody().getFirstChild());
                final ByteArrayOutputStream sourceNewOutputStream = new ByteArrayOutputStream();
                transformer.transform(sourceNew, new StreamResult(sourceNewOutputStream));

                return JAXB.unmarshal(new ByteArrayInputStream(sourceNewOutputStream.toByteArray()), clazz);

            } else if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {

                SOAPMessage msg = factory.createMessage(null, urlConnection.getErrorStream());

                this.logResponse(msg, endPoint, urlConnection.getResponseCode());

                // The fault's whole text content, which joins the text of all its child elements,
                // becomes the exception message.
                final String erro = msg.getSOAPPart().getEnvelope().getBody().getFault().getTextContent();

                throw new CommunicationException(erro);
            }

            this.logResponse(endPoint, urlConnection.getResponseCode());

            throw new CommunicationException("Erro http status" + urlConnection.getResponseCode());

        } catch (Exception ex) {

            // The checked CommunicationException passes through as declared; every other exception
            // is wrapped in an unchecked RuntimeException.
            if (ex instanceof CommunicationException) {
                throw (CommunicationException) ex;
            } else {
                throw new RuntimeException(ex.getMessage(), ex);
            }

        } finally {

            // Each cleanup step has its own try, so one failure, including a null urlConnection
            // when the URL is malformed, does not skip the others.
            try {
                outputStream.close();
            } catch (Exception ex) {
            }

            try {
                urlConnection.getInputStream().close();
            } catch (Exception ex) {
            }

            try {
                urlConnection.getOutputStream().close();
            } catch (Exception ex) {
            }

            try {
                urlConnection.disconnect();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Prints the whole reply to standard output, only when the system property
     * embryo.http.communication.log.response is "true" in any letter case.
     */
    private void logResponse(final SOAPMessage msg, final String endPoint, final int responseCode) throws SOAPException, IOException {

        if ("TRUE".equalsIgnoreCase(System.getProperty("embryo.http.communication.log.response", "false").toUpperCase())) {

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                msg.writeTo(outputStream);
                System.out.println("Http response to URL:" + endPoint + "\nHttp status:" + responseCode + "\nREsponse:"
                        + new String(outputStream.toByteArray()));
            } finally {
                try {
                    outputStream.close();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Status-only form, used when there is no SOAP reply to print.
     */
    private void logResponse(final String endPoint, final int responseCode) throws SOAPException, IOException {

        if ("TRUE".equalsIgnoreCase(System.getProperty("embryo.http.communication.log.response", "false").toUpperCase())) {
            System.out.println("Http response to URL:" + endPoint + "\nHttp status:" + responseCode + "\n");
        }
    }

    /**
     * Works like logResponse but for the outgoing message, and is switched by
     * embryo.http.communication.log.request.
     */
    private void logRequest(final SOAPMessage message, final String url) throws SOAPException, IOException {

        if ("TRUE".equalsIgnoreCase(System.getProperty("embryo.http.communication.log.request", "false").toUpperCase())) {

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                message.writeTo(outputStream);
                System.out.println("Http request to URL:" + url + "\n" + new String(outputStream.toByteArray()));
            } finally {
                try {
                    outputStream.close();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Executa o POST na url fornecida
     * 
     * @param url
     * @param contentType
     * @param body
     * @param encoding if not null, the body is written as UTF-8
     * @return
     * @throws ConnectException
     * @throws IOException
     * @throws CommunicationException
     */
    private String doPost(final String url, final String contentType, final String body, final String encoding) throws ConnectException,
            IOException, CommunicationException {
        // Uses a fixed 10-second connect timeout and 30-second read timeout, not the instance
        // fields.
        final URL destURL = new URL(url);
        final HttpURLConnection connection = (HttpURLConnection) destURL.openConnection();

        connection.setRequestMethod("POST");
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        connection.setDefaultUseCaches(false);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("Accept-Encoding", "gzip, deflate");
        connection.setRequestProperty("Connection", "Keep-Alive");

        final PrintWriter printWriter;
        // Only whether encoding is null matters and its value is ignored, so "ISO-8859-1" still
        // writes UTF-8, while null uses the platform default charset.
        if (encoding != null) {
            printWriter = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
        } else {
            printWriter = new PrintWriter(new OutputStreamWriter(connection.getOutputStream()));
        }
        logger.debug("HttpCommmunicationRequest:" + body);
        printWriter.write(body);
        // The writer is flushed but not closed; getResponseBody then sends the request and reads
        // the reply.
        printWriter.flush();

        return this.getResponseBody(connection);
    }

    /**
     * Serializes request to JSON, posts it and parses the reply text into clazz. An error status
     * does not throw here: the error body from getResponseBody is parsed as clazz.
     */
    public <T> T doPostJson(final String endpoint, final Object request, final Class<T> clazz)
            throws CommunicationException, ConnectException, IOException {

        final String json = builder.create().toJson(request);

        try {
            return builder.create().fromJson(this.doPost(endpoint, "application/json", json), clazz);
        } catch (ConnectException ex) {
            throw ex;
        } catch (UnsupportedEncodingException ex) {
            // UnsupportedEncodingException is a subclass of IOException, so its catch must come
            // before the IOException one to be reachable; it is the only one turned into an
            // unchecked exception.
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (IOException ex) {
            throw ex;
        } catch (CommunicationException ex) {
            throw ex;
        }
    }

    /**
     * Waits interval milliseconds before posting. An interrupt ends the wait early and the request
     * still goes ahead, and a negative interval makes Thread.sleep throw IllegalArgumentException.
     */
    public <T> T doPostJson(final String endpoint, final Object request, final Class<T> clazz, long interval)
            throws CommunicationException, ConnectException, IOException {

        try {
            Thread.sleep(interval);
        } catch (InterruptedException ex) {

        }

        return this.doPostJson(endpoint, request, clazz);
    }

    /**
     * Works like the three-argument doPostJson, but a non-null encoding sends the body as UTF-8.
     */
    public <T> T doPostJson(final String endpoint, final String encoding, final Object request, final Class<T> clazz)
            throws CommunicationException, ConnectException, IOException {

        final String json = builder.create().toJson(request);

        try {
            return builder.create().fromJson(this.doPost(endpoint, "application/json", json, encoding), clazz);
        } catch (ConnectException ex) {
            throw ex;
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getMessage(), ex);
        } catch (IOException ex) {
            throw ex;
        } catch (CommunicationException ex) {
            throw ex;
        }

    }

    /**
     * Sends payload with any method and set of headers and returns the reply text as
     * getResponseBody does.
     */
    public String send(final String endpoint, final Map<String, String> properties, final String method, final String payload,
            final boolean throwError) throws ConnectException, IOException, CommunicationException {

        final URL destURL = new URL(endpoint);
        final HttpURLConnection connection = (HttpURLConnection) destURL.openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Connection", "Keep-Alive");

        // Headers from properties are applied after the default, so an entry for "Connection"
        // replaces Keep-Alive.
        for (Map.Entry<String, String> header : properties.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }

        // For GET, payload is not sent and the connection keeps its default timeouts. Every other
        // method writes payload in the platform default charset with a 20-second connect timeout
        // and a 30-second read timeout.
        if (!method.equalsIgnoreCase("GET")) {
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setDefaultUseCaches(false);
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(30000);

            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(connection.getOutputStream()));
            printWriter.write(payload);
            printWriter.flush();
        }

        return this.getResponseBody(connection, throwError);
    }

    /**
     * Sets the connect timeout in milliseconds, which only doPostSoap uses.
     */
    public void setConnnnectionTimeout(int timeOut) {
        this.connTimeOut = timeOut;
    }

    public void setReadTimeout(int timeOut) {
        this.readTimeout = timeOut;
    }
}
