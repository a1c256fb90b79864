/*
 * Makes android.util.Xml hand out a SAX reader built by the JDK, so that parsing through Xml works
 * in Robolectric tests.
 */
package com.dravorio;

import android.util.Xml;

import javax.xml.parsers.SAXParserFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.XMLReader;

/**
 * Stand-in for the platform's native Expat SAX reader, which the Robolectric host lacks: Xml.parse
 * reads through the JDK's SAX parser instead.
 */
@Implements(Xml.class)
public class ShadowXml {
	@Implementation
	protected static XMLReader newXMLReader() throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// With namespace awareness on, the reader reports namespace URIs and local names to its
		// content handler.
		factory.setNamespaceAware(true);
		return factory.newSAXParser().getXMLReader();
	}
}
