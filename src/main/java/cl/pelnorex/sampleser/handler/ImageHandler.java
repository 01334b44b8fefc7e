package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.RequestEvent;
import cl.netswitch.lib.server.ServiceException;
import cl.pelnorex.sampleser.ServerApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class ImageHandler extends BaseListener {
    public ImageHandler(ServerApp server) {
        super(server);
    }

    public final void handleRequest(RequestEvent event) throws Exception {
        String name = null;
        Message msg = event.getMessage();

        // Primero busca el parametro name de la request
        String tmp = msg.getText("name");
        if (tmp != null && !tmp.isEmpty()) {
            name = tmp;
        } else {
            // Si no hay parametro busca los roles especificados en el usuario
            if (event.isUserInRole("admin")) {
                name = "admin.png";
            } else if (event.isUserInRole("user")) {
                name = "user.png";
            }
        }

        if (name == null || name.isEmpty()) {
            // Si no hay un nombre de imagen generamos un error que entregará el codigo 400
            throw new ServiceException("Missing image name", 400);
        }

        // El archivo debe quedar dentro del directorio de imagenes
        File dir = new File("./images");
        File file = new File(dir, name);
        if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new ServiceException("Invalid image name: " + name, 400);
        }

        byte[] bytes;
        try {
            // Lee la imagen a memoria
            bytes = readFile(file);
        } catch (FileNotFoundException fnf) {
            // Si no se encuentra el archivo entregamos error 404
            throw new ServiceException("File does no exist: " + name, 404);
        } catch (Throwable e2) {
            throw new ServiceException("Could not load file: " + name, 500, e2);
        }

        // Si logró leer la imagen, obtenemos el ContentType a partir de la extension del archivo
        String content_type;
        if (name.endsWith(".jpg")) {
            content_type = "image/jpg";
        } else if (name.endsWith(".png")) {
            content_type = "image/png";
        } else if (name.endsWith(".pdf")) {
            content_type = "application/pdf";
        } else {
            content_type = "application/octet-stream";
        }

        msg = new Message(bytes);
        msg.putLabel(Message.Label.ContentType, content_type);
        event.sendReply(msg);
    }

    private static byte[] readFile(File file) throws FileNotFoundException, IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(512);
            byte[] buf = new byte[512];
            int bytesRead;
            while ((bytesRead = in.read(buf)) != -1) {
                out.write(buf, 0, bytesRead);
            }
            return out.toByteArray();
        }
    }
}
