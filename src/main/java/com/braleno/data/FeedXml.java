/*
 * Turns an XML status feed held in a string into a list of MtaStatus entries. The string is parsed
 * into a DOM, with external entities switched off where the parser allows it. Every element named
 * subway, then every element named BT, is scanned for direct line children, and each line becomes
 * one MtaStatus filled from its child elements. Any parse or I/O failure makes the whole result
 * null rather than a partial list.
 */
package com.braleno.data;

import com.braleno.helper.XmlDataDocument;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class FeedXml extends XmlDataDocument 
{
    public FeedXml(){}

	public List<MtaStatus> loadStatus(String xml)
	{
		// getBytes() encodes with the platform default charset, and a null xml throws
		// NullPointerException here rather than giving a null result.
		InputStream is = new ByteArrayInputStream(xml.getBytes()); 
		return parse(is);
	}

	@Override
    protected List<MtaStatus> parse(InputStream is) 
	{
		List<MtaStatus> statuslist = new ArrayList<MtaStatus>();
		
		try 
		{
			/* Get a DocumentBuilder from the DocumentBuilderFactory. */
		    DocumentBuilderFactory domfactory = DocumentBuilderFactory.newInstance();
		    // Do not resolve external entities in the feed.
		    try
		    {
		    	// If the parser rejects a feature, the exception is swallowed and parsing goes on
		    	// with the factory defaults.
		    	domfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		    	domfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    }
		    catch (ParserConfigurationException e)
		    {
		    }
		    DocumentBuilder dombuilder = domfactory.newDocumentBuilder();

		    // Load the input XML document, parse it and return an instance of the
		    // Document class.
		    Document xmlDoc = dombuilder.parse(is);

		    Element root = xmlDoc.getDocumentElement();
		    
		    // getElementsByTagName matches case-sensitively at any depth below the root, so every
		    // subway line comes before every BT line in the list.
		    NodeList agencylinenodes = root.getElementsByTagName("subway");
		    parseAgencyNodes(agencylinenodes, statuslist);
		    agencylinenodes = root.getElementsByTagName("BT");
		    parseAgencyNodes(agencylinenodes, statuslist);
		} 
		catch (ParserConfigurationException e) 
		{
		    // Entries already gathered are dropped, so callers must handle a null list.
		    statuslist = null;
		}
		catch (SAXException e) 
		{
		    statuslist = null;
		} 
		catch (IOException e) 
		{
		    statuslist = null;
		}

	    return statuslist;
	}

	private static void parseAgencyNodes(NodeList agencylinenodes, List<MtaStatus> agencystatus)
	{
		for(int i = 0; i < agencylinenodes.getLength(); i++)
	    {
	        Node curNode = agencylinenodes.item(i);
	        NodeList childnodes = curNode.getChildNodes();
	        for(int j = 0; j < childnodes.getLength(); j++)
	        {
		        Node child = childnodes.item(j);

		        // Only direct children named line, in any letter case, count, and whitespace text
		        // nodes are skipped. A line with no known fields still adds an entry whose fields
		        // are all null.
		        if( child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equalsIgnoreCase("line") )
		        {
			        NodeList linenodes = child.getChildNodes();
			        MtaStatus stat = parseLineNode(linenodes);
			        agencystatus.add(stat);
		        }
	        }
	    }
	}
	
	private static MtaStatus parseLineNode(NodeList linenodes)
	{
		MtaStatus status = new MtaStatus();
		for(int j = 0; j < linenodes.getLength(); j++)
        {
	        Node child = linenodes.item(j);

	        // getTextContent joins all text below the element. Unknown names are ignored, a
	        // repeated name overwrites the earlier value, and missing names leave their field
	        // null.
	        if( child.getNodeType() == Node.ELEMENT_NODE )
	        {
	        	String name = child.getNodeName();
	        	String value = child.getTextContent();
	        	if( "name".equalsIgnoreCase(name) )
	        		status.name = value;
	        	else if( "status".equalsIgnoreCase(name) )
	        		status.status = value; 
	        	else if( "text".equalsIgnoreCase(name) )
	        		status.text = value;
	        	else if( "date".equalsIgnoreCase(name) )
	        		status.date = value;
	        	else if( "time".equalsIgnoreCase(name) )
	        		status.time = value;
	        }
        }
		return status;
	}

}
