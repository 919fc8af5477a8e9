// Working replacement for the LitePal ORM: a query with an ORDER BY clause.
package org.litepal;

import java.util.List;

/**
 * Built by {@link LitePal#order(String)}.
 */
public class FluentQuery {
    private final String orderBy;

    FluentQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * All rows of the class's table, in this query's order.
     */
    public <T> List<T> find(Class<T> modelClass) {
        // Order only; no where, limit or offset.
        return LitePalDB.findAll(modelClass, orderBy);
    }
}
