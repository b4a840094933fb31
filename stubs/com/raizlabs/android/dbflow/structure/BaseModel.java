/* Stand-in for the unserved library DBFlow 4.x (com.raizlabs.android.dbflow): a small working replacement on android.database.sqlite with only the members this app calls. */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/** A table row object; writes itself through its class's ModelAdapter (see FlowManager). */
public class BaseModel {

    /** Inserts the row, or updates it when it already exists. */
    public boolean save() {
        return adapter().save(this);
    }

    public long insert() {
        return adapter().insert(this);
    }

    public boolean update() {
        return adapter().update(this);
    }

    public boolean delete() {
        return adapter().delete(this);
    }

    public boolean exists() {
        return adapter().exists(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
