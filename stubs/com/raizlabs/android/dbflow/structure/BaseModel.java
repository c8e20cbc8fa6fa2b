// Stand-in for DBFlow's BaseModel (com.raizlabs.android.dbflow.structure.BaseModel; DBFlow is not served):
// the base of the app's table models; each call goes to the ModelAdapter registered for the model's class.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    /**
     * Updates this model's row when the adapter's exists() is true, else inserts it.
     */
    public boolean save() {
        return adapter().save(this);
    }

    public boolean delete() {
        return adapter().delete(this);
    }

    public boolean exists() {
        return adapter().exists(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) (ModelAdapter<?>) FlowManager.getModelAdapter(getClass());
    }
}
