/*
 * Builds JNDI lookup names from a service name, an optional EAR name and the thread's context
 * class loader. getClassLoaderType classifies the loader by its class name, and getClassLoaderText
 * renders the loader as a slash-separated string. getName picks the name form from that type and,
 * in the modular case, cuts the module and EAR names out of that text.
 */
package br.com.solsaza.util;

import java.text.MessageFormat;

public class NamingMaker
{
	private static final NamingMaker instance = new NamingMaker();

	public enum CLType {STANDARD, MODULAR, HIERARCHICAL}

	private NamingMaker()
	{}

	public static NamingMaker getInstance()
	{
		return instance;
	}

	public String getClassLoaderText()
	{
		Thread      currentThread = Thread.currentThread();
		ClassLoader loader        = currentThread.getContextClassLoader();
		String      cl            = loader.toString();

		// Loaders whose class name contains ".Web" are rendered as the URL of their root resource
		// instead of their toString text, so a deployment path can be searched in it.
		if (loader.getClass().getName().contains(".Web"))
			cl = loader.getResource("").toString();

		// substituir no caminho as barras invertidas por barras
		cl = cl.replace('\\', '/');

		return cl;
	}

	public CLType getClassLoaderType()
	{
		Thread      currentThread = Thread.currentThread();
		ClassLoader loader        = currentThread.getContextClassLoader();

		String name = loader.getClass().getName();

		// The exact module loader name is tested first because it also starts with "org.jboss" and
		// would otherwise be classed as HIERARCHICAL.
		if (name.equals("org.jboss.modules.ModuleClassLoader"))
			return CLType.MODULAR;

		if (name.startsWith("org.jboss"))
			return CLType.HIERARCHICAL;

		return CLType.STANDARD;
	}

	private String getEarNameFromClassloader()
	{
		String cl = this.getClassLoaderText();

		// Scans back from ".ear" to the nearest '/' and keeps the segment between them; without
		// ".ear" the index is -1, the loop never runs and the name is empty.
		int i  = cl.indexOf(".ear");
		int ii = i;

		String str = null;

		for (; (str == null) && (ii > 1); ii--)
			if (cl.charAt(ii - 1) == '/')
				str = cl.substring(ii, i);

		if (str == null)
			str = "";

		// Example: "/deploy/tmp42shop.ear/lib" gives "tmp42shop", dropping the prefix leaves
		// "42shop", and the loop below skips leading digits to return "shop"; an all-digit segment
		// is returned unchanged.
		if (str.startsWith("tmp"))
			str = str.substring(3);

		//Obter o nome a partir do inicio de uma letra
		for (int no = 0; no < str.length(); no++)
			if ((str.charAt(no) < '0') || (str.charAt(no) > '9'))
				return str.substring(no, str.length());

		return str;
	}

	public String getName(String name)
	{
		return getName(null, name);
	}

	private String getSimpleName(String name)
	{
		StringBuilder str        = new StringBuilder();
		// Example: "a/svc.Bean/remote" has three parts and becomes "svc.Bean/remote"; a two-part
		// name is rejoined whole; any other part count yields an empty string.
		String        array[]    = name.split("\\/");
		int           beginIndex = -1;

		if (array.length == 3)      //bundle.componente/remote
			beginIndex = 1;
		else if (array.length == 2)    //bundle.local
			beginIndex = 0;

		String divisor = "";

		if (beginIndex > -1)
			for (int i = beginIndex; (i < array.length); i++, divisor = "/")
				str.append(divisor).append(array[i]);

		return str.toString();
	}

	/**
	 * Para cada tipo de container, obter o nome para consulta ao serviço JNDI
	 * no descritor do EAR deve existir a tag: <module-name>{nome-do-modulo}</module-name>
	 * no módulo relativo ao nome passado no parâmetro: [prefixo.sufixo]/remote, [prefixo.sufixo].local
	 *
	 * @param _nameEAR - do nome do EAR a ser buscado o serviço
	 * @param name     - [prefixo.sufixo]/remote, [prefixo.sufixo].local
	 * @return Nome para busca de serviço no JNDI
	 */
	public String getName(String _nameEAR, String name)
	{
		if (name.indexOf("java:") >= 0)
			return name;

		String nameService = getSimpleName(name);

		CLType type = getClassLoaderType();

		String cl = getClassLoaderText();

		if (type.equals(CLType.MODULAR))
		{
			StringBuilder nameBuilder = new StringBuilder();

			String earName = _nameEAR;

			if ((earName == null) || earName.equals(""))
				earName = this.getEarNameFromClassloader();

			// The module name is the text between "deployment." and ".jar", e.g.
			// "deployment.core.jar" gives "core"; if either marker is missing it is empty.
			int    i          = cl.indexOf("deployment.");
			String moduleName = "";

			i += (i > -1) ? "deployment.".length() : 0;

			i = (cl.startsWith("deployment.")) ? "deployment.".length() : i;

			int ii = cl.indexOf(".jar");

			moduleName = ((i > 0) && (ii > 0)) ? (cl.substring(i, ii)) : "";

			// Example: service "x/svc.Bean/remote", module "core" and EAR "shop" give
			// "java:global/core/shop/svc.Bean".
			String name2 = nameService.replace("/remote", "");

			if (!("".equals(earName)))    //Tem EAR
				nameBuilder.append("java:global/").append(moduleName).append("/").append(earName).append("/").append(name2);
			else
				nameBuilder.append("java:global/").append(moduleName).append("/").append(name2);

			return nameBuilder.toString();
		}

		String array[] = name.split("\\/");    //[prefixo]/[sufixo]

		if (array.length < 3)    //[prefixo].[sufixo]/remote (EJB)
			return name;

		if (!type.equals(CLType.STANDARD))
		{
			// With a non-empty EAR name the result is "ear/simple name"; otherwise the EAR segment
			// is recovered from the class loader path.
			if (type.equals(CLType.HIERARCHICAL))
				return ((_nameEAR != null) && !_nameEAR.equals("")) ?
				       MessageFormat.format("{0}/{1}", _nameEAR, this.getSimpleName(name)) :
				       new StringBuilder(this.getEarNameFromClassloader()).append("/").append(nameService).toString();

			if (type.equals(CLType.MODULAR))
				return null;
		}
		else if (_nameEAR != null)
			return MessageFormat.format("{0}/{1}", _nameEAR, this.getSimpleName(name));

		// Reached only by a standard loader with a null EAR name, which keeps the three-part name
		// as given.
		return name;
	}
}
