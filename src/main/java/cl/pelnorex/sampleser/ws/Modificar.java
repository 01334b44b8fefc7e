/*
 * JAXB type modificar carrying an employee id (empId) followed by the same name, RUT, birth date
 * and salary elements as Crear, in propOrder sequence, bound by field.
 */
package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder must list every bound field; adding a field without listing it here makes creation of
 * the JAXB context fail, and reordering it changes the XML element sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modificar", propOrder = {
    "empId",
    "nombre",
    "paterno",
    "materno",
    "rut",
    "nacimiento",
    "sueldo"
})
public class Modificar {

    protected BigDecimal empId;
    protected String nombre;
    protected String paterno;
    protected String materno;
    protected String rut;
    // Bound as xs:dateTime, so it is written as a date, a T and a time, with a zone only if the
    // calendar carries one.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar nacimiento;
    protected BigDecimal sueldo;

    public BigDecimal getEmpId() {
        return empId;
    }

    public void setEmpId(BigDecimal value) {
        this.empId = value;
    }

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

    public String getRut() {
        return rut;
    }

    public void setRut(String value) {
        this.rut = value;
    }

    public XMLGregorianCalendar getNacimiento() {
        return nacimiento;
    }

    public void setNacimiento(XMLGregorianCalendar value) {
        this.nacimiento = value;
    }

    public BigDecimal getSueldo() {
        return sueldo;
    }

    public void setSueldo(BigDecimal value) {
        this.sueldo = value;
    }

}
