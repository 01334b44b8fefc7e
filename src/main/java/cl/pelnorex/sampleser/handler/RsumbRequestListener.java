/*
 * Replies to every request with one RsumbReq kept in a volatile field. The first request that
 * finds the field null builds it, and later requests reuse it. The system property create.rsumb
 * picks the source: when true the object is built in code, otherwise it is read from a JSON
 * resource through JAXB. Each build logs its elapsed time.
 */
package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.server.RequestEvent;
import cl.pelnorex.sampleser.ServerApp;
import cl.pelnorex.sampleser.lib.RsumbOper;
import cl.pelnorex.sampleser.lib.RsumbReq;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.Unmarshaller;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.stream.StreamSource;

/**
 * Replies with a cached RsumbReq, built on first use either in code or from a JSON resource.
 */
public final class RsumbRequestListener extends BaseListener {

    private volatile RsumbReq rsumbReq;

    public RsumbRequestListener( final ServerApp serverRef ) {
        super ( serverRef );
    }

    @Override
    public final void handleRequest( final RequestEvent rce ) throws Exception {

        if ( rsumbReq == null ) {

            final long now = System.currentTimeMillis ();

            // Boolean.getBoolean is true only when the system property exists and equals "true",
            // ignoring case.
            if ( Boolean.getBoolean ( "create.rsumb" ) ) {

                final RsumbOper operOk = new RsumbOper ();
                operOk.setConversion ( "conversion" );
                operOk.setDetalle ( "detalle" );
                operOk.setEstado ( "estado" );
                operOk.setFolio ( "folio" );
                operOk.setMoneda ( "moneda" );

                // The same operOk instance is added three times, so all three entries share one
                // object and count becomes 3.
                final List<RsumbOper> operaciones = new ArrayList<> ();
                operaciones.add ( operOk );
                operaciones.add ( operOk );
                operaciones.add ( operOk );

                // Filled before it is shared, so a concurrent request never sees it half built.
                final RsumbReq created = new RsumbReq ();
                created.setOperaciones ( operaciones );
                created.setCount ( operaciones.size () );
                rsumbReq = created;

            } else {

                final Class<RsumbReq> clz = RsumbReq.class;
                final JAXBContext jc = JAXBContext.newInstance ( clz.getPackage ().getName (), clz.getClassLoader () );

                final Unmarshaller u = jc.createUnmarshaller ();
                // These EclipseLink MOXy properties make the unmarshaller read JSON whose top
                // level is the object itself, with no wrapping root name.
                u.setProperty ( "eclipselink.json.include-root", Boolean.FALSE );
                u.setProperty ( "eclipselink.media-type", "application/json" );

                // The relative name is resolved against ServerApp's package. A missing resource
                // fails the request with FileNotFoundException and leaves the field null, so the
                // next request tries again.
                try ( InputStream is = ServerApp.class.getResourceAsStream ( "json/RsumbReq.json" ) ) {
                    if ( is == null ) {
                        throw new FileNotFoundException ( "Could not find RsumbReq.json" );
                    }
                    rsumbReq = u.unmarshal ( new StreamSource ( is ), clz ).getValue ();
                }
            }

            server.info ( "RsumbReq created: elapsed %d ms", System.currentTimeMillis () - now );
        }
        rce.sendReply ( rsumbReq );
    }
}
