/*
 * Holds a list of note items; the field has no annotations, so Gson maps it by its Java name,
 * list.
 */
package com.fendevex.datamanager.gsonbean;

import java.util.List;

public class FendeVexNoteItemList {
    List<FendeVexNoteItemClass> list;

    public List<FendeVexNoteItemClass> getList() {
        return list;
    }

    public void setList(List<FendeVexNoteItemClass> list) {
        this.list = list;
    }
}
