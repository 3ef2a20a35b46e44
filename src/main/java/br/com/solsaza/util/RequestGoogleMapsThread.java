/*
 * Runs one reverse-geocoding request on its own thread: run parses the coordinate strings, stores
 * the result and clears waiting when done. waiting starts true, so a caller polling isWaiting
 * before run begins still waits. After any failure, including unparsable coordinates, the error is
 * logged and getAddressResponse returns null.
 */
package br.com.solsaza.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestGoogleMapsThread implements Runnable
{
	private static final Logger logger = LoggerFactory.getLogger(RequestGoogleMapsThread.class);

	private boolean waiting = true;

	private GoogleMapsResultDTO response = null;

	private String latitude;
	private String longitude;

	public RequestGoogleMapsThread(String latitude, String longitude)
	{
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public GoogleMapsResultDTO getAddressResponse()
	{
		return response;
	}

	public boolean isWaiting()
	{
		return waiting;
	}

	@Override
	public void run()
	{
		this.waiting = true;
		try
		{
			this.response = GPSUtil.getInstance().getGeocodeReverseGoogleMaps(Double.parseDouble(latitude), Double.parseDouble(longitude), true);
		}
		catch (Exception e)
		{
			logger.error(e.toString());
		}
		this.waiting = false;
	}
}
