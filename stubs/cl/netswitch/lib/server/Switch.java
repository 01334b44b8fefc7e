/*
 * Stand-in for the message switch, which is outside code that can't be had here. It starts the
 * server channel that the settings file names, routes the requests of ClientChannel connections
 * (plain TCP) and of sub-requests to the channels' listeners, and carries multicasts and timers.
 * Start: java cl.netswitch.lib.server.Switch [sampleser-app.props]
 */
package cl.netswitch.lib.server;

import cl.netswitch.lib.message.Frame;
import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.util.Logging;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class Switch implements AutoCloseable {
    final Properties props;
    final Map<String, Consumer<Message>> replyKeys = new ConcurrentHashMap<>();
    private final Map<String, ServerChannel> channels = new ConcurrentHashMap<>();
    private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
    private final ThreadFactory daemons = task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    };
    private final ExecutorService workers = Executors.newCachedThreadPool(daemons);
    private final ScheduledExecutorService timers = Executors.newScheduledThreadPool(1, daemons);
    private ServerSocket serverSocket;

    private Switch(Properties props) {
        this.props = props;
    }

    public static void main(String[] args) throws Exception {
        File file = new File(args.length > 0 ? args[0] : "sampleser-app.props");
        Logging.initialize(file);
        Logging.changeDefaultFormatters();
        Switch sw = start(loadProperties(file));
        Runtime.getRuntime().addShutdownHook(new Thread(sw::close));
        System.out.println("Switch listening on port " + sw.getPort());
    }

    public static Properties loadProperties(File file) throws IOException {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        }
        return props;
    }

    /**
     * Creates the channel class switch.channel.class under the name switch.channel.name beside the
     * stand-ins of other programs, and listens on the port of tcp.server.uri (0 takes a free one).
     */
    public static Switch start(Properties props) throws Exception {
        Switch sw = new Switch(props);
        StandIns.addTo(sw);
        Class<?> cls = Class.forName(props.getProperty("switch.channel.class"));
        sw.addChannel(props.getProperty("switch.channel.name"), (ServerChannel) cls.getDeclaredConstructor().newInstance());
        sw.serverSocket = new ServerSocket(URI.create(props.getProperty("tcp.server.uri")).getPort());
        new Thread(sw::accept, "Switch").start();
        return sw;
    }

    void addChannel(String name, ServerChannel channel) throws Exception {
        channels.put(name, channel);
        channel.initialize(this, name);
    }

    public ServerChannel getChannel(String name) {
        return channels.get(name);
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    private void accept() {
        try {
            for (;;) {
                Socket socket = serverSocket.accept();
                clients.add(socket);
                workers.execute(() -> serve(socket));
            }
        } catch (IOException e) {
            // closed
        }
    }

    /** The first frame names the client; each later one is a request, answered under its id. */
    private void serve(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            String client = Frame.read(in).message.getText();
            for (;;) {
                Frame request = Frame.read(in);
                dispatch(client, request.service, request.message, reply -> {
                    try {
                        new Frame(request.id, null, reply).write(out, 0);
                    } catch (IOException e) {
                        // the client is gone
                    }
                });
            }
        } catch (Exception e) {
            // connection closed
        } finally {
            clients.remove(socket);
        }
    }

    /** Hands CHANNEL.NAME to listener NAME of CHANNEL on its own thread; a name with no dot is a device. */
    void dispatch(String client, String service, Message message, Consumer<Message> replyTo) {
        workers.execute(() -> {
            int dot = service.indexOf('.');
            ServerChannel channel = channels.get((dot < 0) ? service : service.substring(0, dot));
            RequestListener listener = (channel == null) ? null : channel.getRequestListener((dot < 0) ? "" : service.substring(dot + 1));
            if (listener == null) {
                replyTo.accept(Message.error(404, "Unknown service: " + service));
                return;
            }
            RequestEvent event = new RequestEvent(channel, client, message, replyTo);
            try {
                listener.handleRequest(event);
            } catch (Throwable th) {
                event.sendError(th);
            }
        });
    }

    void multicast(String name, Message message) {
        for (ServerChannel channel : channels.values()) {
            MulticastListener listener = channel.getMulticastListener(name);
            if (listener != null) workers.execute(() -> {
                try {
                    listener.handleMulticast(new MulticastEvent(name, message));
                } catch (Throwable th) {
                    channel.severe(th, "Multicast %s failed", name);
                }
            });
        }
    }

    void execute(Runnable task) {
        workers.execute(task);
    }

    void schedule(Runnable task, long delayMs) {
        timers.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }

    void scheduleAtFixedRate(Runnable task, long periodMs) {
        timers.scheduleAtFixedRate(task, periodMs, periodMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() {
        try {
            serverSocket.close();
            for (Socket socket : clients) socket.close();
        } catch (IOException e) {
            // closing anyway
        }
        for (ServerChannel channel : channels.values()) {
            try {
                channel.handleStop("SHUTDOWN");
            } catch (Exception e) {
                channel.severe(e, "Stop failed");
            }
        }
        timers.shutdownNow();
        workers.shutdownNow();
    }
}
