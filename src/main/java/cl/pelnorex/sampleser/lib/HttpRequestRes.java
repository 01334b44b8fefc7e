/*
 * Wraps the list of HttpRequestEmp rows found; the getter returns the stored list reference
 * itself, so it is null until setEmpleados runs.
 */
package cl.pelnorex.sampleser.lib;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of SAMPLESER.HTTPREQUEST: the employees found.
 */
public final class HttpRequestRes implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<HttpRequestEmp> empleados;

	public final List<HttpRequestEmp> getEmpleados() {
		return this.empleados;
	}

	public final void setEmpleados(List<HttpRequestEmp> empleados) {
		this.empleados = empleados;
	}
}
