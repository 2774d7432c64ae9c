/*
 * Reads the no_special_feedback_member array into commitListItems. The Java name differs from the
 * JSON key, and the list stays null when that key is absent.
 */
package com.fendevex.datamanager.gsonbean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GsonCommitList {
    @Expose
    @SerializedName("no_special_feedback_member")
    private List<UncommittedListItem> commitListItems = null;

    public List<UncommittedListItem> getCommitListItems() {
        return commitListItems;
    }

    public void setCommitListItems(List<UncommittedListItem> commitListItems) {
        this.commitListItems = commitListItems;
    }
}
