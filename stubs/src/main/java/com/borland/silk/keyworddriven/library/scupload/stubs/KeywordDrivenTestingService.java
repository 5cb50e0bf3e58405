/*
 * Without @WebParam, which generated interfaces carry, JAX-WS names the parameters arg0, arg1 and
 * so on.
 */
package com.borland.silk.keyworddriven.library.scupload.stubs;

import java.util.List;

import javax.activation.DataHandler;
import javax.jws.WebService;

/**
 * Stand-in for the generated client interface of the test-management server's keyword-driven
 * testing web service; it holds only the operations the keyword library uploader calls.
 */
@WebService(name = "KeywordDrivenTestingService", targetNamespace = "http://www.borland.com/sctm/webservice")
public interface KeywordDrivenTestingService {

	/**
	 * @return the session id for the other calls
	 */
	long logonUser(String user, String password) throws WSFaultException;

	List<KeywordLibrary> getKeywordLibraries(long sessionId) throws WSFaultException;

	KeywordLibrary createLibrary(long sessionId, String name, String description) throws WSFaultException;

	void uploadKeywordLibraryStreaming(KeywordLibrary library, String sourceLabel, DataHandler libraryZip,
			boolean keepUsedKeywords, long sessionId) throws WSFaultException;
}
