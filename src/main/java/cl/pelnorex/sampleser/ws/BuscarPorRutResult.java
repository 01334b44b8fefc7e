/*
 * JAXB type BuscarPorRutResult: the fields of ProcedureResult plus one Empleado element, bound to
 * the field directly because the access type is FIELD.
 */
package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuscarPorRutResult", propOrder = {
    "empleado"
})
public class BuscarPorRutResult
    extends ProcedureResult
{

    protected Empleado empleado;

    public Empleado getEmpleado() {
        return empleado;
    }

    public void setEmpleado(Empleado value) {
        this.empleado = value;
    }

}
