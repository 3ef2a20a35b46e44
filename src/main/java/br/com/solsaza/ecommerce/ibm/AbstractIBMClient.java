/*
 * Wraps an IBM Cloud Object Storage S3-compatible client for image files. The public constructor
 * builds the client once from the DTO's credentials, endpoint, location and timeout, and stores a
 * file-name format. All other methods share that client. They download objects as Base64, create a
 * bucket when absent, upload hex-encoded data as JPEG, list buckets and object keys, and build
 * file names from the stored format. Service and read failures are logged in detail and then
 * rethrown as ChatImageException with a short user-facing message. saveInBucket does not create
 * buckets, so verifyDailyBucket can be called first to make sure the target exists.
 */
package br.com.solsaza.ecommerce.ibm;

import br.com.solsaza.ecommerce.dto.IBMClientDTO;
import br.com.solsaza.ecommerce.exception.ChatImageException;

import com.ibm.cloud.objectstorage.AmazonServiceException;
import com.ibm.cloud.objectstorage.ClientConfiguration;
import com.ibm.cloud.objectstorage.auth.AWSStaticCredentialsProvider;
import com.ibm.cloud.objectstorage.client.builder.AwsClientBuilder;
import com.ibm.cloud.objectstorage.oauth.BasicIBMOAuthCredentials;
import com.ibm.cloud.objectstorage.services.s3.AmazonS3;
import com.ibm.cloud.objectstorage.services.s3.AmazonS3ClientBuilder;
import com.ibm.cloud.objectstorage.services.s3.model.Bucket;
import com.ibm.cloud.objectstorage.services.s3.model.GetObjectRequest;
import com.ibm.cloud.objectstorage.services.s3.model.ObjectMetadata;
import com.ibm.cloud.objectstorage.services.s3.model.S3Object;
import com.ibm.cloud.objectstorage.services.s3.model.S3ObjectInputStream;
import com.ibm.cloud.objectstorage.services.s3.model.S3ObjectSummary;
import com.ibm.cloud.objectstorage.util.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AbstractIBMClient {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractIBMClient.class);

    /**
     * Built in createClient and reused by every operation, so every call goes to one endpoint and
     * uses one set of credentials.
     */
    private AmazonS3 client;

    /**
     * Format string consumed by mountFileName, with an Integer and then a Long as arguments.
     */
    private String fileNamePattern;

    /**
     * Being private, it forces outside callers through the DTO constructor, which always builds a
     * client.
     */
    private AbstractIBMClient() {
    }

    public AmazonS3 getClient() {
        return client;
    }

    public void setClient(AmazonS3 client) {
        this.client = client;
    }

    public void setFileNamePattern(String fileNamePattern) {
        this.fileNamePattern = fileNamePattern;
    }

    public String getFileNamePattern() {
        return fileNamePattern;
    }

    /**
     * Passes the DTO's six values straight to createClient in the order it expects.
     */
    public AbstractIBMClient(IBMClientDTO dto) {
        createClient(dto.getApiKey(), dto.getInstanceID(), dto.getEndpoint(), dto.getLocation(), dto.getFileNamePattern(), dto.getRequestTimeout());
    }

    /**
     * Uses IBM OAuth credentials from the API key and instance id, a custom endpoint and location
     * instead of a standard region, and the given request timeout.
     */
    private void createClient(final String apiKey, final String instanceId, final String endpoint, final String location, final String fileNamePattern, final Integer requestTimeout) {
        final BasicIBMOAuthCredentials credentials = new BasicIBMOAuthCredentials(apiKey, instanceId);
        final ClientConfiguration configuration = new ClientConfiguration().withRequestTimeout(requestTimeout);
        // TCP keep-alive holds idle connections open between the calls that share this client.
        configuration.setUseTcpKeepAlive(true);
        // Path-style access puts the bucket name in the URL path rather than the host name.
        setClient(AmazonS3ClientBuilder.standard().
                withCredentials(new AWSStaticCredentialsProvider(credentials)).
                withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(endpoint, location)).
                withPathStyleAccessEnabled(true).
                withClientConfiguration(configuration).build());
        setFileNamePattern(fileNamePattern);
    }

    /**
     * Reads the whole object into memory and returns it Base64-encoded. For example, the three
     * bytes 0x01 0x02 0x03 become "AQID". Only IOException from reading is converted here. Service
     * exceptions from the fetch are unchecked and propagate unchanged.
     */
    public String getBase64FromBucket(final String bucket, final String fileName) throws ChatImageException {
        try {
            final S3Object object = internalSearchInS3(bucket, fileName);
            final S3ObjectInputStream input = object.getObjectContent();
            // toByteArray reads the stream to its end, so memory use grows with object size.
            final byte[] byteImage = IOUtils.toByteArray(input);
            return Base64.getEncoder().encodeToString(byteImage);
        } catch (IOException e) {
            LOGGER.error(String.format("Erro ao baixar o arquivo %s : %s", fileName, e.getMessage()));
            throw new ChatImageException("Ocorreu um erro no download da foto. Por favor tente novamente mais tarde");
        }
    }

    /**
     * Turns a null result from getObject into ChatImageException, so callers never receive a null
     * object.
     */
    private S3Object internalSearchInS3(final String bucket, final String fileName) throws ChatImageException {
        final S3Object object = getClient().getObject(new GetObjectRequest(bucket, fileName));
        if (Objects.nonNull(object)) return object;
        else throw new ChatImageException("Arquivo não encontrado");
    }

    /**
     * Unlike getBase64FromBucket, this catches every Exception, including the not-found
     * ChatImageException, and replaces it with the generic download message.
     */
    public String getHexStringFromBucket(final String bucket, final String fileName) throws ChatImageException {
        try {
            final S3Object object = internalSearchInS3(bucket, fileName);
            // the content is opened but not converted; an empty string is returned
            object.getObjectContent();
            return "";
        } catch (Exception e) {
            LOGGER.error(String.format("Erro ao baixar o arquivo %s : %s", fileName, e.getMessage()));
            throw new ChatImageException("Ocorreu um erro no download da foto. Por favor tente novamente mais tarde");
        }
    }

    /**
     * Checks existence first so that an existing bucket is left alone. Only AmazonServiceException
     * is converted. Its HTTP status, error code and message are logged before ChatImageException
     * is thrown.
     */
    public void verifyDailyBucket(String bucketYesterday) throws ChatImageException {
        try {
            if (!getClient().doesBucketExistV2(bucketYesterday)) {
                LOGGER.info("Criando Bucket com o nome: {}", bucketYesterday);
                getClient().createBucket(bucketYesterday);
            }
        } catch (AmazonServiceException ase) {
            StringBuilder builder = new StringBuilder("Ocorreu um erro ao verificar o bucket ").append(bucketYesterday).append("\nDescrição do Erro:\n\tStatus HTTP: ").append(ase.getStatusCode());
            builder.append("\n\tStatus Erro: ").append(ase.getErrorCode()).append("\n\tMensagem Erro: ").append(ase.getMessage());
            LOGGER.error(builder.toString());
            throw new ChatImageException("Ocorreu um erro no upload da foto. Por favor tente novamente mais tarde");
        }
    }

    /**
     * Decodes the hex string to bytes and stores them under filename. The hex string must have an
     * even length, as hexStringToByteArray requires. Service failures are logged with status and
     * error code, then rethrown as ChatImageException.
     */
    public void saveInBucket(String bucket, String filename, String hexImage) throws ChatImageException {
        try {
            final byte[] data = hexStringToByteArray(hexImage);
            final InputStream input = new ByteArrayInputStream(data);
            final ObjectMetadata metadata = new ObjectMetadata();
            // Sets the length up front from the decoded byte count, so the client knows the upload
            // size before it starts streaming.
            metadata.setContentLength(data.length);
            metadata.setContentType("image/jpeg");
            // The content type is always image/jpeg, whatever bytes were sent. max-age 31536000
            // seconds is 365 days of caching (31536000 / 86400 = 365).
            metadata.setCacheControl("public, max-age=31536000");
            getClient().putObject(bucket, filename, input, metadata);
            LOGGER.info(String.format("Imagem %s incluida com sucesso no Bucket %s", filename, bucket));
        } catch (final AmazonServiceException ase) {
            final StringBuilder builder = new StringBuilder("Ocorreu um erro ao salvar o arquivo ").append(filename).append(" no Bucket ").append(bucket)
                    .append("\nDescrição do Erro:\n\tStatus HTTP: ").append(ase.getStatusCode()).append("\n\tStatus Erro: ").append(ase.getErrorCode())
                    .append("\n\tMensagem Erro: ").append(ase.getMessage());
            LOGGER.error(builder.toString());
            throw new ChatImageException("Ocorreu um erro no upload da foto. Por favor tente novamente mais tarde");
        }
    }

    /**
     * Applies the stored pattern to requestNumber and companyId. For example, the pattern
     * "%d_%d.jpg" with 12 and 34 gives "12_34.jpg". Extra arguments are ignored, but a pattern
     * with more placeholders than two throws MissingFormatArgumentException.
     */
    public String mountFileName(final Integer requestNumber, final Long companyId) {
        return String.format(getFileNamePattern(), requestNumber, companyId);
    }

    public List<String> getBucketNames() {
        final List<String> buckets = new ArrayList<>();
        for (Bucket bucket : getClient().listBuckets()) {
            buckets.add(bucket.getName());
        }
        return buckets;
    }

    /**
     * Makes one listing call and does not follow continuation, so the result holds only the keys
     * in that single response.
     */
    public List<String> getObjNamesInBucket(String bucketName) {
        final List<String> objects = new ArrayList<>();
        for (S3ObjectSummary os : getClient().listObjectsV2(bucketName).getObjectSummaries()) {
            objects.add(os.getKey());
        }
        return objects;
    }

    /**
     * Creates the bucket without an existence check, unlike verifyDailyBucket. Service exceptions
     * propagate unchecked.
     */
    public void createBucket(final String bucketName) {
        getClient().createBucket(bucketName);
    }

    /**
     * Static, so it works without a client. Each pair of hex characters becomes one byte, and the
     * input needs an even length because position i+1 is read on every step.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // The first digit is shifted into the high nibble and the second added as the low one.
            // For example, "4A" gives 4<<4 = 64, plus 10, so 74.
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i + 1), 16));
        }
        return data;
    }

}
