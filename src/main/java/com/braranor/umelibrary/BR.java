/*
 * Integer keys that setVariable, notifyPropertyChanged and convertBrIdToString use to name
 * bindable variables across this library's bindings.
 */
package com.braranor.umelibrary;

/**
 * Ids of this library's data-binding variables, in name order; 0 stands for all of them.
 */
public class BR {
  public static final int _all = 0;

  public static final int netState = 1;

  public static final int statusName = 2;

  public static final int visibility = 3;
}
