/*
 * Holds integer ids that name bindable variables and properties; binding classes compare an
 * incoming id against these constants in setVariable and pass them to notifyPropertyChanged to say
 * which property changed.
 */
package com.braranor.elder;

public class BR {
  /**
   * Zero is the id the data binding library treats as every property at once, so it must not be
   * reused for a named variable.
   */
  public static final int _all = 0;

  public static final int channel = 1;

  public static final int countDownNum = 2;

  public static final int data = 3;

  public static final int dataBean = 4;

  public static final int dialogClick = 5;

  public static final int dialogTitle = 6;

  public static final int dialogValue = 7;

  public static final int disAgree = 8;

  public static final int downFileBean = 9;

  public static final int fileTitle = 10;

  public static final int forwardStatus = 11;

  public static final int imageUrl = 12;

  public static final int isShow = 13;

  public static final int isSuccessFlag = 14;

  public static final int mobileNumber = 15;

  public static final int myClick = 16;

  public static final int netState = 17;

  public static final int newsItemBean = 18;

  public static final int progressState = 19;

  public static final int size = 20;

  public static final int suggestWord = 21;

  public static final int title = 22;

  public static final int tvTitle = 23;

  public static final int value = 24;

  public static final int viewClick = 25;

  public static final int viewModel = 26;

  public static final int word = 27;

  public static final int visibleTab = 37;
}
