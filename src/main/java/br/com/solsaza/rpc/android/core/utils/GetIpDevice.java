/*
 * Returns the first non-loopback address found by walking the device's network interfaces in the
 * order the platform lists them, or a fixed placeholder when there is none. A null interface list
 * raises NullPointerIpExeception. A SocketException is logged and rethrown with a new message.
 */
package br.com.solsaza.rpc.android.core.utils;

import android.text.format.Formatter;

import br.com.solsaza.rpc.android.core.exception.NullPointerIpExeception;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Pega IP do dispositivo.
 */
public final class GetIpDevice {

    public static String execute() throws NullPointerIpExeception, SocketException {

        try {

            final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

            if (networkInterfaces == null) {

                throw new NullPointerIpExeception("Falha ao tentar pegar IP");
            }

            while (networkInterfaces.hasMoreElements()) {

                final Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();

                while (inetAddresses.hasMoreElements()) {

                    final InetAddress inetAddress = inetAddresses.nextElement();

                    // Only loopback addresses are skipped, so an IPv6 or link-local address is
                    // returned if it is listed first.
                    if (!inetAddress.isLoopbackAddress()) {

                        // The string is built by Formatter.formatIpAddress from the address's
                        // hashCode.
                        return Formatter.formatIpAddress(inetAddress.hashCode());
                    }
                }
            }

            return "000.000.000.00";

        } catch (SocketException e) {

            RecargaLog.logging("SocketException","***** IP", e);

            throw new SocketException("Falha ao tentar pegar id");
        }
    }
}
