package cl.pelnorex.sampleser.employee;

import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Base de los resultados de procedimientos
 */
@XmlType(name="ProcedureResult")
public abstract class ProcedureResult implements Serializable {
	private static final long serialVersionUID = 1L;
}
