/*
 * JAXB type buscarPorNombre carrying the three name parts as XML elements; propOrder fixes their
 * order as nombre, paterno, materno, and field access means JAXB bypasses the getters and setters.
 */
package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buscarPorNombre", propOrder = {
    "nombre",
    "paterno",
    "materno"
})
public class BuscarPorNombre {

    // A null field is omitted from the marshalled XML, because it is not declared nillable.
    protected String nombre;
    protected String paterno;
    protected String materno;

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String value) {
        this.nombre = value;
    }

    public String getPaterno() {
        return paterno;
    }

    public void setPaterno(String value) {
        this.paterno = value;
    }

    public String getMaterno() {
        return materno;
    }

    public void setMaterno(String value) {
        this.materno = value;
    }

}
