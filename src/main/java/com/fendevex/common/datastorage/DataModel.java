/*
 * Contract for objects stored through IPersistent: serializable, with an item count.
 */
package com.fendevex.common.datastorage;

import java.io.Serializable;

public interface DataModel extends Serializable {
    int getItemNum();
}
