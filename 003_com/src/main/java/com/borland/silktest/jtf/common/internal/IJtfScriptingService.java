package com.borland.silktest.jtf.common.internal;

import java.util.Set;

/**
 * The imports set is a parameter, so a caller can share one set across several calls and collect
 * every import in one place.
 */
public interface IJtfScriptingService {

	IJavaScriptRepresentation createScriptRepresentation(Object obj,
			Set<IImport> imports, boolean doNotCreateConstructor);

	String getJtfMethodName(String baseState);

	String getJtfNameForReadProperty(String metaName, String objectName);

	String getJtfNameForWriteProperty(String value);

	String getJtfClass(String baseStateName);

	/**
	 * Removes all technology domains from the set that have a more specific technology domain in the set.
	 * 
	 * For the technology domain tree IF <- (A, B) <- C:
	 * <code>[IF, A, B, C] -> [C]</code>
	 * 
	 * @param jtfTechDomains
	 *            a set of technology domains, can be a mixed set like <code>[IF, A, B, C]</code>
	 * @return the set without any ancestor technology domains.
	 */
	Set<String> getLeafTechDomains(Set<String> jtfTechDomains);

}
