/*
 * Name parts to search by, sent as the request of SAMPLESER.HTTPREQUEST; each property is null
 * until set, and EmployeeSearchTest searches by paterno alone and gets several employees back.
 */
package cl.pelnorex.sampleser.lib;

import java.io.Serializable;

/**
 * Request of SAMPLESER.HTTPREQUEST: the name to search.
 */
public final class HttpRequestReq implements Serializable {
	private static final long serialVersionUID = 1L;

	private String nombre;
	private String paterno;
	private String materno;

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
}
