/*
 * Runs the Windows tasklist command filtered by image name, reads all of its output lines and
 * pulls out the process IDs with a regular expression.
 */
package com.borland.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class TaskList {
	/**
	 * Returns the IDs of the running processes with the given image name,
	 * parsed from the output of tasklist.
	 */
	public List<Integer> getProcessIDsForExecutable(String exeName) throws IOException {
		List<Integer> runningProcessIds = new ArrayList<Integer>();

		// Returns an empty list without launching any process.
		if (StringUtils.isNullOrEmpty(exeName)) {
			return runningProcessIds;
		}

		Process process = java.lang.Runtime.getRuntime().exec(
				"tasklist /FI \"IMAGENAME eq " + exeName + "\"");

		// The name is quoted so dots match literally; a line like "name.exe   1234 Console" yields
		// 1234, while header lines do not match.
		java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(
				java.util.regex.Pattern.quote(exeName) + "\\s+(\\d+).*");

		List<String> lines = readProcessOutput(process);
		for (String line : lines) {
			Matcher matcher = pattern.matcher(line);
			if (matcher.matches()) {
				String pid = matcher.group(1);

				runningProcessIds.add(Integer.parseInt(pid));
			}
		}

		return runningProcessIds;
	}

	/**
	 * Reads standard output until end of stream.
	 */
	private List<String> readProcessOutput(Process process) throws IOException {
		java.util.List<String> result = new java.util.ArrayList<String>();

		BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
		
		String line;
		while ((line = in.readLine()) != null) {
			result.add(line);
		}

		in.close();

		return result;
	}
}
