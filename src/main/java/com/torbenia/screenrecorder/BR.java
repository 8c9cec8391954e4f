/*
 * Holds an int id for each bindable property name used by the layouts' binding expressions,
 * numbered 0 through 18. DataBinderMapperImpl's InnerBrLookup maps these same numbers back to
 * their names.
 */
package com.torbenia.screenrecorder;

public class BR {
  /**
   * Id 0 is _all, which the data binding library uses to mean every property at once rather than a
   * single one.
   */
  public static final int _all = 0;

  public static final int duration = 1;

  public static final int flagRes = 2;

  public static final int isChecked = 3;

  public static final int isDefault = 4;

  public static final int isMarqueeEnabled = 5;

  public static final int isOnModeSelect = 6;

  public static final int isSelected = 7;

  public static final int isVideo = 8;

  public static final int lang = 9;

  public static final int name = 10;

  public static final int onCheckPress = 11;

  public static final int onClick = 12;

  public static final int onClickOption = 13;

  public static final int onLongClick = 14;

  public static final int path = 15;

  public static final int size = 16;

  public static final int text = 17;

  public static final int time = 18;
}
