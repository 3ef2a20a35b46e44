/*
 * Sends form POST requests through one Apache Commons HttpClient bound to a single host and port,
 * prefixing every path with a base path. The servlet-request constructor targets the server's own
 * local address and context path. It also copies the caller's session and cookies into the client
 * state, so later requests run in the same session. execute turns any non-200 status or transport
 * error into a RuntimeException.
 */
package br.com.solsaza.util;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.PostMethod;

public class SimpleHttpServer
{
	private final HttpClient client = new HttpClient();
	private final String     basePath;

	public SimpleHttpServer(String host, Integer port)
	{
		client.getHostConfiguration().setHost(host, port);
		basePath = "";
	}

	public SimpleHttpServer(String host, Integer port, String basePath)
	{
		client.getHostConfiguration().setHost(host, port);
		// A null base path becomes "", so execute builds "/" + url.
		this.basePath = (basePath == null) ? "" : basePath;
	}

	public SimpleHttpServer(HttpServletRequest request)
	{
		String localHost = request.getLocalAddr();
		client.getHostConfiguration().setHost(localHost, request.getLocalPort());
		basePath = request.getContextPath();
		HttpState              state     = client.getState();
		Cookie jCookies[] = request.getCookies();
		jCookies = (jCookies == null) ? new Cookie[0] : jCookies;

		org.apache.commons.httpclient.Cookie cookie = new org.apache.commons.httpclient.Cookie();
		cookie.setDomain(localHost);
		cookie.setPath(this.basePath);
		// getSession creates a session when none exists, so a JSESSIONID cookie is always added.
		cookie.setValue(request.getSession().getId());
		cookie.setName("JSESSIONID");

		state.addCookie(cookie);

		for (Cookie c : jCookies)
		{
			// cada cookie precisa de sua própria instância no estado do cliente
			org.apache.commons.httpclient.Cookie copy = new org.apache.commons.httpclient.Cookie();
			copy.setDomain(localHost);
			copy.setPath(this.basePath);
			copy.setValue(c.getValue());
			copy.setName(c.getName());
			state.addCookie(copy);
		}
	}

	private void applyParameters(PostMethod method, Map<String, String> params)
	{
		if (params != null)
		{
			for (String key : params.keySet())
				method.addParameter(key, params.get(key));
		}
	}

	public HttpPageContent execute(String url, Map<String, String> params)
	{
		// Example: base path "/app" and url "page.jsp" post to "/app/page.jsp".
		PostMethod method = new PostMethod(basePath + "/" + url);
		applyParameters(method, params);

		try
		{
			int    status = client.executeMethod(client.getHostConfiguration(), method, client.getState());

			if (HttpStatus.SC_OK != status)
				throw new RuntimeException("Erro http nº:" + status);

			Header contentType = method.getResponseHeader("Content-Type");

			// A missing Content-Type header becomes ""; the body is returned both as bytes and as
			// a string.
			return new HttpPageContent((contentType == null) ? "" : contentType.getValue(), method.getResponseBody(), method.getResponseBodyAsString());
		}
		catch (HttpException ex)
		{
			// Only the message is kept; the original exception is not attached as the cause.
			throw new RuntimeException(ex.getMessage());
		}
		catch (IOException ex)
		{
			throw new RuntimeException(ex.getMessage());
		}
	}
}
