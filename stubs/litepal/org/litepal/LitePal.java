// Stand-in for the LitePal library (org.litepal), not served by any registry: the query entry points over
// the SQLite store in crud.DataHandler. The code never calls an initialize method: the store opens
// "litepal.db" of the running Application on first use.
package org.litepal;

import org.litepal.crud.DataHandler;
import org.litepal.crud.async.FindMultiExecutor;

import java.util.List;
import java.util.concurrent.Callable;

public final class LitePal {
    private LitePal() {
    }

    /** All rows of the class's table, or those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) return DataHandler.find(modelClass, null, null);
        StringBuilder where = new StringBuilder("id in (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            where.append(i == 0 ? "?" : ",?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = where.append(')').toString();
        return DataHandler.find(modelClass, conditions, null);
    }

    /** findAll on a worker thread; the listener gets the rows on the main thread. */
    public static <T> FindMultiExecutor<T> findAllAsync(final Class<T> modelClass, final long... ids) {
        return new FindMultiExecutor<>(new Callable<List<T>>() {
            @Override
            public List<T> call() {
                return findAll(modelClass, ids);
            }
        });
    }

    /** A query with a where clause: the clause with "?" placeholders, then their values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /** A query ordered by the given ORDER BY text, e.g. "pingValue asc". */
    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /** Deletes the rows matching the conditions (all rows without conditions); the number deleted. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return DataHandler.delete(modelClass, conditions);
    }
}
