package cl.pelnorex.sampleser.ws;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the cl.pelnorex.sampleser.ws package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * All element names here share one namespace, which is not derived from the Java package name.
   * Each QName must agree exactly with the namespace and name in its matching XmlElementDecl, or
   * the wrapped element will not match the declared one. The XmlRegistry annotation on this class
   * makes JAXB read these declarations when a context is built for the package.
   */
  private final static QName _BuscarPorNombreResponse_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/",
      "buscarPorNombreResponse");

  /**
   * The result types are declared as global elements too, so a result can be marshalled on its
   * own, not only inside its response wrapper.
   */
  private final static QName _ModificarResult_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "modificarResult");

  private final static QName _BuscarPorNombreResult_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/",
      "buscarPorNombreResult");

  private final static QName _ModificarResponse_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/",
      "modificarResponse");

  private final static QName _BuscarPorIdResponse_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/",
      "buscarPorIdResponse");

  private final static QName _CrearResponse_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "crearResponse");
  private final static QName _EliminarResult_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "eliminarResult");

  /**
   * Request element names are the bare operation names. Their responses add the Response suffix,
   * and their results add the Result suffix.
   */
  private final static QName _Crear_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "crear");
  private final static QName _BuscarPorNombre_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "buscarPorNombre");

  /**
   * faultInfo is the only global element here typed as a plain string rather than as one of the
   * bound classes.
   */
  private final static QName _FaultInfo_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "faultInfo");
  private final static QName _BuscarPorId_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "buscarPorId");

  private final static QName _BuscarPorRutResponse_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/",
      "buscarPorRutResponse");

  private final static QName _BuscarPorRutResult_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/",
      "buscarPorRutResult");
  private final static QName _Empleado_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "empleado");
  private final static QName _CrearResult_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "crearResult");

  private final static QName _Eliminar_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "eliminar");
  private final static QName _BuscarPorRut_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "buscarPorRut");

  private final static QName _Modificar_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/", "modificar");

  private final static QName _BuscarPorIdResult_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/",
      "buscarPorIdResult");

  private final static QName _EliminarResponse_QNAME = new QName("http://ws.sampleemps.pelnorex.cl/",
      "eliminarResponse");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema
   * derived classes for package: cl.pelnorex.sampleser.ws
   * 
   */
  public ObjectFactory() {
  }

  /**
   * The no-argument factories only call the public constructor. The objects they return therefore
   * have every optional field null, and nothing is filled in.
   */
  public ModificarResult createModificarResult() {
    return new ModificarResult();
  }

  public BuscarPorNombreResponse createBuscarPorNombreResponse() {
    return new BuscarPorNombreResponse();
  }

  public CrearResponse createCrearResponse() {
    return new CrearResponse();
  }

  public EliminarResult createEliminarResult() {
    return new EliminarResult();
  }

  public BuscarPorIdResponse createBuscarPorIdResponse() {
    return new BuscarPorIdResponse();
  }

  public BuscarPorNombreResult createBuscarPorNombreResult() {
    return new BuscarPorNombreResult();
  }

  public ModificarResponse createModificarResponse() {
    return new ModificarResponse();
  }

  public Crear createCrear() {
    return new Crear();
  }

  public BuscarPorNombre createBuscarPorNombre() {
    return new BuscarPorNombre();
  }

  public CrearResult createCrearResult() {
    return new CrearResult();
  }

  public Eliminar createEliminar() {
    return new Eliminar();
  }

  public BuscarPorId createBuscarPorId() {
    return new BuscarPorId();
  }

  public BuscarPorRutResponse createBuscarPorRutResponse() {
    return new BuscarPorRutResponse();
  }

  public BuscarPorRutResult createBuscarPorRutResult() {
    return new BuscarPorRutResult();
  }

  /**
   * Returns a fresh instance on every call; nothing is cached or shared.
   */
  public Empleado createEmpleado() {
    return new Empleado();
  }

  /**
   * Create an instance of {@link Modificar }
   * 
   */
  public Modificar createModificar() {
    return new Modificar();
  }

  /**
   * Create an instance of {@link BuscarPorRut }
   * 
   */
  public BuscarPorRut createBuscarPorRut() {
    return new BuscarPorRut();
  }

  /**
   * Create an instance of {@link EliminarResponse }
   * 
   */
  public EliminarResponse createEliminarResponse() {
    return new EliminarResponse();
  }

  /**
   * Create an instance of {@link BuscarPorIdResult }
   * 
   */
  public BuscarPorIdResult createBuscarPorIdResult() {
    return new BuscarPorIdResult();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link BuscarPorNombreResponse }
   * {@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "buscarPorNombreResponse")
  public JAXBElement<BuscarPorNombreResponse> createBuscarPorNombreResponse(BuscarPorNombreResponse value) {
    // This overloads the no-argument method of the same name and wraps an existing object as the
    // global buscarPorNombreResponse element. The null scope marks a global declaration rather
    // than a locally scoped one. The declared class is fixed to BuscarPorNombreResponse.
    return new JAXBElement<>(_BuscarPorNombreResponse_QNAME, BuscarPorNombreResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ModificarResult }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "modificarResult")
  public JAXBElement<ModificarResult> createModificarResult(ModificarResult value) {
    // The wrapped value is passed through unchanged, so later changes to the object show in the
    // element.
    return new JAXBElement<>(_ModificarResult_QNAME, ModificarResult.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link BuscarPorNombreResult }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "buscarPorNombreResult")
  public JAXBElement<BuscarPorNombreResult> createBuscarPorNombreResult(BuscarPorNombreResult value) {
    return new JAXBElement<>(_BuscarPorNombreResult_QNAME, BuscarPorNombreResult.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link ModificarResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "modificarResponse")
  public JAXBElement<ModificarResponse> createModificarResponse(ModificarResponse value) {
    return new JAXBElement<>(_ModificarResponse_QNAME, ModificarResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link BuscarPorIdResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "buscarPorIdResponse")
  public JAXBElement<BuscarPorIdResponse> createBuscarPorIdResponse(BuscarPorIdResponse value) {
    return new JAXBElement<>(_BuscarPorIdResponse_QNAME, BuscarPorIdResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link CrearResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "crearResponse")
  public JAXBElement<CrearResponse> createCrearResponse(CrearResponse value) {
    return new JAXBElement<>(_CrearResponse_QNAME, CrearResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link EliminarResult }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "eliminarResult")
  public JAXBElement<EliminarResult> createEliminarResult(EliminarResult value) {
    return new JAXBElement<>(_EliminarResult_QNAME, EliminarResult.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Crear }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "crear")
  public JAXBElement<Crear> createCrear(Crear value) {
    // The crear request element pairs with crearResponse. Both the QName and the annotation must
    // name it identically.
    return new JAXBElement<>(_Crear_QNAME, Crear.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link BuscarPorNombre }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "buscarPorNombre")
  public JAXBElement<BuscarPorNombre> createBuscarPorNombre(BuscarPorNombre value) {
    return new JAXBElement<>(_BuscarPorNombre_QNAME, BuscarPorNombre.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "faultInfo")
  public JAXBElement<String> createFaultInfo(String value) {
    // The fault text is wrapped as is, with String as the declared type. No bound class exists for
    // this element.
    return new JAXBElement<>(_FaultInfo_QNAME, String.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link BuscarPorId }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "buscarPorId")
  public JAXBElement<BuscarPorId> createBuscarPorId(BuscarPorId value) {
    // Wraps a BuscarPorId request. Its empId may still be null, since nothing is validated here.
    return new JAXBElement<>(_BuscarPorId_QNAME, BuscarPorId.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link BuscarPorRutResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "buscarPorRutResponse")
  public JAXBElement<BuscarPorRutResponse> createBuscarPorRutResponse(BuscarPorRutResponse value) {
    return new JAXBElement<>(_BuscarPorRutResponse_QNAME, BuscarPorRutResponse.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link BuscarPorRutResult }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "buscarPorRutResult")
  public JAXBElement<BuscarPorRutResult> createBuscarPorRutResult(BuscarPorRutResult value) {
    return new JAXBElement<>(_BuscarPorRutResult_QNAME, BuscarPorRutResult.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Empleado }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "empleado")
  public JAXBElement<Empleado> createEmpleado(Empleado value) {
    // The empleado element is declared globally here, so it can be marshalled outside any request
    // or response.
    return new JAXBElement<>(_Empleado_QNAME, Empleado.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link CrearResult }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "crearResult")
  public JAXBElement<CrearResult> createCrearResult(CrearResult value) {
    return new JAXBElement<>(_CrearResult_QNAME, CrearResult.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Eliminar }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "eliminar")
  public JAXBElement<Eliminar> createEliminar(Eliminar value) {
    // This overload creates no new Eliminar and only wraps the given one.
    return new JAXBElement<>(_Eliminar_QNAME, Eliminar.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link BuscarPorRut }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "buscarPorRut")
  public JAXBElement<BuscarPorRut> createBuscarPorRut(BuscarPorRut value) {
    return new JAXBElement<>(_BuscarPorRut_QNAME, BuscarPorRut.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link Modificar }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "modificar")
  public JAXBElement<Modificar> createModificar(Modificar value) {
    return new JAXBElement<>(_Modificar_QNAME, Modificar.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link BuscarPorIdResult }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "buscarPorIdResult")
  public JAXBElement<BuscarPorIdResult> createBuscarPorIdResult(BuscarPorIdResult value) {
    return new JAXBElement<>(_BuscarPorIdResult_QNAME, BuscarPorIdResult.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}{@link EliminarResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://ws.sampleemps.pelnorex.cl/", name = "eliminarResponse")
  public JAXBElement<EliminarResponse> createEliminarResponse(EliminarResponse value) {
    // Like the other element factories, this uses a constant QName. Changing the element name
    // means editing both the constant and the annotation.
    return new JAXBElement<>(_EliminarResponse_QNAME, EliminarResponse.class, null, value);
  }

}
