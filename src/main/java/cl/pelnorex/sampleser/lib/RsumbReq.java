/*
 * Reply object of SAMPLESER.RSUMB, holding a list of RsumbOper and a separate int count.
 */
package cl.pelnorex.sampleser.lib;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of SAMPLESER.RSUMB: its operations and their count.
 */
public final class RsumbReq implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<RsumbOper> operaciones;
	/**
	 * Set on its own; nothing here keeps it equal to the list's size.
	 */
	private int count;

	public final List<RsumbOper> getOperaciones() {
		return this.operaciones;
	}

	public final void setOperaciones(List<RsumbOper> operaciones) {
		this.operaciones = operaciones;
	}

	public final int getCount() {
		return this.count;
	}

	public final void setCount(int count) {
		this.count = count;
	}
}
