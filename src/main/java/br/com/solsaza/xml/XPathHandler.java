package br.com.solsaza.xml;

/**
 * Receives element events from SAXHandler identified by their slash-separated path from the root.
 */
public interface XPathHandler {
	/**
	 * Called once for each element, when its text is read or when a child
	 * element or its own end is reached. You can get all information from the
	 * param xpathData
	 * 
	 * @param xpathData -
	 *            contains the path of the xml element and the values of the
	 *            atributes
	 */
	public void notify(XPathData xpathData);
	
	/**
	 * Call when does not exists more inside the mark, it means that all things
	 * inside that mark was handled by {@link #notify(XPathData)} or by descendants
	 * marks {@link #notifyFinished(XPathData)}
	 * 
	 * @param xpathData -
	 *            contains the path of the xml element and the values of the atributes
	 */
	void notifyFinished(XPathData xpathData);

}
