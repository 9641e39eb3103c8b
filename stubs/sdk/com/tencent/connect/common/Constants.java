// Stand-in for the QQ open SDK's constants (com.tencent.connect.common.Constants).
package com.tencent.connect.common;

public class Constants {
    /** Request code of the QQ login screen. */
    public static final int REQUEST_LOGIN = 11101;
}
