/*
 * One operation in the list of RsumbReq: five text properties, each null until set. ServerAppTest
 * reads estado as APROBADA and moneda as USD from the list built from JSON, and folio as "folio"
 * from the list built in code.
 */
package cl.pelnorex.sampleser.lib;

import java.io.Serializable;

/**
 * An operation of RsumbReq.
 */
public final class RsumbOper implements Serializable {
	private static final long serialVersionUID = 1L;

	private String conversion;
	private String detalle;
	private String estado;
	private String folio;
	private String moneda;

	public final String getConversion() {
		return this.conversion;
	}

	public final void setConversion(String conversion) {
		this.conversion = conversion;
	}

	public final String getDetalle() {
		return this.detalle;
	}

	public final void setDetalle(String detalle) {
		this.detalle = detalle;
	}

	public final String getEstado() {
		return this.estado;
	}

	public final void setEstado(String estado) {
		this.estado = estado;
	}

	public final String getFolio() {
		return this.folio;
	}

	public final void setFolio(String folio) {
		this.folio = folio;
	}

	public final String getMoneda() {
		return this.moneda;
	}

	public final void setMoneda(String moneda) {
		this.moneda = moneda;
	}
}
