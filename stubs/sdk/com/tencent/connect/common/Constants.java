// Stand-in for the QQ open SDK's constants (com.tencent.connect.common.Constants).
package com.tencent.connect.common;

public class Constants {
    /** Request code of the QQ login screen (BindAccountActivity checks the same 11101). */
    public static final int REQUEST_LOGIN = 11101;
}
