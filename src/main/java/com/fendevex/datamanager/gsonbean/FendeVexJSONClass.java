/*
 * Wraps a response's top-level "data" object; the field stays null when that key is missing.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FendeVexJSONClass {
    @Expose
    @SerializedName("data")
    FendeVexNoteDataClass data;
    public FendeVexNoteDataClass getData() {
        return data;
    }

    public void setData(FendeVexNoteDataClass data) {
        this.data = data;
    }
}
