/*
 * Supplies the string name that a value is stored under.
 */
package com.fendevex.common.datastorage;

public interface IPersistentPublicKeys {
    String getString();
}
