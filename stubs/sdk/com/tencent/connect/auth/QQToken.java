// Stand-in for the QQ open SDK's sign-in token (the type Tencent.getQQToken returns); no sign-in
// completes here, so it carries nothing.
package com.tencent.connect.auth;

public class QQToken {
}
