/**
 * Places all JAXB-bound types of this package in the service namespace, with qualified local
 * elements.
 */
@XmlSchema(namespace = "http://ws.sampleemps.pelnorex.cl/", elementFormDefault = XmlNsForm.QUALIFIED)
package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
