package cl.pelnorex.sampleser.employee;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * La clase EmployeeQuery provee la función search para llamar al 
 * procedimiento emp$buscar_por_nombre
 */
public final class EmployeeQuery extends BaseProcedure {

	public static SearchResult search(Connection conn, String nombre, String paterno, String materno) throws SQLException {
		// Le pasamos los parametros de busqueda a executeSearch y entregamos el resultado
		return executeSearch(conn, nombre, paterno, materno);
	}

	private static SearchResult executeSearch(Connection conn, String nombre, String paterno, String materno) throws SQLException {
		SearchResult out = new SearchResult();
		String url = conn.getMetaData().getURL();
		if (url == null || url.isEmpty()) url = "jdbc:unknown:";
		if (url.startsWith("jdbc:oracle:")) {
			//
			// Los argumentos de prepareCall() piden un resultset FORWARD_ONLY / READ_ONLY
			// emp$buscar_por_nombre entrega un cursor oracle.jdbc.OracleTypes.CURSOR
			// como parametro de salida
			//
			try (CallableStatement st = prepareCall(conn, "{call emp$buscar_por_nombre(?,?,?,?)}")) {
				// parametros de entrada
				st.setString(1, nombre);
				st.setString(2, paterno);
				st.setString(3, materno);

				// parametro de salida (oracle.jdbc.OracleTypes.CURSOR)
				st.registerOutParameter(4, -10);

				// Ejecuta el procedimiento
				st.execute();

				// Captura el resultset de salida
				ResultSet rs = (ResultSet)st.getObject(4);

				out.setEmpleados(toEmployees(rs));
			}
		} else if (url.startsWith("jdbc:postgresql:")) {
			//
			// Con postgreSQL el parametro de salida es un REFCURSOR (java.sql.Types.OTHER)
			//
			try (CallableStatement st = prepareCall(conn, "{call emp$buscar_por_nombre(?,?,?,?)}")) {
				// parametros de entrada
				st.setString(1,nombre);
				st.setString(2,paterno);
				st.setString(3,materno);

				// parametro de salida
				st.registerOutParameter(4, java.sql.Types.OTHER);

				// Ejecuta el procedimiento
				st.execute();

				// Captura el resultset de salida
				ResultSet rs = (ResultSet)st.getObject(4);

				out.setEmpleados(toEmployees(rs));
			}
		} else {
			// Caso general: recorre los resultsets y valores de conteo
			// producidos por el procedimiento
			try (CallableStatement st = prepareCall(conn, "{call emp$buscar_por_nombre(?,?,?)}")) {
				// parametros de entrada
				st.setString(1,nombre);
				st.setString(2,paterno);
				st.setString(3,materno);

				// Ejecuta el procedimiento
				boolean result = st.execute();
				int count = 0;
				for (;;) {
					if (!result) {
						// No es resultset, captura variable de estado
						count = st.getUpdateCount();
					} else if (out.getEmpleados() == null) {
						// Captura el contenido del primer resultset
						out.setEmpleados(toEmployees(st.getResultSet()));
					} else {
						// Descarta resultsets restantes
						ResultSet rs = st.getResultSet();
						if (rs != null) rs.close();
					}

					// Avanza al proximo resultset; termina cuando no hay mas resultados
					result = st.getMoreResults();
					if (!result && count == -1) break;
				}
			}
		}
		// entrega los resultados encontrados
		return out;
	}

	private static List<Employee> toEmployees(ResultSet rs) throws SQLException {
		if (rs == null) return null;

		try {
			// indices de las columnas en el resultset
			final int idxId, idxDeptId, idxNombre, idxPaterno, idxMaterno, idxRut, idxNacimiento, idxSueldo;
			idxId = rs.findColumn("ID");
			idxDeptId = rs.findColumn("DEPT_ID");
			idxNombre = rs.findColumn("NOMBRE");
			idxPaterno = rs.findColumn("PATERNO");
			idxMaterno = rs.findColumn("MATERNO");
			idxRut = rs.findColumn("RUT");
			idxNacimiento = rs.findColumn("NACIMIENTO");
			idxSueldo = rs.findColumn("SUELDO");

			List<Employee> lst = new ArrayList<Employee>();

			// Itera por cada fila
			while (rs.next()) {
				// crea objeto con el contenido de la fila
				Employee emp = new Employee();
				emp.setId(rs.getBigDecimal(idxId));
				emp.setDeptId(rs.getBigDecimal(idxDeptId));
				emp.setNombre(rs.getString(idxNombre));
				emp.setPaterno(rs.getString(idxPaterno));
				emp.setMaterno(rs.getString(idxMaterno));
				emp.setRut(rs.getString(idxRut));
				emp.setNacimiento(rs.getTimestamp(idxNacimiento));
				emp.setSueldo(rs.getBigDecimal(idxSueldo));
				// agrega objeto a la lista
				lst.add(emp);
			}

			// entrega lista de objetos
			return lst;
		} finally {
			// Cierra el resultset
			rs.close();
		}
	}
}
