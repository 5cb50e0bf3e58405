package com.borland.silk.keyworddriven.library.scupload.stubs;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Stand-in for the generated client service of the test-management server's keyword-driven
 * testing web service. The WSDL is read from the given location (the server publishes it there).
 */
@WebServiceClient(name = "KeywordDrivenTestingServiceService", targetNamespace = "http://www.borland.com/sctm/webservice")
public class KeywordDrivenTestingServiceService extends Service {
	private static final QName PORT_NAME = new QName("http://www.borland.com/sctm/webservice", "KeywordDrivenTestingServicePort");

	/**
	 * Only this constructor exists; a wsimport-generated service also has a no-argument one using
	 * its built-in WSDL location.
	 */
	public KeywordDrivenTestingServiceService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	@WebEndpoint(name = "KeywordDrivenTestingServicePort")
	public KeywordDrivenTestingService getKeywordDrivenTestingServicePort(WebServiceFeature... features) {
		return super.getPort(PORT_NAME, KeywordDrivenTestingService.class, features);
	}
}
