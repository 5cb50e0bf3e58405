/*
 * Uploads a packaged keyword library file to a server through its keyword-driven testing SOAP web
 * service. uploadKeywordLibrary builds the endpoint URL from a host or host:port string and logs
 * on. It then finds or creates the library by name and streams the file using MTOM. The service
 * port and session id are stored in fields during the call and reused by every later request in
 * it.
 */
package com.borland.silk.keyworddriven.library.scupload;

import com.borland.silk.keyworddriven.library.scupload.stubs.KeywordDrivenTestingService;
import com.borland.silk.keyworddriven.library.scupload.stubs.KeywordDrivenTestingServiceService;
import com.borland.silk.keyworddriven.library.scupload.stubs.KeywordLibrary;
import com.borland.silk.keyworddriven.library.scupload.stubs.WSFaultException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.MTOMFeature;

public class KeywordLibraryUploader {
	private static final String SC_WS_NAMESPACE_URI = "http://www.borland.com/sctm/webservice";
	private static final String SC_KEYWORD_WEBSERVICE_URL = "/Services1.0/jaxws/kdt";
	
	private KeywordDrivenTestingService service;
	private long sessionId;

	public void uploadKeywordLibrary(String libraryName, File libraryFile, String scIpAndPort, String scUser, String scPassword, String sourceLabel, boolean deleteUsedKeywords) throws  WSFaultException, NumberFormatException, MalformedURLException {
	    // lastIndexOf splits at the final colon, so "server:8080" gives host "server" and port
	    // 8080; a non-numeric port throws NumberFormatException, and a string with no colon, or a
	    // leading one, uses the scheme's default port.
	    int splitIndex = scIpAndPort.lastIndexOf(':');
	    URL soapURL;
	    if (splitIndex > 0) {
	        soapURL = new URL("http", scIpAndPort.substring(0, splitIndex), Integer.parseInt(scIpAndPort.substring(splitIndex + 1)), SC_KEYWORD_WEBSERVICE_URL);
	    } else {
	        soapURL = new URL("http", scIpAndPort, SC_KEYWORD_WEBSERVICE_URL);
	    }
	    
	    QName qualifiedWebServiceName = new QName(SC_WS_NAMESPACE_URI, KeywordDrivenTestingServiceService.class.getSimpleName());

	    KeywordDrivenTestingServiceService serviceService = new KeywordDrivenTestingServiceService(soapURL, qualifiedWebServiceName);
	    
	    // Get access to the KeywordDrivenTestingService of Silk Central
	    service = serviceService.getKeywordDrivenTestingServicePort(new MTOMFeature(4096*256));
	    
	    // Log in to SC
	    sessionId  = service.logonUser(scUser, scPassword);
	    
	    BindingProvider bp = (BindingProvider)service;
	    Map<String,Object> map = bp.getRequestContext();
	    // Sets a chunk size of 8192 for the streaming HTTP transport on this port's request
	    // context, which affects the upload below.
	    map.put("com.sun.xml.ws.transport.http.client.streaming.chunk.size", 8192);
	    	    
	    KeywordLibrary library = null;

	    // Every library is checked without breaking early, so if several share the name the last
	    // match is used.
	    for (KeywordLibrary lib : service.getKeywordLibraries(sessionId)) {
	      if (lib.getName().equals(libraryName))
	        library = lib;
	    }

	    if (library == null) {
	       library = service.createLibrary(sessionId, libraryName, sourceLabel);
	    }
	    
	    File file = libraryFile;
	    DataHandler dh = new DataHandler(new FileDataSource(file));
	    
	    // Passes the inverse of deleteUsedKeywords as the fourth argument.
	    service.uploadKeywordLibraryStreaming(library, sourceLabel, dh, !deleteUsedKeywords, sessionId);
	}
}
