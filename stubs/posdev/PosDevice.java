/*
 * Stand-in for posdev, a POS device that can't be had here. It reads frames of a two-byte
 * big-endian length and the payload, and answers each with the same frame.
 * Start: java posdev.PosDevice [port], the port of switch.connector.posdev by default (20200).
 */
package posdev;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public final class PosDevice {
    private PosDevice() {
    }

    public static void main(String[] args) throws IOException {
        ServerSocket server = start(args.length > 0 ? Integer.parseInt(args[0]) : 20200);
        System.out.println("posdev listening on port " + server.getLocalPort());
    }

    /** Listens on port (0 takes a free one) until the returned socket is closed. */
    public static ServerSocket start(int port) throws IOException {
        ServerSocket server = new ServerSocket(port);
        new Thread(() -> {
            try {
                for (;;) {
                    Socket socket = server.accept();
                    new Thread(() -> answer(socket)).start();
                }
            } catch (IOException e) {
                // closed
            }
        }, "posdev").start();
        return server;
    }

    private static void answer(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            for (;;) {
                byte[] frame = new byte[in.readUnsignedShort()];
                in.readFully(frame);
                out.writeShort(frame.length);
                out.write(frame);
                out.flush();
            }
        } catch (EOFException e) {
            // the connector closed
        } catch (IOException e) {
            System.err.println("posdev: " + e);
        }
    }
}
