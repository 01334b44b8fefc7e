/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls, written from their callers.
 */
package cl.netswitch.lib.server;

import cl.netswitch.lib.message.Message;

import jakarta.mail.Message.RecipientType;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.MimeMessage;

import java.io.IOException;
import java.io.Serializable;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Base64;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A channel on the switch: it registers the listeners of its requests (CHANNEL.NAME) and
 * multicasts, and reaches the services the switch supplies. Settings come from the file the switch
 * was started with.
 */
public abstract class ServerChannel {
    private final Map<String, RequestListener> listeners = new ConcurrentHashMap<>();
    private final Map<String, MulticastListener> multicasts = new ConcurrentHashMap<>();
    private Switch sw;
    private String name;
    private Logger log;

    final void initialize(Switch sw, String name) throws Exception {
        this.sw = sw;
        this.name = name;
        this.log = Logger.getLogger(name);
        handleInitialize();
    }

    protected abstract void handleInitialize() throws Exception;

    protected void handleTimer() throws Exception {
    }

    protected void handleStop(String stopCode) throws Exception {
    }

    final Switch getSwitch() {
        return sw;
    }

    final RequestListener getRequestListener(String name) {
        return listeners.get(name);
    }

    final MulticastListener getMulticastListener(String name) {
        return multicasts.get(name);
    }

    public final String getName() {
        return name;
    }

    public String getProperty(String key) {
        return sw.props.getProperty(key);
    }

    public String getProperty(String key, String defaultValue) {
        return sw.props.getProperty(key, defaultValue);
    }

    public void addRequestListener(String name, RequestListener listener) {
        listeners.put(name, listener);
    }

    public void enableMulticast(String name, MulticastListener listener) {
        multicasts.put(name, listener);
    }

    /** Every channel on the switch that enabled name, this one included, gets the multicast. */
    public void sendMulticast(String name, Serializable value) {
        sw.multicast(name, Message.of(value));
    }

    /** Calls handleTimer every periodMs. */
    public void startTimer(int periodMs) {
        sw.scheduleAtFixedRate(() -> {
            try {
                handleTimer();
            } catch (Throwable th) {
                severe(th, "Timer failed");
            }
        }, periodMs);
    }

    public void info(String format, Object... args) {
        log.info(String.format(format, args));
    }

    public void severe(Throwable th, String format, Object... args) {
        log.log(Level.SEVERE, String.format(format, args), th);
    }

    /** Sign-in stand-in: decodes with the encoding that type names. */
    public String decodePassword(String encoded, String username, String type) throws ServiceException {
        if ("base64".equalsIgnoreCase(type))
            return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        throw new ServiceException("Unknown password type: " + type, 400);
    }

    /** Sends a mail over SMTP to the host, port, sender and recipient that the settings give. */
    public void sendMail(String subject, String body) throws MessagingException {
        Properties smtp = new Properties();
        smtp.setProperty("mail.smtp.host", getProperty("switch.mail.host", "localhost"));
        smtp.setProperty("mail.smtp.port", getProperty("switch.mail.port", "25"));
        MimeMessage mail = new MimeMessage(Session.getInstance(smtp));
        mail.setFrom(getProperty("switch.mail.from"));
        mail.setRecipients(RecipientType.TO, getProperty("switch.mail.to"));
        mail.setSubject(subject);
        mail.setText(body);
        Transport.send(mail);
    }

    /**
     * Opens a socket to the connector switch.connector.NAME (host:port), hands it to task and
     * closes it. When the connection fails, a connect error is multicast under switch.connect.error.
     */
    public Object executeSocket(String name, SocketTask task) throws Exception {
        String[] hostPort = getProperty("switch.connector." + name, "").split(":");
        Socket socket;
        try {
            socket = new Socket(hostPort[0], Integer.parseInt(hostPort[1]));
        } catch (IOException e) {
            Message error = new Message();
            error.putText("ConnectorName", name);
            error.putText("ConnectorType", "socket");
            error.putText("ErrorMessages", e.toString());
            sw.multicast(getProperty("switch.connect.error", "CONNECT_ERROR"), error);
            throw new ServerException("Cannot connect to " + name, e);
        }
        try (socket) {
            return task.execute(socket);
        }
    }

    public <T> T executeSQL(SQLTask<T> task) throws Exception {
        return executeSQL(task, getClass().getSimpleName());
    }

    /**
     * Runs task in one transaction on a connection to switch.jdbc.url: commits when it returns,
     * rolls back when it throws, and closes the connection.
     */
    public <T> T executeSQL(SQLTask<T> task, String name) throws Exception {
        try (Connection conn = DriverManager.getConnection(getProperty("switch.jdbc.url"),
                getProperty("switch.jdbc.user"), getProperty("switch.jdbc.password"))) {
            conn.setAutoCommit(false);
            try {
                T result = task.execute(conn);
                conn.commit();
                return result;
            } catch (Exception e) {
                conn.rollback();
                info("%s rolled back: %s", name, e);
                throw e;
            }
        }
    }
}
