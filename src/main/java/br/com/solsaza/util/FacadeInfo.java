package br.com.solsaza.util;

import java.util.concurrent.atomic.AtomicInteger;

public class FacadeInfo {

    private static final AtomicInteger index = new AtomicInteger(0);

    private Object facade;
    private long lastErrorTime;
    private String serverName;
    private String serverPort;
    private String jndiName;

    public FacadeInfo(Object facade, String serverName, String jndiName) {
        super();

        // "srv:1100" gives host srv and port 1100; "srv" gives port 1099; a string with more than
        // one colon also keeps 1099.
        String[] serverParts = serverName.split(":");

        this.facade = facade;
        this.lastErrorTime = 0;
        this.serverName = serverParts[0];
        this.serverPort = (serverParts.length == 2) ? serverParts[1] : "1099";
        this.jndiName = jndiName;
    }

    public void setServername(String servername) {
        if (servername.split("jnp").length > 1) {
            servername = servername.split("jnp://")[1];
            String[] s = servername.split(":");
            this.serverName = s[0];
            this.serverPort = s[1];
        } else {
            String[] serverParts = servername.split(":");
            this.serverName = serverParts[0];
            this.serverPort = (serverParts.length == 2) ? serverParts[1] : "1099";
        }
    }

    public Object getFacade() {
        return facade;
    }

    public void setFacade(Object facade) {
        this.facade = facade;
    }

    public long getLastErrorTime() {
        return lastErrorTime;
    }

    public void setLastErrorTime(long lastErrorTime) {
        this.lastErrorTime = lastErrorTime;
    }

    public String getServerName() {
        return serverName;
    }

    public String getJndiName() {
        return jndiName;
    }

    public String getServerPort() {
        return serverPort;
    }

    /**
     * Returns 1, 2 and so on up to serversQty - 1, then resets and returns 0; with serversQty 3
     * starting from 0 the calls give 1, 2, 0, 1.
     */
    public static int getNextIndex(int serversQty) {
        if (index.get() < serversQty - 1) {
            return index.addAndGet(1);
        } else {
            index.set(0);
        }
        return 0;
    }

}
