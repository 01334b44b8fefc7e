/*
 * Stand-ins for the other programs that this project calls through the switch, which can't be had
 * here: the licence server (SWITCH), another sample server (SAMPLENET), the mail service (METASER)
 * and the device TESTDEV.
 */
package cl.netswitch.lib.server;

import cl.netswitch.lib.message.Message;

final class StandIns {
    private StandIns() {
    }

    static void addTo(Switch sw) throws Exception {
        sw.addChannel("SWITCH", new LicenseServer());
        sw.addChannel("SAMPLENET", new SampleNet());
        sw.addChannel("METASER", new MetaSer());
        sw.addChannel("TESTDEV", new TestDevice());
    }

    /** The licence server: it always refuses. */
    static final class LicenseServer extends ServerChannel {
        @Override
        protected void handleInitialize() {
            addRequestListener("LIC_EXP_DATE", event -> {
                throw new ServiceException("License refused", 403);
            });
        }
    }

    /** Another sample server: HELLO greets the text of the request. */
    static final class SampleNet extends ServerChannel {
        @Override
        protected void handleInitialize() {
            addRequestListener("HELLO", event -> event.sendReply("Hello " + event.getMessage().getText()));
        }
    }

    /** The mail service: SEND_MAIL mails the request's subject and text. */
    static final class MetaSer extends ServerChannel {
        @Override
        protected void handleInitialize() {
            addRequestListener("SEND_MAIL", event -> {
                Message request = event.getMessage();
                sendMail(request.getText("subject"), request.getText());
                event.sendReply("Mail sent: " + request.getText("subject"));
            });
        }
    }

    /**
     * A device that answers asynchronously: it hands the bytes it receives, as a request, to the
     * service that switch.testdev.service names.
     */
    static final class TestDevice extends ServerChannel {
        @Override
        protected void handleInitialize() {
            addRequestListener("", event -> event.sendSubRequest(getProperty("switch.testdev.service"),
                    event.getMessage().getBytes(), reply -> { }));
        }
    }
}
