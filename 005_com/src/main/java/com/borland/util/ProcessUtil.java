/*
 * Helpers for local processes: killing processes by executable name, reading the current JVM's
 * process id, and launching a heartbeat executable from the open agent home with this process's
 * id.
 */
package com.borland.util;

import java.io.IOException;
import java.lang.management.ManagementFactory;

public class ProcessUtil {
    /**
     * Kill local processes by name.
     * .exe extension is mandatory on Windows
     *
     * @param executableName Process executable name.
     */
    public static void killProcessByName(String executableName) {
        // On Mac, killall is started without waiting for it to finish. Every other platform takes
        // the taskkill path: /f forces termination, /IM selects by image name, and the call blocks
        // until taskkill exits.
        if (SystemUtil.isMacOs()) {
            try {
                Runtime.getRuntime().exec(new String[] {"killall", executableName});
            } catch (IOException e) {
                // do nothing
            }
        } else {
            ProcessBuilder taskKillBuilder = new ProcessBuilder("taskkill.exe",
                    "/f",
                    "/IM",
                    executableName);
            try {
                Process process = taskKillBuilder.start();
                process.waitFor();
            } catch (IOException e) {
                // do nothing
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers can still see the interruption.
                Thread.currentThread().interrupt();
            }
        }
    }

    public static int getProcessId() {
        // The runtime name usually has the form "pid@host", so "1234@box" yields 1234. Any other
        // form makes parseInt throw NumberFormatException.
        String vmName = ManagementFactory.getRuntimeMXBean().getName();

        String[] parts = vmName.split("@");

        int processId = Integer.parseInt(parts[0]);

        return processId;
    }

    public static Exception startHeartbeatProcess(int processId, String clientName, String host, int infoServicePort)
    {
        // The executable path is wrapped in quotes. Process id, client name, host and port are
        // passed as separate string arguments.
        ProcessBuilder heartBeatBuilder = new ProcessBuilder("\"" + FileUtils.getOpenAgentHome() +
                "/CommonUI/heartBeat_x86.exe\"",
            String.valueOf(processId),
            clientName, host, String.valueOf(infoServicePort));

        try
        {
            // The heartbeat process is started but not waited for. A start failure is returned
            // rather than thrown, and null means the launch succeeded.
            heartBeatBuilder.start();
        }
        catch (IOException e)
        {
            return e;
        }

        return null;
    }
}
