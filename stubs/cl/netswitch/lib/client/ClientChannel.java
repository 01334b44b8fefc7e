/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: a client connection to the switch stand-in over plain TCP.
 */
package cl.netswitch.lib.client;

import cl.netswitch.lib.message.Frame;
import cl.netswitch.lib.message.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Sends requests named CHANNEL.NAME to the switch and waits for their replies. Replies are paired
 * with requests by id, so a reply that comes after its request timed out is dropped.
 */
public class ClientChannel implements AutoCloseable {
    private final Socket socket = new Socket();
    private final Map<Long, CompletableFuture<Message>> pending = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong();
    private DataOutputStream out;
    private int compressionThreshold;

    public void setSoKeepAlive(boolean on) throws IOException {
        socket.setKeepAlive(on);
    }

    public void setTcpNoDelay(boolean on) throws IOException {
        socket.setTcpNoDelay(on);
    }

    public void setCompressionThreshold(int threshold) {
        compressionThreshold = threshold;
    }

    /** Connects to uri, e.g. sec://localhost:20101, as clientName. */
    public void connect(String clientName, String uri) throws IOException {
        URI u = URI.create(uri);
        if (u.getHost() == null || u.getPort() < 0) throw new IllegalArgumentException("Invalid switch uri: " + uri);
        socket.connect(new InetSocketAddress(u.getHost(), u.getPort()));
        out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        new Frame(0, null, Message.of(clientName)).write(out, 0);
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        Thread reader = new Thread(() -> {
            try {
                for (;;) {
                    Frame reply = Frame.read(in);
                    CompletableFuture<Message> waiting = pending.get(reply.id);
                    if (waiting != null) waiting.complete(reply.message);
                }
            } catch (Exception e) {
                pending.values().forEach(w -> w.completeExceptionally(new IOException("Connection closed", e)));
            }
        }, "ClientChannel " + clientName);
        reader.setDaemon(true);
        reader.start();
    }

    public Message sendRequest(String service, Serializable request) throws IOException {
        return sendRequest(service, request, 0);
    }

    /** Waits at most timeout ms for the reply (0 waits without limit). */
    public Message sendRequest(String service, Serializable request, int timeout) throws IOException {
        long id = ids.incrementAndGet();
        CompletableFuture<Message> reply = new CompletableFuture<>();
        pending.put(id, reply);
        try {
            new Frame(id, service, Message.of(request)).write(out, compressionThreshold);
            return (timeout > 0) ? reply.get(timeout, TimeUnit.MILLISECONDS) : reply.get();
        } catch (TimeoutException e) {
            throw new SocketTimeoutException("No reply from " + service + " in " + timeout + " ms");
        } catch (ExecutionException e) {
            throw (IOException) e.getCause();
        } catch (InterruptedException e) {
            throw new InterruptedIOException(e.getMessage());
        } finally {
            pending.remove(id);
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
