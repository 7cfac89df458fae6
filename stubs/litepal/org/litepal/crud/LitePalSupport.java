// Stand-in for the LitePal library (org.litepal), not served by any registry: the base class of the stored
// models. Each subclass is a table (see DataHandler); an instance knows the id of its row once saved or read.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.crud.async.SaveExecutor;
import org.litepal.crud.async.UpdateOrDeleteExecutor;

import java.util.concurrent.Callable;

public class LitePalSupport {
    /** The row id; 0 while the instance has not been saved or read. */
    long baseObjId;

    public long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /**
     * Inserts the instance as a new row (fields left null take the column default), or, once saved,
     * writes its fields back to its row. false when the database refuses the row.
     */
    public boolean save() {
        try {
            ContentValues values = DataHandler.valuesForSave(this);
            if (isSaved()) {
                int rows = DataHandler.update(getClass(), values, new String[]{"id = ?", String.valueOf(baseObjId)});
                if (rows > 0) return true;
            }
            long id = DataHandler.insert(getClass(), values);
            if (id <= 0) return false;
            baseObjId = id;
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public SaveExecutor saveAsync() {
        return new SaveExecutor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return save();
            }
        });
    }

    /**
     * Writes to the row with this id the fields that differ from a new instance's; the number of rows
     * changed (0 when there is no such row or nothing was set).
     */
    public int update(long id) {
        return DataHandler.update(getClass(), DataHandler.valuesForUpdate(this), new String[]{"id = ?", String.valueOf(id)});
    }

    public UpdateOrDeleteExecutor updateAsync(final long id) {
        return new UpdateOrDeleteExecutor(new Callable<Integer>() {
            @Override
            public Integer call() {
                return update(id);
            }
        });
    }

    /**
     * Like update(id), for every row matching the conditions: a where clause with "?" then its values;
     * no conditions means every row.
     */
    public int updateAll(String... conditions) {
        return DataHandler.update(getClass(), DataHandler.valuesForUpdate(this), conditions);
    }
}
