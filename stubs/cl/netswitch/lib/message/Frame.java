/*
 * Stand-in for the message switch library (cl.netswitch.lib): the frame that carries a message
 * between a ClientChannel and the switch over plain TCP.
 */
package cl.netswitch.lib.message;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * On the wire: an int length, a flag that tells whether the body is deflated, and the serialized
 * frame. The id pairs a reply with its request; a service name of null marks a reply or the
 * client's greeting.
 */
public final class Frame implements Serializable {
    private static final long serialVersionUID = 1L;

    public final long id;
    public final String service;
    public final Message message;

    public Frame(long id, String service, Message message) {
        this.id = id;
        this.service = service;
        this.message = message;
    }

    /** Bodies longer than threshold travel deflated; 0 or less never deflates. */
    public void write(DataOutputStream out, int threshold) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(buf)) {
            oos.writeObject(this);
        }
        byte[] body = buf.toByteArray();
        boolean deflate = threshold > 0 && body.length > threshold;
        if (deflate) {
            buf = new ByteArrayOutputStream();
            try (DeflaterOutputStream dos = new DeflaterOutputStream(buf)) {
                dos.write(body);
            }
            body = buf.toByteArray();
        }
        synchronized (out) {
            out.writeInt(body.length);
            out.writeBoolean(deflate);
            out.write(body);
            out.flush();
        }
    }

    public static Frame read(DataInputStream in) throws IOException, ClassNotFoundException {
        byte[] body = new byte[in.readInt()];
        boolean deflated = in.readBoolean();
        in.readFully(body);
        InputStream is = new ByteArrayInputStream(body);
        if (deflated) is = new InflaterInputStream(is);
        try (ObjectInputStream ois = new ObjectInputStream(is)) {
            return (Frame) ois.readObject();
        }
    }
}
