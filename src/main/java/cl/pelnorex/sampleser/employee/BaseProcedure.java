package cl.pelnorex.sampleser.employee;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public abstract class BaseProcedure {
	// Prepara los procedimientos para retornar un resultset read-only y forward-only
	protected static CallableStatement prepareCall(final Connection conn, final String proc) throws SQLException {
		return conn.prepareCall(proc, java.sql.ResultSet.TYPE_FORWARD_ONLY, java.sql.ResultSet.CONCUR_READ_ONLY);
	}
}
