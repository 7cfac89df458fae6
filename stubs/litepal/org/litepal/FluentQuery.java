// Stand-in for the LitePal library (org.litepal), not served by any registry: the chained query of
// LitePal.where/order.
package org.litepal;

import org.litepal.crud.DataHandler;

import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String orderBy;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    /** The matching rows of the class's table, values bound as parameters. */
    public <T> List<T> find(Class<T> modelClass) {
        return DataHandler.find(modelClass, conditions, orderBy);
    }
}
