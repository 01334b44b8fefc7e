/*
 * Reads a VentaReq from the request and searches employees by name and both surnames on a
 * connection from the server's executeSQL. It replies with the first match's id, rut, birth date
 * and salary. When the system property use.special.headers is true, it also requires a matching
 * Api-Key header and echoes the Postman-Token header back; otherwise the echoed token is null.
 * Failures are thrown as exceptions rather than replied.
 */
package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.message.Message;
import cl.netswitch.lib.server.RequestEvent;
import cl.netswitch.lib.server.ServiceException;
import cl.pelnorex.sampleser.ServerApp;
import cl.pelnorex.sampleser.employee.Employee;
import cl.pelnorex.sampleser.employee.EmployeeQuery;
import cl.pelnorex.sampleser.employee.SearchResult;
import cl.pelnorex.sampleser.lib.VentaReq;
import cl.pelnorex.sampleser.lib.VentaRes;

import java.sql.Connection;
import java.util.List;

/**
 * Looks up an employee by name and replies with its data.
 */
public final class VentaListener extends BaseListener {

    public VentaListener( final ServerApp serverRef ) {
        super ( serverRef );
    }

    @Override
    public final void handleRequest( final RequestEvent rce ) throws Exception {

        final VentaReq request = rce.getObject ( VentaReq.class );
        if ( request == null ) {
            throw new NullPointerException ( "Missing VentaReq object" );
        }

        final String nombre = request.getNombre ();
        final String paterno = request.getPaterno ();
        final String materno = request.getMaterno ();

        // The query runs on the connection that the server supplies.
        final SearchResult result = server.executeSQL ( ( Connection con ) ->
                EmployeeQuery.search ( con, nombre, paterno, materno ) );

        final List<Employee> empleados = result.getEmpleados ();
        // A null or empty list becomes a ServiceException, so the code below can safely index
        // element 0.
        if ( empleados == null || empleados.size () == 0 ) {
            throw new ServiceException ( "No se encontró a ningún empleado" );
        }

        // Only the first employee is used, even if the search returns several.
        final Employee emp0 = empleados.get ( 0 );
        VentaRes res = new VentaRes ();
        res.setId ( emp0.getId () );
        res.setRut ( emp0.getRut () );
        res.setNacimiento ( emp0.getNacimiento () );
        res.setSueldo ( emp0.getSueldo () );

        String token = null;
        if ( Boolean.getBoolean ( "use.special.headers" ) ) {

            final Message reqMsg = rce.getMessage ();
            token = reqMsg.getText ( "Postman-Token" );

            final String apiKeyHeader = reqMsg.getText ( "Api-Key" );
            // Calling equals on the constant keeps a missing header from throwing; the request
            // then fails the check with status 401.
            if ( !VentaListener.VALID_API_KEY.equals ( apiKeyHeader ) ) {
                throw new ServiceException ( "Api-Key is invalid", 401 );
            }
        }

        Message resMsg = new Message ();
        resMsg.putText ( "X-Pepe", "Potamo" );
        resMsg.putText ( "X-Postman-Token", token );
        resMsg.setObject ( res );
        rce.sendReply ( resMsg );
    }

    private static final String VALID_API_KEY = "<API_KEY>";
}
