/*
 * Turns SAX events into path-based callbacks for an XPathHandler. A stack of XPathData mirrors the
 * open elements, and each entry's path is its parent's path plus "/" and its name, so <a><b/></a>
 * yields /a and then /a/b. notify for an element is delayed until its text arrives, its first
 * child starts, or it ends, and the notified flag stops the start and end events from repeating
 * it. notifyFinished fires at each element's end, after all of its children have finished.
 */
package br.com.solsaza.xml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SAXHandler extends DefaultHandler implements ContentHandler {
	
	private XPathHandler xpathHandler;
	
	private List<XPathData> stackElements; 

	public SAXHandler(XPathHandler xpathHandler) {
		this.xpathHandler = xpathHandler;
		this.stackElements=Collections.synchronizedList(new ArrayList<XPathData>());
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,Attributes attributes) throws SAXException {
		
		if (this.stackElements.size()>0){
			XPathData xdata=this.stackElements.get(this.stackElements.size()-1);
			if (!xdata.isNotified()){
				xdata.setNotified(true);
				this.xpathHandler.notify(xdata);				
			}
			
		}
		
		// Without namespace processing the local name is empty, so the qualified name is used
		// instead.
		localName="".equals(localName)?qName:localName;
		
		this.makeXPathData(localName, attributes);

	}
	
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if (this.stackElements.size() > 0){
			XPathData xdata=this.stackElements.get(this.stackElements.size()-1);
			if (!xdata.isNotified()){
				xdata.setNotified(true);
				this.xpathHandler.notify(xdata);				
			}
			
			xpathHandler.notifyFinished(xdata);
		}
		
		
		
		this.stackElements.remove(this.stackElements.size()-1);
	}
	
	public void makeXPathData(String localName, Attributes attributes){
		int len = attributes.getLength();
		
		XPathData xpathData=new XPathData();
		Map<String, String> attrs = xpathData.getAttrs();
		
		// Element's attributes
		for (int i = 0; i < len; ++i) {
			String attrLocalName = attributes.getLocalName(i);
			
			// The same fallback applies to attribute names, so attribute keys match those given in
			// mapping rules.
			attrLocalName="".equals(attrLocalName)?attributes.getQName(i):attrLocalName;
			
			attrs.put(attrLocalName, attributes.getValue(i));
		}
		
		
		StringBuilder path = new StringBuilder();
		
		if (this.stackElements.size() > 0){
			path = path.append(this.stackElements.get(this.stackElements.size()-1).getPath());
		}
		
		path = path.append("/").append(localName);
		
		xpathData.setPath(path.toString());
		this.stackElements.add(xpathData);		
	}
	
	@Override
	public final void characters(char data[], int start, int length) {
		String val=new String(data, start, length);

		// Whitespace-only text between elements is ignored; each nonblank chunk replaces the value
		// with its trimmed text and triggers notify again, even if the element was already
		// notified.
		if (this.stackElements.size()>0 && val.trim().length()>0){
			XPathData xPathData = this.stackElements.get(this.stackElements.size()-1);
			xPathData.setValue(val.trim());
			xPathData.setNotified(true);
			this.xpathHandler.notify(xPathData);
		}
	}

}
