// Stand-in for Room's SQL query holder.
package query;

public class SqlQuery {
    public final String sql;

    public SqlQuery(String sql) {
        this.sql = sql;
    }
}
