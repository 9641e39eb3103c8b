/*
 * Gives each bindable name a fixed int key, from 0 for _all up to 13 for voiceInputMode, so
 * bindings can refer to variables by number rather than by name.
 */
package com.selvanor.aichat;

public class BR {
  public static final int _all = 0;

  public static final int allChoice = 1;

  public static final int countDown = 2;

  public static final int data = 3;

  public static final int editMode = 4;

  public static final int item = 5;

  public static final int msg = 6;

  public static final int payType = 7;

  public static final int payVipBean = 8;

  public static final int select = 9;

  public static final int state = 10;

  public static final int tip = 11;

  public static final int title = 12;

  public static final int voiceInputMode = 13;
}
