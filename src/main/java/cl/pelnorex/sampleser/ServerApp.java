/*
 * A server channel that, during handleInitialize, registers a handler object under each request
 * name it serves; every handler receives this server instance. Depending on configuration
 * properties, it also creates a web service port, enables multicast listeners and starts a
 * periodic timer. Each timer tick sends the current date and time as a CURRENT_DATETIME multicast.
 * Handlers that need the web port get it through getWebPort, which fails when the port was not
 * configured.
 */
package cl.pelnorex.sampleser;

import cl.netswitch.lib.server.ServerChannel;
import cl.pelnorex.sampleser.handler.VoidSaleHandler;
import cl.pelnorex.sampleser.handler.DecodePasswordHandler;
import cl.pelnorex.sampleser.handler.DelayHandler;
import cl.pelnorex.sampleser.handler.Delay2Handler;
import cl.pelnorex.sampleser.handler.ImageHandler;
import cl.pelnorex.sampleser.handler.PersonInfoHandler;
import cl.pelnorex.sampleser.handler.EmployeeSearchHandler;
import cl.pelnorex.sampleser.handler.ResourcePathHandler;
import cl.pelnorex.sampleser.handler.DeviceReceiveHandler;
import cl.pelnorex.sampleser.handler.DeviceReplyHandler;
import cl.pelnorex.sampleser.handler.ReplyKeyHandler;
import cl.pelnorex.sampleser.handler.RsumbRequestListener;
import cl.pelnorex.sampleser.handler.MailListener;
import cl.pelnorex.sampleser.handler.SocketForwardListener;
import cl.pelnorex.sampleser.handler.VentaListener;
import cl.pelnorex.sampleser.multicast.ConnectErrorListener;
import cl.pelnorex.sampleser.multicast.ReceivedMulticastListener;
import cl.pelnorex.sampleser.ws.SampleEmpsWeb;
import cl.pelnorex.sampleser.ws.SampleEmpsWebService;

import java.util.Date;

/**
 *
 * ServerApp is the server channel of the sample service.
 *
 */
public final class ServerApp extends ServerChannel {
    /**
     * Set only in handleInitialize when sampleser.web.service is true; otherwise it stays null and
     * getWebPort throws.
     */
    private SampleEmpsWeb sampleEmpsWeb;

    /**
     *
     * @return SampleEmpsWeb web port if it is configured, throws IllegalStateException if not.
     */
    public final SampleEmpsWeb getWebPort() {
        if (sampleEmpsWeb != null)
            return sampleEmpsWeb;
        throw new IllegalStateException("Web Service is not available");
    }

    @Override
    protected final void handleInitialize() throws Exception {
        // Boolean.parseBoolean returns true only for "true" in any letter case, so a missing,
        // misspelled or empty value leaves the web service off.
        if (Boolean.parseBoolean(getProperty("sampleser.web.service", "false")))
            sampleEmpsWeb = new SampleEmpsWebService().getSampleEmpsWebPort();
        // Each request name is bound to its own handler instance, and every handler is given this
        // server.
        addRequestListener ("ANULACION"   , new VoidSaleHandler         (this));
        addRequestListener ("DECODE"      , new DecodePasswordHandler   (this));
        addRequestListener ("GETIMAGE"    , new ImageHandler            (this));
        addRequestListener ("GETMESSAGE"  , new PersonInfoHandler       (this));
        addRequestListener ("HTTPREQUEST" , new EmployeeSearchHandler   (this));
        addRequestListener ("SENDMAIL"    , new MailListener            (this));
        addRequestListener ("SOCKETTASK"  , new SocketForwardListener   (this));
        addRequestListener ("VENTA"       , new VentaListener           (this));
        addRequestListener ("REPLY_KEY"   , new ReplyKeyHandler         (this));
        addRequestListener ("REMOTE_DEVICE", new DeviceReceiveHandler   (this));
        addRequestListener ("REPLY_DEVICE" , new DeviceReplyHandler     (this));
        addRequestListener ("LONG_MESSAGE" , new ResourcePathHandler    (this));
        addRequestListener ("DELAY"        , new DelayHandler           (this));
        addRequestListener ("DELAY2"       , new Delay2Handler          (this));
        addRequestListener ("RSUMB"        , new RsumbRequestListener   (this));

        // Multicast for the fixed name "EXAMPLE" is enabled only when this property is "true".
        if (Boolean.parseBoolean(getProperty("sampleser.enable.mcast", "false")))
            enableMulticast("EXAMPLE", new ReceivedMulticastListener(this));
        // The property has no default, so it may be null. Both null and an empty value skip
        // registration; any other value is itself used as the multicast name.
        String mcConnectErr = getProperty("sampleser.connect.error");
        if ((mcConnectErr != null) && !mcConnectErr.isEmpty())
            enableMulticast(mcConnectErr, new ConnectErrorListener(this));

        // Integer.parseInt throws NumberFormatException on a non-numeric value, which propagates
        // out of handleInitialize. The period is given in seconds and converted to milliseconds,
        // so 5 starts a 5000 ms timer, and 0 or a negative value starts none.
        int timerPeriod = Integer.parseInt(getProperty("sampleser.timer.period", "0"));
        if (timerPeriod > 0)
            startTimer(timerPeriod*1000);
    }

    @Override
    protected final void handleTimer() throws Exception {
        // Catching Throwable logs any failure of the tick as severe instead of letting it leave
        // handleTimer.
        try {
            info("Sending multicast CURRENT_DATETIME");
            // The payload is Date.toString of the current time, in the JVM's default time zone.
            sendMulticast("CURRENT_DATETIME", new Date().toString());
        }
        catch(Throwable th) {
            severe(th, "Error while executing server timer handler");
        }
    }

    /**
     * Stopping does no extra work here, whatever the stopCode.
     */
    @Override
    protected final void handleStop(String stopCode) throws Exception {
    }
}
