/*
 * Holds custom permission names as String constants for use in code.
 */
package com.lorretix.classchat;

public final class Manifest {
  public static final class permission {
    public static final String GetuiService="getui.permission.GetuiService";
    public static final String classchat="android.permission.BAIDU_LOCATION_SERVICE.com.lorretix.classchat";
  }
}
