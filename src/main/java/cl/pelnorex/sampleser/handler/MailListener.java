/*
 * Sends a mail for each request and replies with a fixed confirmation text. The mail goes through
 * the server object that the base class holds.
 */
package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.RequestEvent;
import cl.pelnorex.sampleser.ServerApp;

/**
 * Sends a mail with the subject and body taken from the request.
 */
public final class MailListener extends BaseListener {

    public MailListener( final ServerApp appContext ) {
        super ( appContext );
    }

    @Override
    public final void handleRequest( final RequestEvent rce ) throws Exception {

        final Message req = rce.getMessage ();
        final String subject = req.getText ( "subject" );
        final String body = req.getText ();
        server.sendMail ( subject, body );
        // Reached only when sendMail returns, so an exception there leaves this reply unsent.
        rce.sendReply ( "Mail send OK" );
    }
}
