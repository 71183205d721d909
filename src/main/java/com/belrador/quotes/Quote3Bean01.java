/*
 * Bean form of a quote with four string fields (a work-in-progress payload, source, author and
 * quote), used to move quotes to and from XML. Setters turn null into an empty string, and the
 * copy constructor, assign and equals treat a null argument as an all-empty bean. toXml writes one
 * Quote3Bean01 element with a child per field, ToXml wraps many of them in one root element, and
 * FromXML parses a file, finds every Quote3Bean01 element at any depth and fills a new bean from
 * each one's children.
 */
package com.belrador.quotes;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Quote3Bean01 {
    
    private String WipPayload = "";
    private String Source = "";
    private String Author = "";
    private String Quote = "";

    public Quote3Bean01() { }

    public Quote3Bean01(Quote3 ref) {
        Source = ref.sSource;
        Author = ref.sAuthor;
        Quote = ref.sQuote;
    }
    
    /**
     * A null source is replaced by a new empty bean, so the copy ends up with four empty fields.
     */
    public Quote3Bean01(Quote3Bean01 ref) {
        if(ref == null)
            ref = new Quote3Bean01();
        WipPayload = ref.WipPayload;
        Source = ref.Source;
        Author = ref.Author;
        Quote = ref.Quote;
    }


    public String getWipPayload() {
        return WipPayload;
    }
   
    public String getSource() {
        return Source;
    }

    public String getAuthor() {
        return Author;
    }
    
    public String getQuote() {
        return Quote;
    }
   
    public void setWipPayload(String ref) {
        if(ref == null)
            ref = "";
        this.WipPayload = ref;
    }

    public void setSource(String ref) {
        if(ref == null)
            ref = "";
        this.Source = ref;
    }

    public void setAuthor(String ref) {
        if(ref == null)
            ref = "";
        this.Author = ref;
    }

    public void setQuote(String ref) {
        if(ref == null)
            ref = "";
        this.Quote = ref;
    }


    /**
     * True when all four fields are empty; the first non-empty field, checked in the order
     * payload, source, author, quote, ends the check with false, while a null field met before any
     * non-empty one ends it with true.
     */
    public boolean isNull() {
        if(this.WipPayload == null)
            return true;
        if(!this.WipPayload.equals(""))
            return false;
        if(this.Source == null)
            return true;
        if(!this.Source.equals(""))
            return false;
        if(this.Author == null)
            return true;
        if(!this.Author.equals(""))
            return false;
        if(this.Quote == null)
            return true;
        if(!this.Quote.equals(""))
            return false;
        return true;
    }
 
    /**
     * This overloads rather than overrides Object.equals, so code that calls equals(Object), as
     * collections do, still compares by identity. Here all four fields must match exactly, and a
     * null argument is compared as an empty bean.
     */
    public boolean equals(Quote3Bean01 ref) {
        if(this == ref)
            return true;
        if(ref == null)
            ref = new Quote3Bean01();
        if(!this.WipPayload.equals(ref.WipPayload))
            return false;
        if(!this.Source.equals(ref.Source))
            return false;
        if(!this.Author.equals(ref.Author))
            return false;
        if(!this.Quote.equals(ref.Quote))
            return false;
        return true;
    }
    
    public void assign(Quote3Bean01 ref) {
        if(ref == null)
            ref = new Quote3Bean01();
        this.WipPayload = ref.WipPayload;
        this.Source = ref.Source;
        this.Author = ref.Author;
        this.Quote = ref.Quote;
    }

    /**
     * Each child's name and text go through setField. The child list also holds the whitespace
     * text nodes between elements, which setField accepts and ignores, so false comes only from a
     * null name or text.
     */
    private boolean set(Node val) {
        if(val == null)
            return false;
        NodeList nodes = val.getChildNodes();
        int nelem = nodes.getLength();
        for (int ss = 0; ss < nelem; ss++) {
            Node node = nodes.item(ss);
            if(!this.setField(node.getNodeName(), node.getTextContent()))
                return false;
        }
        return true;
    }
 
    /**
     * Unknown tags, including whitespace text nodes, are skipped but still return true, so extra
     * elements do not fail a load.
     */
    private boolean setField(String sTag, String sValue) {
        if(sTag == null || sValue == null)
            return false;
        if(sTag.equals("WipPayload")) {
            setWipPayload(sValue);
            return true;
        }
        if(sTag.equals("Source")) {
            setSource(sValue);
            return true;
        }
        if(sTag.equals("Author")) {
            setAuthor(sValue);
            return true;
        }
        if(sTag.equals("Quote")) {
            setQuote(sValue);
            return true;
        }
        return true;
    }
 
    public static Quote3Bean01[] FromXML(File file) throws Exception {
        ArrayList<Quote3Bean01> list = new ArrayList<>();
        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        domFactory.setNamespaceAware(false); 
        // Do not resolve external entities
        domFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        domFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        domFactory.setExpandEntityReferences(false);
        DocumentBuilder builder = domFactory.newDocumentBuilder();
        // parse throws on malformed XML or an unreadable file, and FromXML passes that exception
        // on to its caller.
        Document doc = builder.parse(file);
        XPath xpath = XPathFactory.newInstance().newXPath();
        // The path matches Quote3Bean01 elements at any depth, so the root name written by ToXml
        // is never checked; a file with none of them gives an empty array.
        XPathExpression expr =  xpath.compile("//Quote3Bean01");
        NodeList nodes = (NodeList) expr.evaluate(doc, XPathConstants.NODESET);
        for(int i = 0; i < nodes.getLength(); i++) {
            Node val = nodes.item(i);
            Quote3Bean01 ref = new Quote3Bean01();
            if(!ref.set(val))
                throw new Exception("Error: Invalid xml data.");
            list.add(ref);
        }
        Quote3Bean01[] dresult = new Quote3Bean01[list.size()];
        list.toArray(dresult);
        return dresult;
    }
    
    public String toXml() {
        StringBuilder sb = new StringBuilder();
        
        // Each element goes on its own line; FromXML finds fields by tag name, so the newlines
        // only add whitespace text nodes that set skips.
        sb.append("<Quote3Bean01>\n");

        sb.append("<WipPayload>");
        sb.append(Escape(WipPayload));
        sb.append("</WipPayload>\n");

        sb.append("<Source>");
        sb.append(Escape(Source));
        sb.append("</Source>\n");

        sb.append("<Author>");
        sb.append(Escape(Author));
        sb.append("</Author>\n");

        sb.append("<Quote>");
        sb.append(Escape(Quote));
        sb.append("</Quote>\n");

        sb.append("</Quote3Bean01>\n");
        return sb.toString();
    }

    /** The text with &, < and > written as entities, which the parser reads back as they were.
     */
    private static String Escape(String sText) {
        // The ampersand is replaced first, since doing it after the others would turn the & of
        // &lt; into &amp;lt;. String.valueOf writes "null" for a null field.
        return String.valueOf(sText).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * An empty array yields only the root start and end lines; a null element throws
     * NullPointerException from the toXml call.
     */
    public static String ToXml(Quote3Bean01[] array) {
        StringBuilder sb = new StringBuilder();
        sb.append("<com.belrador.quotes>\n");
        for(int ss=0; ss < array.length;ss++) 
            sb.append(array[ss].toXml());   
        sb.append("</com.belrador.quotes>\n");
        return sb.toString();
    }
 
}
