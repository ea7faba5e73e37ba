/*
 * Adds the reply's table list, keeping each table as a raw Gson JsonObject for later parsing.
 */
package com.welbelor.yunshang.bean.request;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ResponseJsonBean extends ResponseBaseBean {

    @Expose
    private List<JsonObject> DataSet;

    public List<JsonObject> getDataSet() {
        // Never returns null: a missing DataSet yields a new, unstored empty list, so size checks
        // see 0.
        return null == DataSet ? new ArrayList<JsonObject>() : DataSet;
    }

    public void setDataSet(List<JsonObject> DataSet) {
        this.DataSet = DataSet;
    }
}
