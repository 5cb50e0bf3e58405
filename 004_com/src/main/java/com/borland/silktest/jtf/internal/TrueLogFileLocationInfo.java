/*
 * Holds where the agent wrote a TrueLog: the agent's host, the file name, or an error when the
 * file could not be written. isTrueLogFileAvailable depends only on the file name being set.
 * isLocalTrueLogFile decides whether that host is this machine.
 */
package com.borland.silktest.jtf.internal;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class TrueLogFileLocationInfo {
	
	private String agentUrl;
	private String fileName;
	private TrueLogError error;
	
	public enum TrueLogError {
		CouldNotWriteTrueLog
	}
	
	
	public TrueLogFileLocationInfo() {

	}
	
	public void setAgentUrl(String agentUrl) {
		this.agentUrl=agentUrl;
	}
	
	public void setFileName(String fileName) {
		this.fileName=fileName;
	}
	
	public void setError(TrueLogError error) {
		this.error=error;
	}
	
	public String getAgentUrl() {
		return agentUrl;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public TrueLogError getError() {
		return error;
	}
	
	public boolean isTrueLogFileAvailable() {
		if (fileName!=null) {
			return true;
		}
		return false;
	}
	
	public boolean isLocalTrueLogFile() {
		return isLoopbackAddress(agentUrl);
	}
	
	private static boolean isLoopbackAddress(String host) {
        try {
            // The stored value is resolved as a host name; a null host gives the loopback address,
            // so this returns true, while an unresolvable name returns false.
            InetAddress inetAddress = InetAddress.getByName(host);
            return (inetAddress.isLoopbackAddress());
        } catch(UnknownHostException ex) {
            return (false);
        }
    }

}
