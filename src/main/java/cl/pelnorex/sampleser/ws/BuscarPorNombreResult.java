package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuscarPorNombreResult", propOrder = {
    "empleados"
})
public class BuscarPorNombreResult
    extends ProcedureResult
{

    protected List<Empleado> empleados;

    // Live list, created on first use as xjc does; add to it rather than set it.
    public List<Empleado> getEmpleados() {
        if (empleados == null) {
            empleados = new ArrayList<>();
        }
        return this.empleados;
    }

}
