/*
 * Registers a boleto with a remote HTTPS service. efetuaRegistroBoleto hands the DTO to
 * postMessage, which POSTs merchant_id, the boleto and a confirmation token as JSON to server plus
 * "/apiregistro/api", using HTTP Basic credentials. The reply is then parsed into
 * ResponseBoletoRegistro. The server, merchant id and security key must be set through their
 * setters before any call, because postMessage concatenates them directly. One static GsonBuilder,
 * configured once in the static block, is shared by every instance and by main, and each use calls
 * create() to get a fresh Gson.
 */
package br.com.solsaza.bradesco.ws.service;

import br.com.solsaza.bradesco.ws.dto.DadosBoletoBancario;
import br.com.solsaza.bradesco.ws.dto.DadosBoletoInfPagadorSacador;
import br.com.solsaza.bradesco.ws.dto.DadosBoletoInformacaoAdicional;
import br.com.solsaza.bradesco.ws.dto.DadosBoletoResposta;
import br.com.solsaza.bradesco.ws.vo.ValorJuros;
import br.com.solsaza.bradesco.ws.vo.ValorPercentual;
import br.com.solsaza.util.StringUtil;

import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.net.URL;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.HttpsURLConnection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//TODO: LOG
public class BoletoWebService {

	/**
	 * Shared by all instances. The adapters registered below apply to every Gson created from it,
	 * for both request and reply.
	 */
	private static GsonBuilder builder = new GsonBuilder();
	private String merchant_id;
	private String securityKey;
	private String server;
	private final Logger logger = LoggerFactory.getLogger(BoletoWebService.class);
	
	static {
		builder.registerTypeAdapter(LocalDate.class, new LocalDateSerializer());
		builder.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializer());
		// This is a hierarchy adapter, so subclasses of ValorPercentual are also written with
		// toString and read back through a String constructor.
		builder.registerTypeHierarchyAdapter(ValorPercentual.class, new PercentualJurosAdapter());
	}
	
	
	public String getSecurityKey() {
		return securityKey;
	}

	public void setSecurityKey(String securityKey) {
		this.securityKey = securityKey;
	}

	public String getMerchant_id() {
		return merchant_id;
	}

	public void setMerchant_id(String merchant_id) {
		this.merchant_id = merchant_id;
	}
	
	public void setServer(String server) {
		
		this.server = server;
		
	}

	/**
	 * Sends an empty confirmation token and returns only the boleto part of an accepted reply. The
	 * HTTP and status checks happen in postMessage.
	 */
	public DadosBoletoResposta efetuaRegistroBoleto(DadosBoletoBancario dadosBoleto) throws IOException,BoletoServiceException {

		return postMessage(dadosBoleto,"").boleto;
	}
	
	private ResponseBoletoRegistro postMessage(DadosBoletoBancario dadosBoleto, String tokenTransacao) throws IOException,BoletoServiceException {
		
		String jsonResposta = "";
		
		// server must be non-null and hold an https scheme and host. For a plain http URL, the
		// cast below fails with ClassCastException.
		String url = server.concat("/apiregistro/api");
		URL urlService = new URL(url);
		HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlService.openConnection();
		httpsURLConnection.setDoInput(true);
		httpsURLConnection.setDoOutput(true);

		
		// Standard HTTP Basic credentials: merchant_id:securityKey, Base64-encoded. getBytes uses
		// the platform default charset.
		String token = merchant_id.concat(":").concat(securityKey);
		httpsURLConnection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(token.getBytes()));
		httpsURLConnection.setRequestProperty("Accept", "application/json");
		httpsURLConnection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
		httpsURLConnection.setRequestMethod("POST");

		Map<String, Object> values = new HashMap<>();//use treemap para colocar na ordem

		values.put("merchant_id", merchant_id);
		values.put("boleto", dadosBoleto);
		values.put("token_request_confirmacao_pagamento", tokenTransacao); 

		OutputStreamWriter out = null;
		try {

			// The body has to be written before getResponseCode is called, because
			// HttpURLConnection refuses output once the response has been requested.
			out = new OutputStreamWriter(httpsURLConnection.getOutputStream(), "UTF-8");
			out.write(builder.create().toJson(values));
			out.flush();
		} finally {
			if(out != null) out.close();
		}

		httpsURLConnection.setConnectTimeout(10000);
		httpsURLConnection.connect();
		
		// Only 200 and 201 lead to parsing. Any other status throws with codigo -1, so a 401, for
		// example, gives getStatusHttp() 401 and getCodigo() -1.
		int httpStatusCode = httpsURLConnection.getResponseCode();

		if(httpStatusCode == 201 || httpStatusCode==200){
			
			StringBuilder str = new StringBuilder();
			BufferedReader in = null;
			try{
				in = new BufferedReader(new InputStreamReader(httpsURLConnection.getInputStream()));
			
			
			    String inputLine;
			    
			    
			    // Lines are joined again with "\n". The reader uses the platform default charset,
			    // not the UTF-8 used for the request.
			    while ((inputLine = in.readLine()) != null) {
			    	str.append(inputLine + "\n");
			    }
				
				in.close();
				
			}catch (Exception e) {
				
				logger.error("generate - erro ao encerrar buffer. ERRO: "+e.getMessage());
				
				// A read failure is reported with the HTTP status and codigo -1 through the
				// two-argument constructor.
				throw new BoletoServiceException("Erro ao processar resposta. HttpStatusCode: "+httpStatusCode+" Detalhes: "+e.getMessage(),httpStatusCode);
			}
			finally{
				// A second close after a normal close does nothing harmful. Any exception here,
				// including when in was never assigned, is only logged.
				try {
					in.close();
				} catch (Exception e) {
					logger.error("generate - erro ao encerrar buffer. ERRO: "+e.getMessage());
				}
			}
				
			jsonResposta = str.toString();
			
			// Date fields in the reply go through the LocalDateTime adapter registered on the
			// shared builder.
			ResponseBoletoRegistro respostaRegistro = builder.create().fromJson(jsonResposta, ResponseBoletoRegistro.class);
			
			//codigos 0 e 930051 sao aceitos como sucesso
			if(respostaRegistro.status.codigo == 0 || respostaRegistro.status.codigo == 930051){
				return  respostaRegistro;
			}else{
				// The service's own codigo and mensagem are passed on, so callers can tell service
				// rejections (codigo taken from the body) apart from transport failures (codigo
				// -1).
				throw new BoletoServiceException(respostaRegistro.status.mensagem,httpStatusCode,respostaRegistro.status.codigo);
			}
			
			
		}else{
			
			//se nao for 200 (ok) ou 201(criado) descarto a resposta
			throw new BoletoServiceException("Retorno da requisicao dif 200/201. HttpStatusCode: "+httpStatusCode,httpStatusCode);
		}
	}
		
	
	
	/**
	 * Prints the request JSON that postMessage would build and the length of a generated token,
	 * without any network call. The TreeMap makes the keys come out sorted.
	 */
	public static void main(String[] args){
		
		DadosBoletoBancario dados = new DadosBoletoBancario();
		dados.pagador = new DadosBoletoInfPagadorSacador();
		dados.pagador.documento = "dfasdasd";
		dados.carteira = "123123123";
		
		Map<String, Object> values = new TreeMap<>();
		values.put("merchant_id", "8000");
		values.put("boleto", dados);
		values.put("token_request_confirmacao_pagamento", generateHashTransacao(new byte[0]));
		
		String json = builder.create().toJson(values);
		System.out.println(json);
		System.out.println(generateHashTransacao(new byte[0]).length());
		
		DadosBoletoInformacaoAdicional adicional = new DadosBoletoInformacaoAdicional();
		adicional.perc_desconto_1 = ValorPercentual.getPercJuros(BigDecimal.valueOf(10L));
		adicional.perc_juros = ValorJuros.getPercJuros(BigDecimal.valueOf(200L, 2));
		
		DadosBoletoInformacaoAdicional adicionalLido = builder.create().fromJson(json, DadosBoletoInformacaoAdicional.class);
		System.out.println(adicionalLido);
	}
	
	/**
	 * Returns the hex text of SHA-256 over the current epoch milliseconds, as decimal text,
	 * followed by the given bytes. Calls in different milliseconds therefore normally give
	 * different results even for the same input. Any digest failure is rethrown unchecked.
	 */
	public static String generateHashTransacao(byte[] bytes) {
		
		try {
			
			MessageDigest md = MessageDigest.getInstance("SHA-256");

			String timestamp = "" + new Date().getTime();
			
	        md.update(timestamp.getBytes());
	        
	        // Gera o hash a partir dos bytes do array
	        md.update(bytes);
	        byte[] mb = md.digest();
	        
	        return StringUtil.getInstance().bufferToHexaString(mb, "");

		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(),e);
		}

	}
}
