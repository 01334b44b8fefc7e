/*
 * One employee row inside the list of HttpRequestRes: id, department id, the three name parts,
 * birth date and salary. Each is a plain Serializable property that is null until set.
 */
package cl.pelnorex.sampleser.lib;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * An employee listed in HttpRequestRes.
 */
public final class HttpRequestEmp implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * BigDecimal.equals also compares scale, so 1 and 1.0 differ under equals, while compareTo
	 * treats them as equal.
	 */
	private BigDecimal id;
	/**
	 * Unlike VentaRes and AnulacionRes, this row carries a department id and no RUT.
	 */
	private BigDecimal deptId;
	private String nombre;
	private String paterno;
	private String materno;
	private Date nacimiento;
	private BigDecimal sueldo;

	public final BigDecimal getId() {
		return this.id;
	}

	public final void setId(BigDecimal id) {
		this.id = id;
	}

	public final BigDecimal getDeptId() {
		return this.deptId;
	}

	public final void setDeptId(BigDecimal deptId) {
		this.deptId = deptId;
	}

	public final String getNombre() {
		return this.nombre;
	}

	public final void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public final String getPaterno() {
		return this.paterno;
	}

	public final void setPaterno(String paterno) {
		this.paterno = paterno;
	}

	public final String getMaterno() {
		return this.materno;
	}

	public final void setMaterno(String materno) {
		this.materno = materno;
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
