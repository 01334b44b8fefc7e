/*
 * Carries the employee list from one stored-procedure search. The list stays null when the
 * procedure returned no result set.
 */
package cl.pelnorex.sampleser.employee;

import jakarta.xml.bind.annotation.XmlType;

import java.util.List;

@XmlType(name="BuscarPorNombreResult")
public final class SearchResult extends ProcedureResult {
	private static final long serialVersionUID = 1L;

	private List<Employee> empleados;

	public final List<Employee> getEmpleados() {
		return this.empleados;
	}

	public final void setEmpleados(List<Employee> empleados) {
		this.empleados = empleados;
	}
}
