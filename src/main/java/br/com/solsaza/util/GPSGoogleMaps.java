/*
 * Looks up an address for a latitude and longitude by running a RequestGoogleMapsThread on a new
 * thread and polling it until it stops waiting or the timeout passes. main is a manual run that
 * prints a CSV request built by GPSUtil and logs the fields of one looked-up address.
 */
package br.com.solsaza.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GPSGoogleMaps {
		
	private static final Logger logger = LoggerFactory.getLogger(GPSGoogleMaps.class.getName());	
	
	public GPSGoogleMaps(){
	}
		
	/*
	 * Obter dados do google maps
	 * 
	 * timeout é o tempo maximo (em segundos) para obter resposta do google maps
	 * 
	 * */
	public GoogleMapsResultDTO getAddress(String latitude, String longitude, int timeout) {
		long init = System.currentTimeMillis();
		// Converts the timeout from seconds to milliseconds.
		long timeoutMillis = timeout * 1000;
		
		try{
	        RequestGoogleMapsThread requestGoogleMaps = new RequestGoogleMapsThread(latitude, longitude);
	        Thread worker = new Thread(requestGoogleMaps);
	        worker.start();
	        
	        // Checks every 500 ms, so the wait can overrun the timeout by up to half a second; the
	        // worker is not stopped when the wait ends.
	        while ((System.currentTimeMillis() - init) < timeoutMillis && requestGoogleMaps.isWaiting()) {
	            Thread.sleep(500L);
	        }
	        // Whatever the worker holds at this point is returned; null means no answer came in
	        // time.
	        GoogleMapsResultDTO response = requestGoogleMaps.getAddressResponse();
	        if (response != null) {
	            return response;
	        }
		}catch (InterruptedException ie) {
			// An interrupt ends the wait, is logged, and falls through to the null result.
			logger.warn(ie.getMessage());
		}
		return null;
	}
	
	public static void main(String[] args){
		String request = null;
		
		request = GPSUtil.getInstance().getRequestGoogleMapsCSV("Rua Exemplo,  - Centro - Cidade Exemplo - Pais Exemplo");
		
		System.out.println(request);
		
		try{
			GPSGoogleMaps gpsGoogleMaps = new GPSGoogleMaps();								
			String latitude = "2332.5542".trim();
			String longitude = "04638.7939".trim();
			logger.info("latitude origem: " + latitude);
			logger.info("longitude origem: " + longitude);		
			// If no answer arrives within 15 seconds, the null result makes the following getters
			// throw; the catch below logs that.
			GoogleMapsResultDTO googleMapsResult = gpsGoogleMaps.getAddress(latitude, longitude, 15);
			logger.info("Endereco : " + googleMapsResult.getEndereco());
			logger.info("Numero   : " + googleMapsResult.getNumeroEndereco());
			logger.info("Municipio: " + googleMapsResult.getMunicipioEndereco());
			logger.info("Estado   : " + googleMapsResult.getNomeEstado());
			logger.info("Pais     : " + googleMapsResult.getNomePais());
			
		}catch(Exception ex){
			logger.warn("Não foi possível obter dados de origem", ex);
		}	
	}
}
