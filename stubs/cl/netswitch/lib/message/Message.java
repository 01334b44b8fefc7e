/*
 * Stand-in for the message switch library (cl.netswitch.lib), which is outside code that can't be
 * had here: only the members this project calls, written from their callers.
 */
package cl.netswitch.lib.message;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;

import org.eclipse.persistence.jaxb.JAXBContextFactory;
import org.eclipse.persistence.jaxb.JAXBContextProperties;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

/**
 * A request, reply or multicast: named fields, a main text, bytes, labels, a status and an object.
 * The object travels as JSON, so it can be read as any class with the same properties.
 */
public class Message implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Status of an error reply that carries no code of its own. */
    public static final int ERROR = 500;

    public enum Label { ContentType }

    private static final Map<Class<?>, JAXBContext> contexts = new ConcurrentHashMap<>();

    private final Map<String, Object> fields = new HashMap<>();
    private final Map<Label, String> labels = new EnumMap<>(Label.class);
    private String text;
    private byte[] bytes;
    private String object;
    private int status;

    public Message() {
    }

    public Message(byte[] bytes) {
        this.bytes = bytes;
    }

    public Message(Serializable object) {
        setObject(object);
    }

    /** A Message as it is, bytes as bytes, a String as the main text, any other value as the object. */
    public static Message of(Serializable value) {
        if (value instanceof Message) return (Message) value;
        if (value instanceof byte[]) return new Message((byte[]) value);
        Message msg = new Message();
        if (value instanceof String) msg.setText((String) value);
        else msg.setObject(value);
        return msg;
    }

    public static Message error(int status, String text) {
        Message msg = new Message();
        msg.status = status;
        msg.text = text;
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The bytes; a message that holds a main text instead gives that text in UTF-8. */
    public byte[] getBytes() {
        if (bytes == null && text != null) return text.getBytes(StandardCharsets.UTF_8);
        return bytes;
    }

    public String getText(String name) {
        return (String) fields.get(name);
    }

    public void putText(String name, String value) {
        fields.put(name, value);
    }

    public Integer getInteger(String name) {
        return (Integer) fields.get(name);
    }

    public void putInteger(String name, int value) {
        fields.put(name, value);
    }

    public void putBigDecimal(String name, BigDecimal value) {
        fields.put(name, value);
    }

    public String getLabel(Label label) {
        return labels.get(label);
    }

    public void putLabel(Label label, String value) {
        labels.put(label, value);
    }

    public <T> T getObject(Class<T> cls) {
        if (object == null) return null;
        try {
            return context(cls).createUnmarshaller().unmarshal(new StreamSource(new StringReader(object)), cls).getValue();
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot read object as " + cls.getName(), e);
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void setObject(Serializable value) {
        if (value == null) {
            object = null;
            return;
        }
        try {
            Marshaller m = context(value.getClass()).createMarshaller();
            StringWriter out = new StringWriter();
            m.marshal(new JAXBElement(new QName("object"), value.getClass(), value), out);
            object = out.toString();
        } catch (JAXBException e) {
            throw new IllegalStateException("Cannot write object " + value.getClass().getName(), e);
        }
    }

    private static JAXBContext context(Class<?> cls) throws JAXBException {
        JAXBContext ctx = contexts.get(cls);
        if (ctx == null) {
            ctx = JAXBContextFactory.createContext(new Class<?>[] { cls }, Map.of(
                    JAXBContextProperties.MEDIA_TYPE, "application/json",
                    JAXBContextProperties.JSON_INCLUDE_ROOT, false));
            contexts.put(cls, ctx);
        }
        return ctx;
    }
}
