package standin.recordinghost;

import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbAttr;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbAttrContainer;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbGIOPHeader;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbIIOPReplyHeader;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbIIOPRequestHeader;
import com.velbetia.performer.recording.scripting.ipc.orb.PerfOrbIntegerAttr;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the recording host that the script engine client (JavaScriptEngineRemoteClient,
 * PerfOrbClient) talks to; the host program is not part of this project. It listens on a port of
 * this machine, reads each request with the project's PerfOrb wire classes, applies the operation
 * to the script it keeps in memory (RecordedScript), prints the operation with its arguments and
 * answers with the attributes the client reads, followed by the reserve integer.
 * <p>
 * Usage: {@code java standin.recordinghost.RecordingHost [port]} (default 4321). When a client
 * disconnects, the host prints the script recorded so far.
 */
public final class RecordingHost
{

    private final ServerSocket mServer;
    private final PrintStream mOut;
    private final RecordedScript mScript = new RecordedScript();
    private final List<Socket> mClients = new CopyOnWriteArrayList<Socket>();
    private Thread mAcceptThread;


    public RecordingHost(int port, PrintStream out) throws IOException
    {
        mServer = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        mOut = out;
    }


    public static void main(String[] args) throws Exception
    {
        RecordingHost host = new RecordingHost(args.length > 0 ? Integer.parseInt(args[0]) : 4321, System.out);
        System.out.println("Recording host stand-in listening on port " + host.getPort());
        host.start();
        host.mAcceptThread.join();
    }


    public int getPort()
    {
        return mServer.getLocalPort();
    }


    /**
     * The recorded script, the true log entries, the options and the recorder log.
     */
    public String getScript()
    {
        return mScript.toString();
    }


    /**
     * Accepts clients on a daemon thread, each served on a daemon thread of its own.
     */
    public void start()
    {
        mAcceptThread = new Thread(() ->
        {
            try
            {
                while (true)
                {
                    Socket client = mServer.accept();
                    mClients.add(client);
                    Thread serving = new Thread(() -> serve(client), "recording host client");
                    serving.setDaemon(true);
                    serving.start();
                }
            }
            catch (IOException e)
            {
                // closed
            }
        }, "recording host");
        mAcceptThread.setDaemon(true);
        mAcceptThread.start();
    }


    public void close() throws IOException
    {
        mServer.close();
        for (Socket client : mClients)
        {
            client.close();
        }
    }


    private void serve(Socket client)
    {
        mOut.println("client connected: " + client.getRemoteSocketAddress());
        try (Socket socket = client)
        {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            while (true)
            {
                PerfOrbGIOPHeader giop = new PerfOrbGIOPHeader();
                giop.receive(in);
                PerfOrbIIOPRequestHeader request = new PerfOrbIIOPRequestHeader();
                request.receive(in);
                PerfOrbAttrContainer attrs = new PerfOrbAttrContainer(10);
                attrs.receive(in);
                PerfOrbAttr[] results = mScript.apply(request.getOperation(), attrs);
                print(request.getOperation() + RecordedScript.args(attrs) + " -> "
                    + (results.length == 1 ? results[0] : Arrays.toString(results)));
                if (request.isReplyExp())
                {
                    reply(out, request.getRequestId(), results);
                }
            }
        }
        catch (EOFException e)
        {
            mOut.println("client disconnected");
        }
        catch (IOException e)
        {
            mOut.println("client connection ended: " + e);
        }
        finally
        {
            mClients.remove(client);
        }
        mOut.print(getScript());
    }


    private void reply(OutputStream out, int requestId, PerfOrbAttr[] results) throws IOException
    {
        PerfOrbAttrContainer attrs = new PerfOrbAttrContainer(results.length + 1);
        for (PerfOrbAttr result : results)
        {
            attrs.addElement(result);
        }
        attrs.addElement(new PerfOrbIntegerAttr()); // the reserve attribute
        PerfOrbIIOPReplyHeader header = new PerfOrbIIOPReplyHeader(requestId);
        PerfOrbGIOPHeader giop = new PerfOrbGIOPHeader(PerfOrbGIOPHeader.MSG_REPLY,
                header.perfOrbBytesToSend() + attrs.size());
        out.write(giop.perfOrbMarshalling());
        out.write(header.perfOrbMarshalling());
        out.write(attrs.perfOrbMarshalling());
        out.flush();
    }


    /**
     * Prints one operation on one line, line breaks shown as \r and \n.
     */
    private void print(String line)
    {
        mOut.println(line.replace("\r", "\\r").replace("\n", "\\n"));
    }

}
