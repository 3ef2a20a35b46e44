/*
 * Flattens a DBUnit flat XML document into a list of rows. Every element except the dataset root
 * becomes a sorted map of its attributes, plus a TABLE entry naming the element. Rows are appended
 * in document order, and getDataset returns the live list.
 */
package br.com.solsaza.test.datasource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DBUnitHandler extends DefaultHandler implements ContentHandler {

    private List<Map<String, String>> dataset = new ArrayList<>();

    @Override
    public void startElement( String uri, String localName, String qName, Attributes attributes ) throws SAXException {
        // Without namespace processing the parser may leave localName empty, so the qualified name
        // is used; attributes below get the same fallback.
        if( "".equals(localName) ) {
            localName = qName;
        }

        // The root check ignores case. An attribute literally named TABLE overwrites the
        // element-name entry.
        if( !"DATASET".equals(localName.toUpperCase()) ) {
            Map<String, String> data = new TreeMap<>();
            data.put("TABLE", localName);
            dataset.add(data);
            int len = attributes.getLength();
            for( int i = 0; i < len; i++ ) {
                String attributeName = attributes.getLocalName(i);
                if( "".equals(attributeName) ) {
                    attributeName = attributes.getQName(i);
                }
                data.put(attributeName, attributes.getValue(i));
            }
        }
    }

    public List<Map<String, String>> getDataset() {
        return dataset;
    }
}
