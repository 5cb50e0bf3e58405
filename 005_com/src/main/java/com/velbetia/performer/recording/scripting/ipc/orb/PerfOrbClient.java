/*
 * Opens either a plain TCP socket or an HTTP-wrapped connection to a host and port, and exposes an
 * output and an input stream for it. Callers write marshalled objects with send, push them out
 * with flush, and read replies with receive. The no-argument receive discards whatever bytes are
 * already available, while the container form polls until data arrives and then reads a GIOP
 * header, an IIOP reply header and the attributes in that order. close releases both streams and
 * whichever connection was opened.
 */
package com.velbetia.performer.recording.scripting.ipc.orb;

import com.velbetia.performer.recording.scripting.ipc.httpwrap.SocketHttpWrap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class PerfOrbClient
{

    public static final String NEW_LINE = "\r\n";

    private String mHost = null;
    private int mPort = -1;
    private Socket mSocket = null;
    private SocketHttpWrap mSocketWrap = null;

    protected OutputStream mOrbOut = null;
    protected InputStream mOrbIn = null;


    /**
     * Uses a plain socket to localhost on port 4321.
     */
    public PerfOrbClient() throws Exception // Java client
    {
        this("localhost", 4321);
    }


    public PerfOrbClient(String ho, int po) throws Exception // Java client connects to VU
    {
        this(ho, po, false);
    }


    /**
     * Exactly one of mSocket and mSocketWrap is set, chosen by httpWrap. Streams on a plain socket
     * get 1024-byte buffers, so written bytes may not reach the peer until flush or close.
     */
    public PerfOrbClient(String ho, int po, boolean httpWrap) throws Exception
    {
        mHost = ho;
        mPort = po;

        if (httpWrap)
        {
            mSocketWrap = new SocketHttpWrap(ho, po, "_ScriptEngine_");
            mOrbOut = mSocketWrap.getOutputStream();
            mOrbIn = mSocketWrap.getInputStream();
        }
        else
        {
            mSocket = new Socket(ho, po);
            mOrbOut = new BufferedOutputStream(mSocket.getOutputStream(), 1024);
            mOrbIn = new BufferedInputStream(mSocket.getInputStream(), 1024);
        }
    }


    /**
     * Returns whichever connection was opened, or null after close.
     */
    protected Object getSocket()
    {
        if (mSocket != null)
        {
            return mSocket;
        }
        else
        {
            return mSocketWrap;
        }
    }


    public String getHost()
    {
        return mHost;
    }


    public int getPort()
    {
        return mPort;
    }


    /**
     * Only the first perfOrbBytesToSend() bytes of the marshalled array are written. The lock
     * keeps the bytes of concurrent sends from interleaving.
     */
    public synchronized void send(PerfOrbSerializeable obj) throws Exception
    {
        mOrbOut.write(obj.perfOrbMarshalling(), 0, obj.perfOrbBytesToSend());
    }


    /**
     * The iterator is rewound first, so every item is sent even if it was already iterated.
     * Holding the lock for the whole loop keeps the items contiguous on the stream.
     */
    public synchronized void send(PerfOrbIterator objs) throws Exception
    {
        objs.gotoFirstItem();
        while (objs.hasNext())
        {
            send(objs.next());
        }
    }


    /**
     * Does not wait; if nothing is buffered yet, nothing is skipped.
     */
    public void receive() throws Exception
    {
        int availBytes = mOrbIn.available();

        if (availBytes > 0)
        {
            mOrbIn.skip(availBytes);
        }
    }


    public boolean receive(PerfOrbAttrContainer attrContainer) throws Exception
    {
        PerfOrbGIOPHeader giopH = new PerfOrbGIOPHeader();
        PerfOrbIIOPReplyHeader iiopH = new PerfOrbIIOPReplyHeader();

        int availBytes = 0;

        // poll until a reply is available, then read its headers and attributes
        do
        {
            // The loop re-checks without sleeping until at least one byte is available.
            availBytes = mOrbIn.available();
            if (availBytes > 0)
            {
                giopH.receive(mOrbIn);
                availBytes = mOrbIn.available();

                iiopH.receive(mOrbIn);
                availBytes = mOrbIn.available();

                attrContainer.receive(mOrbIn);
                availBytes = mOrbIn.available();

                // Both exits return true, so the result never signals failure.
                return true;
            }
        } while (availBytes == 0);

        return true;
    }


    public void flush() throws Exception
    {
        mOrbOut.flush();
    }


    public void close() throws Exception
    {
        // Flushing first writes any bytes still held in the output buffer before the stream
        // closes.
        mOrbOut.flush();
        mOrbOut.close();
        mOrbOut = null;
        mOrbIn.close();
        mOrbIn = null;
        if (mSocket != null)
        {
            mSocket.close();
        }
        if (mSocketWrap != null)
        {
            mSocketWrap.close();
        }
        mSocket = null;
        mSocketWrap = null;
    }


    // for test only
    public static void main(String[] args)
    {
        try
        {
            PerfOrbClient porbCl = new PerfOrbClient("orbhost.example", 4321); // connect from client to VU

            PerfOrbGIOPHeader giopH = new PerfOrbGIOPHeader((byte) 0, 0);
            PerfOrbIIOPRequestHeader iiopH = new PerfOrbIIOPRequestHeader(1, true, "RecLog");
            PerfOrbAttrContainer attr = new PerfOrbAttrContainer(2);
            attr.addElement(new PerfOrbStringAttr("000"));
            attr.addElement(new PerfOrbIntegerAttr());

            // The size counts the IIOP header and the attributes, not the GIOP header itself.
            giopH.setMsgSize(attr.size() + iiopH.perfOrbBytesToSend());

            // for test only
            System.out.println("giopH size = " + giopH.perfOrbBytesToSend());
            System.out.println(giopH);
            System.out.println("iiopH size = " + iiopH.perfOrbBytesToSend());
            System.out.println(iiopH);
            System.out.println("attr size = " + attr.size());
            System.out.println(attr);

            for (int i = 0; i < 1; i++)
            {
                iiopH.setRequestId(i + 1);
                iiopH.setOperation("RecLog");
                // The GIOP header goes first, then the IIOP header and the attributes, and flush
                // pushes all three out together.
                porbCl.send(giopH);
                porbCl.send(iiopH);
                porbCl.send(attr);
                porbCl.flush();
                porbCl.receive(); // skip recently sent bytes from the read socket buffer
                Thread.sleep(500);
            }

            porbCl.close();
        }
        catch (Exception e)
        {
            System.out.println(e);
        }
    }

}
