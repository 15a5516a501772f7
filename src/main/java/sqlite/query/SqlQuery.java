package sqlite.query;

/**
 * A SQL string together with the code that binds its arguments.
 */
public interface SqlQuery {
    public String getQuery();

    /**
     * Writes this query's arguments into the given program.
     */
    public void bind(SqliteProgram statement);
}
