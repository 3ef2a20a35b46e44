/*
 * Creates dynamic proxies for a remote interface that spread calls across several hosts, each
 * reached through a JBoss jnp JNDI lookup. `newInstance` resolves the JNDI name with
 * `getRealJndi`. On first use of a name it builds one `FacadeInfo` per host from the `hosts`
 * property and caches the array in a static map, so all proxies for that name share host state. On
 * each call, `invoke` picks a host index via `FacadeInfo.getNextIndex`. It skips hosts that failed
 * in the last five minutes, reloads hosts whose looked-up object is null, and marks a host failed
 * when the remote call cannot connect.
 */
package br.com.solsaza.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BalancerInvocationHandler implements InvocationHandler {

    private static final Logger LOG = LoggerFactory.getLogger(BalancerInvocationHandler.class.getName());
    /**
     * Resolved JNDI name to its per-host facades, shared by every proxy in this class loader.
     */
    private static final Map<String, FacadeInfo[]> facadesMap = new ConcurrentHashMap<>();

    /**
     * Shared with the cached array, so error marks made by one proxy are seen by all.
     */
    private FacadeInfo[] facadeInfos;

    private BalancerInvocationHandler(FacadeInfo[] facadeInfos) {
        this.facadeInfos = facadeInfos;
    }

    /**
     * Reads the comma-separated `hosts` property, e.g. `a,b` -> [`a`,`b`], defaulting to
     * `localhost`. Entries are not trimmed.
     */
    private static String[] getHosts() {
        String hosts = System.getProperty("hosts", "localhost");
        if (hosts == null) {
            hosts = "localhost";
        }
        return hosts.split(",");
    }

    public static void loadFacadeInfo(FacadeInfo facadeInfo) throws NamingException {

        Properties p = new Properties();
        p.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
        p.put(Context.URL_PKG_PREFIXES, "jboss.naming:org.jnp.interfaces");
        // Each host is looked up through its own naming provider, on the port given with it in "hosts" (default 1099).
        p.put(Context.PROVIDER_URL, MessageFormat.format("jnp://{0}:{1}", facadeInfo.getServerName(), facadeInfo.getServerPort()));

        // A failure building the context propagates as NamingException, unlike the lookup below.
        InitialContext ic = new InitialContext(p);
        Object o = null;
        try {
            LOG.info(MessageFormat.format("Load FacadeInfo- Lookup em {0} ", facadeInfo.getJndiName()));
            o = ic.lookup(facadeInfo.getJndiName());
            facadeInfo.setFacade(o);
        } catch (Throwable t) {
            facadeInfo.setFacade(null);
            facadeInfo.setLastErrorTime(System.currentTimeMillis());
            LOG.info(MessageFormat.format("Load FacadeInfo ERRO fazendo Lookup em {0}  - Erro : {1}",
                    facadeInfo.getJndiName(), t.getMessage()));
        }
    }

    public enum CLType {
        UNIFIED, STANDARD
    };

    /**
     * UNIFIED when this class's loader class name starts with `org.jboss`; it decides how
     * `getRealJndi` prefixes names.
     */
    private static final BalancerInvocationHandler.CLType classLoaderType = BalancerInvocationHandler.class.getClassLoader().getClass().getName().startsWith("org.jboss") ? BalancerInvocationHandler.CLType.UNIFIED : BalancerInvocationHandler.CLType.STANDARD;

    /**
     * Parses the loader's `toString`, walking back from `.ear` to the preceding `/`, then dropping
     * a `tmp` prefix and leading digits. For example, `.../deployment5/app.ear` gives `app`. Text
     * with no `.ear` gives "".
     */
    private static String getEarNameFromClassloader() {
        final String cl = BalancerInvocationHandler.class.getClassLoader().toString();
        // UnifiedLoaderRepository3(lm=app-web.war,parent=tmp/deploy/deployment5/app.ear, ..
        final int earIndex = cl.indexOf(".ear");

        String earName = null;
        for (int i = earIndex; earName == null && i > 1; i--) {
            if (cl.charAt(i - 1) == '/') {
                earName = cl.substring(i, earIndex);
            }
        }
        if (earName == null) {
            earName = "";
        }

        if (earName.startsWith("tmp")) {
            earName = earName.substring(3);
        }

        for (int i = 0; i < earName.length(); i++) {
            if (earName.charAt(i) < '0' || earName.charAt(i) > '9') {
                return earName.substring(i, earName.length());
            }
        }
        return earName;
    }

    /**
     * Keeps the last two `/` segments of a three-segment name (`app/Bean/remote` -> `Bean/remote`)
     * or both of a two-segment name. Any other count gives "".
     */
    private static String getSimpleName(String jndi) {
        StringBuilder sb = new StringBuilder();
        String[] jndiDesc = jndi.split("\\/");
        int first = -1;
        if (jndiDesc.length == 3) {
            first = 1;
        } else if (jndiDesc.length == 2) {
            first = 0;
        }
        if (first > -1) {
            String s = "";
            for (int i = first; i < jndiDesc.length; i++) {
                sb.append(s).append(jndiDesc[i]);
                s = "/";
            }
        }

        return sb.toString();
    }

    public static String getRealJndi(String moduleName, String jndi) throws ServiceLocatorException {
        String realJndi;
        // Names containing `java:` or having fewer than three segments are used unchanged.
        if (jndi.indexOf("java:") >= 0 || jndi.split("\\/").length < 3) {
            return jndi;
        }
        String jndiName = getSimpleName(jndi);
        if (classLoaderType.equals(CLType.STANDARD)) {
            if (moduleName == null) {
                realJndi = jndi;
            } else {
                realJndi = MessageFormat.format("{0}/{1}", moduleName, getSimpleName(jndi));
            }
        } else {
            if (moduleName != null && !moduleName.equals("")) {
                // For example, module `mod` and `app/Bean/remote` give `mod/Bean/remote`; with no
                // module the EAR name from the loader is used as the prefix.
                realJndi = MessageFormat.format("{0}/{1}", moduleName, getSimpleName(jndi));
            } else {

                String s = getEarNameFromClassloader();
                StringBuilder sb = new StringBuilder(s);
                sb.append("/").append(jndiName);
                realJndi = sb.toString();
            }
        }
        if (realJndi == null) {
            throw new ServiceLocatorException("resource [" + jndi + "] not found");

        }
        return realJndi;
    }

    public boolean facadeHasRecentlyError(FacadeInfo facadeInfo) throws NamingException {
        //Se já deu algum erro recente não recarregar o facade nos próximos 5 min.
        if (((System.currentTimeMillis() - facadeInfo.getLastErrorTime()) / 60000) < 5) {
            LOG.info(MessageFormat.format("Servidor {0} - Bean - {1} tem erro recente.", facadeInfo.getServerName(), facadeInfo.getJndiName()));
            return true;
        } else if (facadeInfo.getFacade() == null) {
            LOG.info(MessageFormat.format("Executando RELOAD Servidor {0} - Bean - {1}", facadeInfo.getServerName(), facadeInfo.getJndiName()));
            loadFacadeInfo(facadeInfo);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public static <T> T newInstance(String moduleName, String jndi, Class<?> remote) throws Exception {
        String realJndi;

        realJndi = getRealJndi(moduleName, jndi);
        // Check-then-put: hosts are looked up only the first time a resolved name is seen.
        FacadeInfo[] facadeInfos = facadesMap.get(realJndi);
        if (facadeInfos == null) {
            String[] hosts = getHosts();
            facadeInfos = new FacadeInfo[hosts.length];
            int i = 0;
            for (String host : hosts) {
                facadeInfos[i] = new FacadeInfo(null, host, realJndi);
                loadFacadeInfo(facadeInfos[i]);
                i++;
            }
            facadesMap.put(realJndi, facadeInfos);
        }

        // The proxy is defined in the calling thread's context loader, and `remote` must be an
        // interface for `Proxy` to accept it.
        ClassLoader applicationModuleClassLoader = Thread.currentThread().getContextClassLoader();
        BalancerInvocationHandler handler = new BalancerInvocationHandler(facadeInfos);
        return (T) Proxy.newProxyInstance(applicationModuleClassLoader, new Class[]{remote}, handler);
    }

    public static <T> T newInstance(String jndi, Class<?> remote) throws Exception {
        return newInstance(null, jndi, remote);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        int i = 0;
        Object retVal = null;
        boolean noServerAvailable = true;
        // Makes at most one attempt per host; a host with a recent error uses up an attempt
        // without being called.
        while (i < this.facadeInfos.length) {
            FacadeInfo facadeInfo;
            // A failure while choosing or reloading a facade is reported as no server available
            // as long as no facade has answered yet
            try {
                int idx = FacadeInfo.getNextIndex(this.facadeInfos.length);
                facadeInfo = this.facadeInfos[idx];

                if (facadeHasRecentlyError(facadeInfo)) // Se já deu algum erro recente, pegar o proximo
                {
                    i++;
                    continue;
                }
            } catch (Throwable t) {
                if (noServerAvailable) {
                    throw new RuntimeException("No server(s) available");
                }
                throw t;
            }
            try {
                // `method.invoke` wraps exceptions thrown by the remote object, so the cause is
                // what the caller receives.
                retVal = method.invoke(facadeInfo.getFacade(), args);
                noServerAvailable = false;
                return retVal;
            } catch (Throwable e) {
                if (e.getCause() != null) {
                    Throwable cause = e.getCause();
                    LOG.error(MessageFormat.format("Error invoking facadeInfo {0} ", cause.getMessage()));

                    // Only connection failures mark the host, which clears its facade so the next
                    // call skips it and later reloads it. The exception is still thrown rather
                    // than retried on another host.
                    if (cause.getClass().getName().equals("org.jboss.remoting.CannotConnectException")) {
                        facadeInfo.setLastErrorTime(System.currentTimeMillis());
                        facadeInfo.setFacade(null);
                    }
                    throw cause;
                } else {
                    // A failure with no cause is not rethrown; the loop moves on, and if nothing
                    // else answers the result is null.
                    noServerAvailable = false;
                }
            }
            i++;
        }
        // Reached when every host was skipped for a recent error.
        if (noServerAvailable) {
            throw new RuntimeException("No server(s) available");
        }
        return retVal;
    }

}
