/*
 * Runs the employee name search. It reads the three name parts from an HttpRequestReq and calls
 * EmployeeQuery.search on the connection that ServerApp.executeSQL supplies. It then copies each
 * Employee into an HttpRequestEmp inside the HttpRequestRes reply.
 */
package cl.pelnorex.sampleser.handler;

import cl.netswitch.lib.server.RequestEvent;
import cl.pelnorex.sampleser.ServerApp;
import cl.pelnorex.sampleser.employee.Employee;
import cl.pelnorex.sampleser.employee.EmployeeQuery;
import cl.pelnorex.sampleser.employee.SearchResult;
import cl.pelnorex.sampleser.lib.HttpRequestEmp;
import cl.pelnorex.sampleser.lib.HttpRequestReq;
import cl.pelnorex.sampleser.lib.HttpRequestRes;

import java.util.ArrayList;
import java.util.List;

public final class EmployeeSearchHandler extends BaseListener {
	public EmployeeSearchHandler(ServerApp server) {
		super(server);
	}

	public final void handleRequest(RequestEvent rq) throws Exception {
		HttpRequestReq req = rq.getObject(HttpRequestReq.class);
		if (req == null) throw new NullPointerException("Missing HttpRequestReq object");

		final String nombre = req.getNombre();
		final String paterno = req.getPaterno();
		final String materno = req.getMaterno();

		// The lambda captures the final name locals and returns the SearchResult, which executeSQL
		// hands back here.
		SearchResult res = server.executeSQL((conn) -> {
			return EmployeeQuery.search(conn, nombre, paterno, materno);
		}, "BuscarPorNombreCaller");
		List<Employee> lst = res.getEmpleados();
		// Sized to the result count, so the copy loop never grows the list.
		List<HttpRequestEmp> emps = new ArrayList<HttpRequestEmp>(lst.size());
		for (Employee emp : lst) {
			// rut is not copied, so each entry in the reply carries every Employee field except
			// rut.
			HttpRequestEmp c = new HttpRequestEmp();
			c.setDeptId(emp.getDeptId());
			c.setId(emp.getId());
			c.setMaterno(emp.getMaterno());
			c.setNacimiento(emp.getNacimiento());
			c.setNombre(emp.getNombre());
			c.setPaterno(emp.getPaterno());
			c.setSueldo(emp.getSueldo());
			emps.add(c);
		}
		HttpRequestRes ans = new HttpRequestRes();
		ans.setEmpleados(emps);
		rq.sendReply(ans);
	}
}
