/*
 * Employee found by SAMPLESER.VENTA: id, RUT, birth date and salary as plain properties, each null
 * until set. It has the fields of AnulacionRes except texto, and EmployeeSearchTest reads getRut
 * from the reply object to check the lookup.
 */
package cl.pelnorex.sampleser.lib;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Reply of SAMPLESER.VENTA: the employee found.
 */
public final class VentaRes implements Serializable {
	private static final long serialVersionUID = 1L;

	private BigDecimal id;
	private String rut;
	private Date nacimiento;
	private BigDecimal sueldo;

	public final BigDecimal getId() {
		return this.id;
	}

	public final void setId(BigDecimal id) {
		this.id = id;
	}

	public final String getRut() {
		return this.rut;
	}

	public final void setRut(String rut) {
		this.rut = rut;
	}

	public final Date getNacimiento() {
		return this.nacimiento;
	}

	public final void setNacimiento(Date nacimiento) {
		this.nacimiento = nacimiento;
	}

	public final BigDecimal getSueldo() {
		return this.sueldo;
	}

	public final void setSueldo(BigDecimal sueldo) {
		this.sueldo = sueldo;
	}
}
